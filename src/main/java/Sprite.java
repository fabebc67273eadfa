/*
 * Paints multi-piece sprite poses onto a MIDP Graphics from a single sheet Image. frames gives
 * source rectangles, parts places several frames at offsets from an anchor to build one pose, and
 * animations names the part shown at each step. drawTile maps an animation row and step to a part
 * and hands it to drawPart. drawPart paints each piece through a clip window and then restores a
 * clip of clipWidth by clipHeight, set by the constructor.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sprite {
   public static final int SHEET_A = 0;
   public static final int SHEET_C = 2;
   public static final int SHEET_B = 1;
   /**
    * Size of the clip that drawPart restores after each piece; the only constructor replaces the
    * zero defaults.
    */
   int clipWidth = 0;
   int clipHeight = 0;
   // Each frame: source x, source y, width, height, sheet flag
   int[][] frames = new int[][]
   {
      new int[]{0, 0, 7, 15, 0},
      new int[]{7, 0, 11, 12, 0},
      new int[]{18, 0, 21, 30, 0},
      new int[]{0, 40, 9, 14, 0},
      new int[]{0, 59, 54, 39, 0},
      new int[]{0, 15, 8, 25, 0},
      new int[]{8, 15, 9, 25, 0},
      new int[]{28, 0, 6, 16, 0},
      new int[]{28, 0, 6, 3, 0},
      new int[]{18, 0, 10, 15, 0},
      new int[]{18, 15, 7, 15, 0},
      new int[]{31, 15, 8, 15, 0},
      new int[]{9, 40, 12, 17, 0},
      new int[]{31, 31, 9, 27, 0},
      new int[]{39, 0, 9, 23, 0},
      new int[]{21, 30, 9, 28, 0},
      new int[]{54, 58, 18, 26, 0},
      new int[]{73, 58, 12, 14, 0},
      new int[]{0, 99, 28, 21, 0},
      new int[]{55, 0, 23, 28, 0},
      new int[]{78, 11, 10, 13, 0},
      new int[]{56, 28, 10, 30, 0},
      new int[]{66, 28, 8, 16, 0},
      new int[]{69, 43, 9, 15, 0},
      new int[]{48, 11, 7, 10, 0},
      new int[]{28, 98, 26, 17, 0}
   };
   // Each part entry: frame index, x offset, y offset
   int[][][] parts = new int[][][]
   {
      new int[][]{new int[]{1, -19, -19}, new int[]{9, -10, 2}, new int[]{5, -8, -20}, new int[]{10, -10, 17}, new int[]{7, 0, 2}, new int[]{11, 3, 17}, new int[]{6, 0, -19}, new int[]{0, -3, -26}, new int[]{13, 8, -16}},
      new int[][]{new int[]{1, -19, -19}, new int[]{9, -10, 2}, new int[]{5, -8, -20}, new int[]{10, -10, 17}, new int[]{7, 0, 2}, new int[]{11, 3, 17}, new int[]{6, 0, -20}, new int[]{0, -3, -26}, new int[]{3, 9, -21}},
      new int[][]{new int[]{1, -19, -19}, new int[]{9, -10, 2}, new int[]{5, -8, -20}, new int[]{10, -10, 17}, new int[]{7, 0, 1}, new int[]{11, 3, 17}, new int[]{6, 0, -21}, new int[]{0, -3, -27}, new int[]{12, 6, -30}},
      new int[][]{new int[]{1, -19, -18}, new int[]{9, -10, 2}, new int[]{5, -8, -19}, new int[]{10, -10, 17}, new int[]{7, 0, 3}, new int[]{11, 3, 17}, new int[]{6, 0, -17}, new int[]{0, -3, -24}, new int[]{14, 13, -22}, new int[]{17, 8, -15}},
      new int[][]{new int[]{1, -19, -18}, new int[]{9, -10, 2}, new int[]{5, -8, -19}, new int[]{10, -10, 17}, new int[]{7, 0, 3}, new int[]{11, 3, 17}, new int[]{6, 0, -17}, new int[]{0, -3, -24}, new int[]{16, -3, -14}},
      new int[][]{new int[]{1, -19, -18}, new int[]{9, -10, 2}, new int[]{5, -8, -19}, new int[]{10, -10, 17}, new int[]{7, 0, 2}, new int[]{11, 3, 17}, new int[]{6, 0, -18}, new int[]{0, -3, -25}, new int[]{15, 6, -15}},
      new int[][]{new int[]{23, 3, 17}, new int[]{19, -11, -26}, new int[]{20, 12, -15}, new int[]{24, -18, -15}, new int[]{21, -10, 2}, new int[]{22, 0, 2}, new int[]{18, -4, -30}},
      new int[][]{new int[]{8, 3, 16}, new int[]{23, 4, 17}, new int[]{19, -12, -26}, new int[]{20, 10, -16}, new int[]{24, -19, -15}, new int[]{21, -11, 2}, new int[]{22, -1, 1}, new int[]{25, 3, -34}},
      new int[][]{new int[]{4, -27, -21}}
   };
   // Part indices per animation step
   int[][] animations = new int[][]
   {
      new int[]{0, 1, 2, 3, 4, 5},
      new int[]{0, 6, 7},
      new int[]{8}
   };

   /**
    * Width and height should span the surface being drawn on, because every drawn piece leaves the
    * clip at (0, 0, width, height), and a smaller area would cut off whatever the caller draws
    * next.
    */
   public Sprite(int width, int height) {
      this.clipWidth = width;
      this.clipHeight = height;
   }

   /**
    * Both indices must be in range or the array access throws: animation 1, tile 2 selects part 7,
    * while row 2 has only tile 0.
    */
   public void drawTile(Graphics g, Image img, int x, int y, int animation, int tile) {
      this.drawPart(g, img, x, y, this.animations[animation][tile]);
   }

   public void drawPart(Graphics g, Image img, int x, int y, int p) {
      // Entries are painted in array order, so later ones cover earlier ones where they overlap;
      // part 8 has one entry, and parts 0 to 5 have nine or ten.
      for(int i = 0; i < this.parts[p].length; ++i) {
         g.setClip(x + this.parts[p][i][1], y + this.parts[p][i][2], this.frames[this.parts[p][i][0]][2], this.frames[this.parts[p][i][0]][3]);
         // Shifting the sheet by the frame's source corner puts that corner at the clip origin,
         // with anchor 0 meaning top-left. At x = 50, y = 60, entry {1, -19, -19} uses frame 1 {7,
         // 0, 11, 12}, which gives clip (31, 41, 11, 12) and draws the sheet at (24, 41).
         g.drawImage(img, x + this.parts[p][i][1] - this.frames[this.parts[p][i][0]][0], y + this.parts[p][i][2] - this.frames[this.parts[p][i][0]][1], 0);
         // Replaces any clip the caller had set, not just the one set above.
         g.setClip(0, 0, this.clipWidth, this.clipHeight);
      }

   }
}
