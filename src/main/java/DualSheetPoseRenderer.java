/*
 * Draws a figure built from rectangular pieces cut out of two sprite sheets. drawPose turns a pose
 * and a frame number into a row of partOffsets through poseParts. drawFrame then walks that row,
 * where each entry names a piece by its partRects index and gives its x and y offset from posX,
 * posY. Each piece is shown by clipping g to the piece's size at its screen spot and drawing the
 * whole sheet shifted so the piece's source corner lands there.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class DualSheetPoseRenderer
{
  public static final int SHEET_A = 0x0000;
  public static final int SHEET_C = 0x0002;
  public static final int SHEET_B = 0x0001;

  /**
   * Width and height of the clip restored after every piece; set only by the constructor.
   */
  int clipWidth = 0;
  int clipHeight = 0;

  /**
   * Each row is the x, y, width and height of a piece on its sheet; the index split in drawFrame
   * means rows 0 to 15 refer to image and rows 16 to 31 to image1.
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
    , { 66, 43, 10, 20, 0 }
    , { 64, 63, 15, 21, 0 }
    , { 32, 99, 43, 14, 0 }
    , { 33, 114, 9, 23, 0 }
    , { 0, 104, 31, 19, 0 }
    , { 0, 124, 32, 17, 0 }
    , { 43, 0, 40, 46, 2 }
    , { 22, 46, 10, 15, 2 }
    , { 0, 0, 16, 20, 2 }
    , { 52, 104, 31, 19, 2 }
    , { 4, 63, 15, 21, 2 }
    , { 19, 61, 13, 11, 2 }
    , { 16, 0, 27, 46, 2 }
    , { 3, 20, 13, 21, 2 }
    , { 19, 72, 13, 7, 2 }
    , { 8, 99, 43, 14, 2 }
    , { 7, 43, 10, 20, 2 }
    , { 58, 46, 25, 58, 2 }
    , { 21, 80, 11, 6, 2 }
    , { 51, 124, 32, 17, 2 }
    , { 41, 114, 9, 23, 2 }
    , { 32, 46, 26, 53, 2 }
  };
  /**
   * One row per frame, with entries of {piece, x offset, y offset} drawn in order, so a later
   * piece paints over an earlier one where they overlap.
   */
  int[][][] partOffsets =
  {
    { { 0, -20, -22 }, { 6, 9, -30 }, { 2, 10, -15 }, { 14, -16, -11 }, { 11, 9, -6 } }
    , { { 7, 0, -16 }, { 1, -1, -22 }, { 6, 13, -31 }, { 3, 22, -18 }, { 8, 8, 17 }, { 12, -5, -8 }, { 10, 24, -10 } }
    , { { 7, 1, -14 }, { 4, 6, -34 }, { 9, 19, 15 }, { 15, -5, -8 }, { 13, 21, -10 } }
    , { { 7, 2, -10 }, { 5, 3, -28 }, { 3, 20, -20 }, { 15, -1, -5 }, { 13, 24, -10 } }
    , { { 16, -20, -22 }, { 17, -19, -30 }, { 18, -26, -15 }, { 19, -16, -11 }, { 20, -24, -6 } }
    , { { 21, -13, -16 }, { 22, -26, -22 }, { 17, -23, -31 }, { 23, -35, -18 }, { 24, -21, 17 }, { 25, -38, -8 }, { 26, -34, -10 } }
    , { { 21, -14, -14 }, { 27, -31, -34 }, { 28, -30, 15 }, { 29, -26, -8 }, { 30, -30, -10 } }
    , { { 21, -15, -10 }, { 31, -29, -28 }, { 23, -33, -20 }, { 13, -31, -8 }, { 29, -27, -5 } }
  };
  /**
   * Row is the pose and column the frame, so pose 1, frame 2 selects frame 6; pose must be 0 or 1
   * and frame 0 to 3, or the lookup throws ArrayIndexOutOfBoundsException.
   */
  int[][] poseParts =
  {
    { 0, 1, 2, 3 }, { 4, 5, 6, 7 }
  };

  public DualSheetPoseRenderer(int clipWidth, int clipHeight)
  {
    this.clipWidth = clipWidth;
    this.clipHeight = clipHeight;
  }

  public void drawPose(Graphics g, Image image, Image image1, int posX, int posY, int pose, int frame)
  {
    drawFrame(g, image, image1, posX, posY, poseParts[pose][frame]);
  }

  // parts above index 15 are cut from the second image
  public void drawFrame(Graphics g, Image image, Image image1, int posX, int posY, int frame)
  {
    for (int i = 0; i < partOffsets[frame].length; i++)
    {
      // Frames 0 to 3 use only image pieces, while frame 7 mixes sheets: among image1 pieces it
      // draws piece 13 from image.
      if (partOffsets[frame][i][0] > 15)
      {
        g.setClip(posX + partOffsets[frame][i][1], posY + partOffsets[frame][i][2], partRects[partOffsets[frame][i][0]][2], partRects[partOffsets[frame][i][0]][3]);
        // Example: entry {6, 9, -30} uses partRects[6] = {51, 46, 10, 15}, so the clip is 10 by 15
        // at (posX + 9, posY - 30) and the sheet is drawn at (posX - 42, posY - 76), putting sheet
        // pixel (51, 46) at the clip's corner; anchor 0 means top-left.
        g.drawImage(image1, posX + partOffsets[frame][i][1] - partRects[partOffsets[frame][i][0]][0], posY + partOffsets[frame][i][2] - partRects[partOffsets[frame][i][0]][1], 0);
        // After the call, g keeps this full clipWidth by clipHeight clip, not the clip it had on
        // entry.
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
