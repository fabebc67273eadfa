/*
 * Draws a large composite sprite from one sheet by clipping to each piece's rectangle and drawing
 * the shifted sheet behind it. drawPose maps a pose and frame through poseParts to one of five
 * rows of partOffsets. drawFrame walks that row, placing each piece at posX, posY plus its offset.
 * The type argument picks one of two disjoint groups of pieces, so two calls, first with type 0
 * and then with another value, draw the whole frame with pieces 11, 12 and 15 over the rest.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class PartSpriteRenderer
{
  public static final int SHEET_A = 0x0000;
  public static final int SHEET_C = 0x0002;
  public static final int SHEET_B = 0x0001;

  int clipWidth = 0;
  int clipHeight = 0;

  /**
   * Each row is a piece's x, y, width and height on the sheet; row 0 is the largest at 244 by 85,
   * while rows 16 to 21 are only a few pixels across.
   */
  int[][] partRects =
  {
    { 0, 0, 244, 85, 0 }
    , { 0, 85, 16, 33, 0 }
    , { 16, 85, 29, 19, 0 }
    , { 45, 85, 30, 19, 0 }
    , { 76, 86, 65, 47, 0 }
    , { 76, 134, 65, 47, 0 }
    , { 0, 133, 16, 34, 0 }
    , { 16, 133, 29, 19, 0 }
    , { 46, 133, 29, 19, 0 }
    , { 47, 153, 27, 52, 0 }
    , { 19, 153, 27, 52, 0 }
    , { 142, 138, 18, 58, 0 }
    , { 161, 138, 6, 46, 0 }
    , { 141, 85, 43, 52, 0 }
    , { 198, 85, 45, 49, 0 }
    , { 168, 138, 18, 58, 0 }
    , { 162, 88, 2, 4, 0 }
    , { 148, 91, 8, 3, 0 }
    , { 147, 106, 7, 3, 0 }
    , { 164, 128, 5, 4, 0 }
    , { 216, 130, 6, 4, 0 }
    , { 179, 85, 5, 5, 0 }
    , { 187, 136, 56, 20, 0 }
    , { 203, 157, 40, 17, 0 }
    , { 202, 175, 20, 14, 0 }
    , { 224, 175, 14, 11, 0 }
    , { 226, 187, 14, 5, 0 }
    , { 201, 189, 21, 19, 0 }
    , { 223, 194, 17, 9, 0 }
    , { 201, 209, 26, 12, 0 }
    , { 121, 206, 79, 23, 0 }
    , { 80, 182, 56, 20, 0 }
    , { 80, 203, 40, 17, 0 }
    , { 0, 206, 79, 23, 0 }
  };
  /**
   * Five frames of {piece, x offset, y offset}; a piece may appear more than once, as frame 0
   * lists piece 12 four times at different offsets.
   */
  int[][][] partOffsets =
  {
    { { 9, 25, -40 }, { 9, 0, -89 }, { 10, -50, -48 }, { 10, -30, -88 }, { 0, -118, 0 }, { 1, -116, 16 }, { 2, -80, 32 }, { 3, -42, 32 }, { 4, 37, 32 }, { 3, -3, 32 }, { 12, -34, 23 }, { 12, -34, 45 }, { 11, 16, -33 }, { 11, 1, -88 }, { 12, 28, 22 }, { 12, 28, 44 }, { 15, -18, -89 }, { 15, -33, -35 } }
    , { { 9, 25, -40 }, { 10, -53, -39 }, { 9, 1, -89 }, { 10, -28, -89 }, { 0, -118, 1 }, { 6, -116, 17 }, { 7, -81, 33 }, { 8, -42, 33 }, { 7, -3, 33 }, { 5, 37, 33 }, { 13, -139, 3 }, { 14, 46, -5 }, { 13, -87, 6 }, { 14, -53, 15 }, { 14, -5, -2 }, { 13, -42, -13 }, { 24, -76, 25 }, { 27, 44, 17 }, { 15, -18, -89 }, { 11, 1, -89 }, { 15, -33, -35 }, { 11, 17, -35 }, { 12, -34, 22 }, { 12, 30, 20 }, { 12, -34, 55 }, { 12, 30, 53 } }
    , { { 9, 25, -40 }, { 10, -51, -40 }, { 9, 0, -89 }, { 10, -27, -89 }, { 0, -118, 0 }, { 6, -116, 16 }, { 7, -81, 32 }, { 8, -42, 32 }, { 7, -3, 32 }, { 5, 37, 32 }, { 25, -86, 15 }, { 29, 53, 13 }, { 31, 90, 55 }, { 22, -131, 54 }, { 17, -143, 7 }, { 18, -142, 20 }, { 16, -140, -4 }, { 21, -131, 19 }, { 19, -118, 24 }, { 20, -77, 4 }, { 21, -87, 10 }, { 17, -86, -7 }, { 18, -74, 25 }, { 19, -86, 54 }, { 17, -85, 67 }, { 20, -18, 59 }, { 16, 26, 12 }, { 21, 40, 1 }, { 18, 28, -2 }, { 17, 22, 48 }, { 18, 40, 53 }, { 19, 29, 55 }, { 20, 11, 54 }, { 17, 10, 66 }, { 17, 95, 2 }, { 18, 99, 17 }, { 16, 94, 31 }, { 15, -18, -89 }, { 11, 0, -89 }, { 15, -33, -33 }, { 11, 15, -33 }, { 12, -34, 23 }, { 12, 27, 23 }, { 12, -34, 56 }, { 12, 27, 56 } }
    , { { 9, 25, -39 }, { 10, -51, -40 }, { 9, 0, -89 }, { 10, -27, -89 }, { 0, -118, 1 }, { 6, -116, 17 }, { 7, -81, 33 }, { 8, -42, 33 }, { 7, -3, 33 }, { 5, 37, 33 }, { 19, -148, 18 }, { 18, -157, 3 }, { 23, -133, 47 }, { 32, 109, 49 }, { 26, -94, 12 }, { 28, 69, 10 }, { 19, 36, 75 }, { 16, 32, 65 }, { 21, 14, 73 }, { 16, 110, 9 }, { 18, 118, 26 }, { 15, -18, -89 }, { 11, 0, -89 }, { 15, -33, -35 }, { 11, 15, -33 }, { 12, -34, 21 }, { 12, 27, 22 }, { 12, -34, 54 }, { 12, 27, 55 } }
    , { { 10, -51, -39 }, { 9, 25, -39 }, { 9, 0, -89 }, { 10, -27, -89 }, { 0, -118, 0 }, { 6, -116, 16 }, { 7, -81, 32 }, { 8, -42, 32 }, { 7, -3, 32 }, { 5, 37, 32 }, { 15, -18, -89 }, { 11, 0, -89 }, { 15, -33, -35 }, { 11, 15, -34 }, { 12, -34, 20 }, { 12, 28, 21 }, { 12, -34, 53 }, { 12, 28, 54 } }
  };
  /**
   * Pose 0 has only frame 0, which selects partOffsets row 0; pose 1 frames 0 to 3 select rows 1
   * to 4, and any larger frame for pose 0 throws ArrayIndexOutOfBoundsException.
   */
  int[][] poseParts =
  {
    { 0 }, { 1, 2, 3, 4 }
  };

  public PartSpriteRenderer(int clipWidth, int clipHeight)
  {
    this.clipWidth = clipWidth;
    this.clipHeight = clipHeight;
  }

  public void drawPose(Graphics g, Image image, int posX, int posY, int pose, int frame, int type)
  {
    drawFrame(g, image, posX, posY, poseParts[pose][frame], type);
  }

  // type 0 draws every part except 11, 12 and 15; any other type draws only those parts
  public void drawFrame(Graphics g, Image image, int posX, int posY, int frame, int type)
  {
    for (int i = 0; i < partOffsets[frame].length; i++)
    {
      // The type test is made for each entry, but type does not change during the loop, so every
      // entry of a call takes the same branch.
      if (type == 0)
      {
        // Example with frame 0: entry {9, 25, -40} passes this test, while {12, -34, 23} is
        // skipped; 10 of the frame's 18 entries are drawn here.
        if ((partOffsets[frame][i][0] != 11) && (partOffsets[frame][i][0] != 12) && (partOffsets[frame][i][0] != 15))
        {
          g.setClip(posX + partOffsets[frame][i][1], posY + partOffsets[frame][i][2], partRects[partOffsets[frame][i][0]][2], partRects[partOffsets[frame][i][0]][3]);
          // For {9, 25, -40}, the rectangle is {47, 153, 27, 52}: a 27 by 52 clip at (posX + 25,
          // posY - 40), with the sheet drawn at (posX - 22, posY - 193); anchor 0 means top-left.
          g.drawImage(image, posX + partOffsets[frame][i][1] - partRects[partOffsets[frame][i][0]][0], posY + partOffsets[frame][i][2] - partRects[partOffsets[frame][i][0]][1], 0);
          g.setClip(0, 0, clipWidth, clipHeight);
        }
      }
      else {
        if ((partOffsets[frame][i][0] != 11) && (partOffsets[frame][i][0] != 12) && (partOffsets[frame][i][0] != 15)) {
          // In frame 0 this passes the remaining 8 entries: four copies of piece 12 and two each
          // of pieces 11 and 15.
          continue;
        }
        // Placement is the same as in the type 0 branch; only the choice of pieces differs.
        g.setClip(posX + partOffsets[frame][i][1], posY + partOffsets[frame][i][2], partRects[partOffsets[frame][i][0]][2], partRects[partOffsets[frame][i][0]][3]);
        g.drawImage(image, posX + partOffsets[frame][i][1] - partRects[partOffsets[frame][i][0]][0], posY + partOffsets[frame][i][2] - partRects[partOffsets[frame][i][0]][1], 0);
        // Either branch leaves g with the full clipWidth by clipHeight clip, not the clip it had
        // before the call.
        g.setClip(0, 0, clipWidth, clipHeight);
      }
    }
  }
}
