/*
 * Draws a figure from rectangles of one sprite sheet, each clipped to its size and placed at an
 * offset from posX, posY. drawPose maps a pose and frame through poseParts to one of five rows of
 * partOffsets. drawFrame draws that row's pieces in order, so later pieces cover earlier ones.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SinglePoseRenderer
{
  public static final int SHEET_A = 0x0000;
  public static final int SHEET_C = 0x0002;
  public static final int SHEET_B = 0x0001;

  int clipWidth = 0;
  int clipHeight = 0;

  /**
   * Row 3 is 20 pixels high, matching the 20-pixel steps at which the frames repeat it.
   */
  int[][] partRects =
  {
    { 0, 0, 22, 88, 0 }
    , { 23, 0, 17, 92, 0 }
    , { 40, 0, 30, 10, 0 }
    , { 41, 11, 33, 20, 0 }
    , { 41, 32, 41, 24, 0 }
    , { 41, 57, 58, 18, 0 }
  };
  /**
   * Every frame stacks piece 3 seven times, at y -28 to -148 in steps of 20, so the copies meet
   * edge to edge; piece 1 sits at y -79 in frame 0, -51 in frame 1 and 1 in frames 2 to 4, and
   * frames 2 and 3 add piece 4 or 5 at y 69.
   */
  int[][][] partOffsets =
  {
    { { 0, -17, -8 }, { 1, -8, -79 }, { 2, -14, -8 }, { 3, -17, -28 }, { 3, -17, -48 }, { 3, -17, -68 }, { 3, -17, -88 }, { 3, -17, -108 }, { 3, -17, -128 }, { 3, -17, -148 } }
    , { { 0, -17, -8 }, { 1, -8, -51 }, { 2, -14, -8 }, { 3, -17, -28 }, { 3, -17, -48 }, { 3, -17, -68 }, { 3, -17, -88 }, { 3, -17, -108 }, { 3, -17, -128 }, { 3, -17, -148 } }
    , { { 0, -17, -8 }, { 1, -8, 1 }, { 2, -14, -8 }, { 3, -17, -28 }, { 3, -17, -48 }, { 3, -17, -68 }, { 3, -17, -88 }, { 4, -15, 69 }, { 3, -17, -108 }, { 3, -17, -128 }, { 3, -17, -148 } }
    , { { 0, -17, -8 }, { 1, -8, 1 }, { 2, -14, -8 }, { 3, -17, -28 }, { 3, -17, -48 }, { 3, -17, -68 }, { 3, -17, -88 }, { 5, -24, 69 }, { 3, -17, -108 }, { 3, -17, -128 }, { 3, -17, -148 } }
    , { { 0, -17, -8 }, { 1, -8, 1 }, { 2, -14, -8 }, { 3, -17, -28 }, { 3, -17, -48 }, { 3, -17, -68 }, { 3, -17, -88 }, { 3, -17, -108 }, { 3, -17, -128 }, { 3, -17, -148 } }
  };
  /**
   * Pose 0 runs frames 0 to 4 in order; pose 1 has three frames selecting rows 4, 1 and 0, so pose
   * 1, frame 2 draws the same as pose 0, frame 0.
   */
  int[][] poseParts =
  {
    { 0, 1, 2, 3, 4 }, { 4, 1, 0 }
  };

  public SinglePoseRenderer(int clipWidth, int clipHeight)
  {
    this.clipWidth = clipWidth;
    this.clipHeight = clipHeight;
  }

  public void drawPose(Graphics g, Image image, int posX, int posY, int pose, int frame)
  {
    drawFrame(g, image, posX, posY, poseParts[pose][frame]);
  }

  public void drawFrame(Graphics g, Image image, int posX, int posY, int frame)
  {
    for (int i = 0; i < partOffsets[frame].length; i++)
    {
      g.setClip(posX + partOffsets[frame][i][1], posY + partOffsets[frame][i][2], partRects[partOffsets[frame][i][0]][2], partRects[partOffsets[frame][i][0]][3]);
      // Example: entry {1, -8, -79} uses {23, 0, 17, 92}, giving a 17 by 92 clip at (posX - 8,
      // posY - 79), with the sheet drawn at (posX - 31, posY - 79).
      g.drawImage(image, posX + partOffsets[frame][i][1] - partRects[partOffsets[frame][i][0]][0], posY + partOffsets[frame][i][2] - partRects[partOffsets[frame][i][0]][1], 0);
      g.setClip(0, 0, clipWidth, clipHeight);
    }
  }
}
