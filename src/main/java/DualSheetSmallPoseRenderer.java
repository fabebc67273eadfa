/*
 * Draws a figure from clipped rectangles of two sprite sheets. drawPose maps a pose and frame
 * through poseParts to one of eight rows of partOffsets. drawFrame draws each listed piece at
 * posX, posY plus its offset, reading rows 0 to 9 of partRects from image and rows 10 to 19 from
 * image1.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class DualSheetSmallPoseRenderer
{
  public static final int SHEET_A = 0x0000;
  public static final int SHEET_C = 0x0002;
  public static final int SHEET_B = 0x0001;

  int clipWidth = 0;
  int clipHeight = 0;

  /**
   * Each row is a piece's x, y, width and height on its sheet; because of the index split in
   * drawFrame, rows 10 to 19 refer to image1.
   */
  int[][] partRects =
  {
    { 0, 0, 40, 46, 0 }
    , { 40, 0, 27, 46, 0 }
    , { 67, 0, 16, 20, 0 }
    , { 67, 20, 13, 21, 0 }
    , { 0, 46, 25, 58, 0 }
    , { 25, 46, 26, 53, 0 }
    , { 51, 46, 10, 15, 0 }
    , { 51, 61, 13, 11, 0 }
    , { 51, 72, 13, 7, 0 }
    , { 51, 80, 11, 6, 0 }
    , { 43, 0, 40, 46, 2 }
    , { 22, 46, 10, 15, 2 }
    , { 0, 0, 16, 20, 2 }
    , { 19, 61, 13, 11, 2 }
    , { 16, 0, 27, 46, 2 }
    , { 3, 20, 13, 21, 2 }
    , { 19, 72, 13, 7, 2 }
    , { 58, 46, 25, 58, 2 }
    , { 21, 80, 11, 6, 2 }
    , { 32, 46, 26, 53, 2 }
  };
  /**
   * Eight frames of {piece, x offset, y offset}; frames 0 to 3 list only pieces 0 to 9 and frames
   * 4 to 7 only pieces 10 to 19.
   */
  int[][][] partOffsets =
  {
    { { 0, -20, -22 }, { 6, 9, -30 }, { 2, 10, -15 } }
    , { { 7, 0, -16 }, { 1, -1, -22 }, { 6, 13, -31 }, { 3, 21, -18 }, { 8, 8, 17 } }
    , { { 7, 1, -14 }, { 4, 6, -34 }, { 9, 19, 15 } }
    , { { 7, 2, -10 }, { 5, 3, -28 }, { 3, 20, -20 } }
    , { { 10, -20, -22 }, { 11, -19, -30 }, { 12, -26, -15 } }
    , { { 13, -13, -16 }, { 14, -26, -22 }, { 11, -23, -31 }, { 15, -34, -18 }, { 16, -21, 17 } }
    , { { 13, -14, -14 }, { 17, -31, -34 }, { 18, -30, 15 } }
    , { { 13, -15, -10 }, { 19, -29, -28 }, { 15, -33, -20 } }
  };
  /**
   * Pose 0 uses frames 0 to 3 and pose 1 frames 4 to 7, so with the table above pose 0 draws only
   * from image and pose 1 only from image1.
   */
  int[][] poseParts =
  {
    { 0, 1, 2, 3 }, { 4, 5, 6, 7 }
  };

  public DualSheetSmallPoseRenderer(int clipWidth, int clipHeight)
  {
    this.clipWidth = clipWidth;
    this.clipHeight = clipHeight;
  }

  public void drawPose(Graphics g, Image image, Image image1, int posX, int posY, int pose, int frame)
  {
    drawFrame(g, image, image1, posX, posY, poseParts[pose][frame]);
  }

  // parts above index 9 are cut from the second image
  public void drawFrame(Graphics g, Image image, Image image1, int posX, int posY, int frame)
  {
    for (int i = 0; i < partOffsets[frame].length; i++)
    {
      // Example: frame 5 starts with piece 13, which is above 9, so rectangle {19, 61, 13, 11} is
      // cut from image1: a 13 by 11 clip at (posX - 13, posY - 16), with the sheet drawn at (posX
      // - 32, posY - 77).
      if (partOffsets[frame][i][0] > 9)
      {
        g.setClip(posX + partOffsets[frame][i][1], posY + partOffsets[frame][i][2], partRects[partOffsets[frame][i][0]][2], partRects[partOffsets[frame][i][0]][3]);
        g.drawImage(image1, posX + partOffsets[frame][i][1] - partRects[partOffsets[frame][i][0]][0], posY + partOffsets[frame][i][2] - partRects[partOffsets[frame][i][0]][1], 0);

        // Each piece leaves g clipped to the whole clipWidth by clipHeight area, so a clip the
        // caller set before the call is not kept.
        g.setClip(0, 0, clipWidth, clipHeight);
      }
      else {
        g.setClip(posX + partOffsets[frame][i][1], posY + partOffsets[frame][i][2], partRects[partOffsets[frame][i][0]][2], partRects[partOffsets[frame][i][0]][3]);
        g.drawImage(image, posX + partOffsets[frame][i][1] - partRects[partOffsets[frame][i][0]][0], posY + partOffsets[frame][i][2] - partRects[partOffsets[frame][i][0]][1], 0);

        g.setClip(0, 0, clipWidth, clipHeight);
      }
    }
  }
}
