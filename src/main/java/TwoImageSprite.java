/*
 * Paints multi-piece sprite poses onto a MIDP Graphics from two sheet Images, choosing the image
 * piece by piece. Three tables drive it: frames gives source rectangles, parts places frames at
 * offsets from an anchor to form one pose, and animations gives the part shown at each step.
 * drawTile turns an animation row and step into a part index, skips steps marked -1, and passes
 * the rest to drawPart. drawPart paints each piece through a clip window cut to the frame, then
 * resets the clip to the clipWidth by clipHeight area fixed by the constructor, so any clip the
 * caller set is replaced by that area.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Animation rows come in even/odd pairs whose part indices differ by exactly 30 at every step. Row
 * 0 shows parts 0–3 and row 1 shows parts 30–33, row 14 holds part 25 where row 15 holds part 55,
 * and blank steps stay -1 in both rows of pair 26/27. Rows 6 to 9 repeat rows 0, 1, 4 and 5.
 * Keeping that offset when adding parts keeps each pair lined up.
 */
public class TwoImageSprite {
   public static final int SHEET_A = 0;
   public static final int SHEET_C = 2;
   public static final int SHEET_B = 1;
   /**
    * Width and height of the clip that drawPart restores after every piece; both start at zero and
    * the only constructor overwrites them. A zero-size clip would hide everything drawn later
    * through the same Graphics, since setClip limits all drawing to its rectangle.
    */
   int clipWidth = 0;
   int clipHeight = 0;
   // Each frame: source x, source y, width, height, sheet flag
   int[][] frames = new int[][]
   {
      new int[]{0, 0, 16, 17, 0},
      new int[]{18, 0, 22, 15, 0},
      new int[]{41, 0, 24, 15, 0},
      new int[]{66, 0, 23, 15, 0},
      new int[]{0, 17, 16, 22, 0},
      new int[]{17, 17, 16, 23, 0},
      new int[]{34, 17, 16, 23, 0},
      new int[]{51, 17, 18, 22, 0},
      new int[]{70, 17, 18, 22, 0},
      new int[]{89, 0, 15, 13, 0},
      new int[]{89, 13, 11, 14, 0},
      new int[]{101, 12, 15, 10, 0},
      new int[]{105, 0, 16, 11, 0},
      new int[]{122, 1, 11, 25, 0},
      new int[]{89, 28, 28, 9, 0},
      new int[]{134, 2, 13, 7, 0},
      new int[]{148, 2, 11, 6, 0},
      new int[]{134, 10, 14, 26, 0},
      new int[]{150, 10, 13, 14, 0},
      new int[]{171, 0, 33, 64, 0},
      new int[]{204, 0, 36, 58, 0},
      new int[]{153, 41, 17, 15, 0},
      new int[]{135, 41, 17, 25, 0},
      new int[]{120, 41, 14, 25, 0},
      new int[]{108, 41, 11, 28, 0},
      new int[]{87, 41, 20, 22, 0},
      new int[]{72, 41, 15, 25, 0},
      new int[]{57, 41, 14, 13, 0},
      new int[]{63, 55, 8, 13, 0},
      new int[]{46, 56, 16, 11, 0},
      new int[]{41, 41, 15, 14, 0},
      new int[]{27, 41, 13, 16, 0},
      new int[]{14, 41, 12, 17, 0},
      new int[]{0, 41, 13, 24, 0},
      new int[]{0, 71, 27, 31, 0},
      new int[]{42, 55, 3, 15, 0},
      new int[]{27, 70, 17, 32, 0},
      new int[]{45, 70, 32, 32, 0},
      new int[]{77, 73, 44, 29, 0},
      new int[]{121, 71, 46, 31, 0},
      new int[]{167, 69, 19, 33, 0},
      new int[]{186, 65, 30, 32, 0},
      new int[]{216, 58, 34, 40, 0},
      new int[]{226, 99, 11, 18, 0},
      new int[]{226, 118, 15, 17, 0},
      new int[]{193, 100, 32, 36, 0},
      new int[]{149, 107, 41, 27, 0},
      new int[]{86, 103, 26, 28, 0},
      new int[]{41, 103, 44, 32, 0},
      new int[]{0, 103, 41, 27, 0},
      new int[]{0, 136, 33, 29, 0},
      new int[]{33, 136, 47, 23, 0},
      new int[]{81, 136, 33, 29, 0},
      new int[]{115, 136, 29, 23, 0},
      new int[]{145, 136, 22, 22, 0},
      new int[]{168, 136, 19, 21, 0},
      new int[]{205, 136, 29, 23, 0},
      new int[]{173, 160, 58, 17, 0},
      new int[]{145, 178, 57, 3, 0},
      new int[]{129, 175, 15, 10, 0},
      new int[]{0, 166, 43, 23, 0},
      new int[]{45, 166, 62, 19, 0},
      new int[]{108, 166, 20, 19, 0},
      new int[]{0, 190, 54, 52, 0},
      new int[]{55, 189, 50, 56, 0},
      new int[]{106, 187, 70, 45, 0},
      new int[]{1, 243, 17, 5, 0},
      new int[]{27, 243, 20, 10, 0},
      new int[]{0, 254, 44, 46, 0},
      new int[]{44, 260, 43, 40, 0},
      new int[]{87, 267, 43, 33, 0},
      new int[]{49, 245, 69, 14, 0},
      new int[]{120, 233, 67, 33, 0},
      new int[]{188, 219, 61, 36, 0},
      new int[]{176, 182, 70, 36, 0},
      new int[]{188, 136, 17, 21, 0},
      new int[]{113, 104, 35, 30, 0},
      new int[]{145, 160, 27, 14, 0},
      new int[]{106, 175, 15, 10, 2},
      new int[]{224, 41, 12, 17, 2},
      new int[]{223, 71, 27, 31, 2},
      new int[]{234, 17, 16, 22, 2},
      new int[]{234, 0, 16, 17, 2},
      new int[]{237, 41, 13, 24, 2},
      new int[]{217, 136, 33, 29, 2},
      new int[]{210, 41, 13, 16, 2},
      new int[]{170, 136, 47, 23, 2},
      new int[]{194, 41, 15, 14, 2},
      new int[]{136, 136, 33, 29, 2},
      new int[]{106, 136, 29, 23, 2},
      new int[]{179, 41, 14, 13, 2},
      new int[]{206, 70, 17, 32, 2},
      new int[]{205, 55, 3, 15, 2},
      new int[]{210, 0, 22, 15, 2},
      new int[]{131, 41, 11, 28, 2},
      new int[]{16, 136, 29, 23, 2},
      new int[]{91, 2, 11, 6, 2},
      new int[]{173, 70, 32, 32, 2},
      new int[]{163, 41, 15, 25, 2},
      new int[]{83, 136, 22, 22, 2},
      new int[]{185, 0, 24, 15, 2},
      new int[]{179, 55, 8, 13, 2},
      new int[]{129, 73, 44, 29, 2},
      new int[]{200, 17, 16, 23, 2},
      new int[]{143, 41, 20, 22, 2},
      new int[]{63, 136, 19, 21, 2},
      new int[]{161, 0, 23, 15, 2},
      new int[]{83, 71, 46, 31, 2},
      new int[]{217, 17, 16, 23, 2},
      new int[]{45, 136, 17, 21, 2},
      new int[]{103, 2, 13, 7, 2},
      new int[]{64, 69, 19, 33, 2},
      new int[]{188, 56, 16, 11, 2},
      new int[]{34, 65, 30, 32, 2},
      new int[]{116, 41, 14, 25, 2},
      new int[]{207, 166, 43, 23, 2},
      new int[]{209, 103, 41, 27, 2},
      new int[]{80, 41, 17, 15, 2},
      new int[]{181, 17, 18, 22, 2},
      new int[]{98, 41, 17, 25, 2},
      new int[]{143, 166, 62, 19, 2},
      new int[]{165, 103, 44, 32, 2},
      new int[]{46, 0, 33, 64, 2},
      new int[]{150, 13, 11, 14, 2},
      new int[]{138, 103, 26, 28, 2},
      new int[]{162, 17, 18, 22, 2},
      new int[]{146, 0, 15, 13, 2},
      new int[]{122, 166, 20, 19, 2},
      new int[]{134, 12, 15, 10, 2},
      new int[]{129, 0, 16, 11, 2},
      new int[]{78, 160, 27, 14, 2},
      new int[]{133, 28, 28, 9, 2},
      new int[]{102, 104, 35, 30, 2},
      new int[]{117, 1, 11, 25, 2},
      new int[]{48, 178, 57, 3, 2},
      new int[]{19, 160, 58, 17, 2},
      new int[]{196, 190, 54, 52, 2},
      new int[]{145, 189, 50, 56, 2},
      new int[]{74, 187, 70, 45, 2},
      new int[]{4, 182, 70, 36, 2},
      new int[]{1, 219, 61, 36, 2},
      new int[]{63, 233, 67, 33, 2},
      new int[]{132, 245, 69, 14, 2},
      new int[]{60, 107, 41, 27, 2},
      new int[]{25, 100, 32, 36, 2},
      new int[]{10, 0, 36, 58, 2},
      new int[]{206, 254, 44, 46, 2},
      new int[]{9, 118, 15, 17, 2},
      new int[]{163, 260, 43, 40, 2},
      new int[]{232, 243, 17, 5, 2},
      new int[]{120, 267, 43, 33, 2},
      new int[]{203, 243, 20, 10, 2}
   };
   // Each part entry: frame index, x offset, y offset
   int[][][] parts = new int[][][]
   {
      new int[][]{new int[]{32, -15, -5}, new int[]{34, -12, 1}, new int[]{4, -6, -16}, new int[]{0, -11, -24}, new int[]{33, 2, -13}, new int[]{50, -18, -3}},
      new int[][]{new int[]{31, -15, -6}, new int[]{34, -12, 1}, new int[]{4, -6, -16}, new int[]{0, -11, -24}, new int[]{33, 2, -13}, new int[]{51, -32, -3}},
      new int[][]{new int[]{30, -15, -6}, new int[]{34, -12, 1}, new int[]{4, -6, -16}, new int[]{0, -11, -24}, new int[]{33, 2, -13}, new int[]{52, -18, -9}},
      new int[][]{new int[]{31, -14, -7}, new int[]{34, -12, 1}, new int[]{4, -6, -16}, new int[]{0, -11, -24}, new int[]{33, 2, -13}, new int[]{53, -14, -3}},
      new int[][]{new int[]{27, -21, -7}, new int[]{36, -9, 0}, new int[]{4, -13, -17}, new int[]{35, 8, 16}, new int[]{1, -19, -24}, new int[]{24, -7, -13}, new int[]{56, -23, -2}, new int[]{16, 12, 23}},
      new int[][]{new int[]{27, -20, -8}, new int[]{37, -14, 0}, new int[]{4, -13, -18}, new int[]{26, -14, -14}, new int[]{54, -23, -3}, new int[]{2, -19, -25}},
      new int[][]{new int[]{28, -4, -13}, new int[]{38, -19, 1}, new int[]{6, -13, -17}, new int[]{25, -21, -12}, new int[]{55, -23, 0}, new int[]{3, -19, -24}},
      new int[][]{new int[]{39, -21, 0}, new int[]{5, -13, -16}, new int[]{2, -19, -23}, new int[]{26, -15, -11}, new int[]{75, -18, 2}, new int[]{15, -14, 24}},
      new int[][]{new int[]{40, -8, -1}, new int[]{27, -21, -9}, new int[]{4, -13, -19}, new int[]{1, -19, -26}, new int[]{24, -7, -15}, new int[]{56, -23, -4}, new int[]{16, 12, 23}},
      new int[][]{new int[]{29, -25, -6}, new int[]{41, -13, -2}, new int[]{4, -13, -18}, new int[]{23, -5, -14}, new int[]{2, -19, -25}, new int[]{60, -30, -5}},
      new int[][]{new int[]{49, -16, 0}, new int[]{21, -28, -12}, new int[]{7, -15, -17}, new int[]{22, -4, -15}, new int[]{61, -41, -7}, new int[]{3, -19, -24}},
      new int[][]{new int[]{29, -25, -4}, new int[]{48, -19, 0}, new int[]{4, -13, -16}, new int[]{23, -5, -12}, new int[]{60, -30, -4}, new int[]{2, -19, -23}, new int[]{15, -12, 24}},
      new int[][]{new int[]{19, -17, -32}},
      new int[][]{new int[]{10, 13, -19}, new int[]{0, -1, -24}, new int[]{47, -12, 4}, new int[]{8, -3, -15}, new int[]{9, -10, -12}, new int[]{62, 22, -37}, new int[]{78, -24, -6}},
      new int[][]{new int[]{11, 14, -14}, new int[]{0, 1, -24}, new int[]{47, -12, 4}, new int[]{8, -2, -15}, new int[]{12, -11, -13}, new int[]{59, -24, -19}, new int[]{77, 27, -19}},
      new int[][]{new int[]{14, -45, -8}, new int[]{76, -21, 2}, new int[]{7, -19, -14}, new int[]{0, -23, -21}, new int[]{13, -5, -14}, new int[]{58, -102, -3}, new int[]{57, -40, -4}},
      new int[][]{new int[]{63, -38, -20}},
      new int[][]{new int[]{64, -32, -24}},
      new int[][]{new int[]{65, -41, -18}},
      new int[][]{new int[]{74, -30, -7}},
      new int[][]{new int[]{73, -20, -3}},
      new int[][]{new int[]{72, -23, -3}},
      new int[][]{new int[]{71, -23, 19}},
      new int[][]{new int[]{46, -20, 5}, new int[]{0, -7, -1}},
      new int[][]{new int[]{45, -17, -4}, new int[]{0, -16, -8}},
      new int[][]{new int[]{20, -14, -26}},
      new int[][]{new int[]{74, -41, -16}},
      new int[][]{new int[]{68, -30, -14}, new int[]{44, -26, -14}},
      new int[][]{new int[]{69, -29, -8}, new int[]{66, -17, -13}, new int[]{44, -25, -13}},
      new int[][]{new int[]{70, -29, -1}, new int[]{67, -17, -11}, new int[]{44, -24, -12}},
      new int[][]{new int[]{79, 3, -5}, new int[]{80, -15, 1}, new int[]{81, -10, -16}, new int[]{82, -5, -24}, new int[]{83, -15, -13}, new int[]{84, -15, -3}},
      new int[][]{new int[]{85, 2, -6}, new int[]{80, -15, 1}, new int[]{81, -10, -16}, new int[]{82, -5, -24}, new int[]{83, -15, -13}, new int[]{86, -15, -3}},
      new int[][]{new int[]{87, 0, -6}, new int[]{80, -15, 1}, new int[]{81, -10, -16}, new int[]{82, -5, -24}, new int[]{83, -15, -13}, new int[]{88, -15, -9}},
      new int[][]{new int[]{85, 1, -7}, new int[]{80, -15, 1}, new int[]{81, -10, -16}, new int[]{82, -5, -24}, new int[]{83, -15, -13}, new int[]{89, -15, -3}},
      new int[][]{new int[]{90, 7, -7}, new int[]{91, -8, 0}, new int[]{81, -3, -17}, new int[]{92, -11, 16}, new int[]{93, -3, -24}, new int[]{94, -4, -13}, new int[]{95, -6, -2}, new int[]{96, -23, 23}},
      new int[][]{new int[]{90, 6, -8}, new int[]{97, -18, 0}, new int[]{81, -3, -18}, new int[]{98, -1, -14}, new int[]{99, 1, -3}, new int[]{100, -5, -25}},
      new int[][]{new int[]{101, -4, -13}, new int[]{102, -25, 1}, new int[]{103, -3, -17}, new int[]{104, 1, -12}, new int[]{105, 4, 0}, new int[]{106, -4, -24}},
      new int[][]{new int[]{107, -25, 0}, new int[]{108, -3, -16}, new int[]{100, -5, -23}, new int[]{98, 0, -11}, new int[]{109, 1, 2}, new int[]{110, 1, 24}},
      new int[][]{new int[]{111, -10, -1}, new int[]{90, 8, -9}, new int[]{81, -2, -19}, new int[]{93, -2, -26}, new int[]{94, -3, -15}, new int[]{95, -5, -4}, new int[]{96, -22, 23}},
      new int[][]{new int[]{112, 9, -6}, new int[]{113, -17, -2}, new int[]{81, -3, -18}, new int[]{114, -9, -14}, new int[]{100, -5, -25}, new int[]{115, -13, -5}},
      new int[][]{new int[]{116, -25, 0}, new int[]{117, 11, -12}, new int[]{118, -3, -17}, new int[]{119, -13, -15}, new int[]{120, -21, -7}, new int[]{106, -4, -24}},
      new int[][]{new int[]{112, 9, -4}, new int[]{121, -25, 0}, new int[]{81, -3, -16}, new int[]{114, -9, -12}, new int[]{115, -13, -4}, new int[]{100, -5, -23}, new int[]{110, -1, 24}},
      new int[][]{new int[]{122, -16, -32}},
      new int[][]{new int[]{123, -24, -19}, new int[]{82, -15, -24}, new int[]{124, -14, 4}, new int[]{125, -15, -15}, new int[]{126, -5, -12}, new int[]{127, -42, -37}, new int[]{59, 9, -6}},
      new int[][]{new int[]{128, -29, -14}, new int[]{82, -17, -24}, new int[]{124, -14, 4}, new int[]{125, -16, -15}, new int[]{129, -5, -13}, new int[]{78, 9, -19}, new int[]{130, -54, -19}},
      new int[][]{new int[]{131, 17, -8}, new int[]{132, -14, 2}, new int[]{118, 1, -14}, new int[]{82, 7, -21}, new int[]{133, -6, -14}, new int[]{134, 45, -3}, new int[]{135, -18, -4}},
      new int[][]{new int[]{136, -16, -20}},
      new int[][]{new int[]{137, -18, -24}},
      new int[][]{new int[]{138, -29, -18}},
      new int[][]{new int[]{139, -40, -7}},
      new int[][]{new int[]{140, -41, -3}},
      new int[][]{new int[]{141, -44, -3}},
      new int[][]{new int[]{142, -46, 19}},
      new int[][]{new int[]{143, -21, 5}, new int[]{82, -9, -1}},
      new int[][]{new int[]{144, -15, -4}, new int[]{82, 0, -8}},
      new int[][]{new int[]{145, -22, -26}},
      new int[][]{new int[]{139, -29, -16}},
      new int[][]{new int[]{146, -14, -14}, new int[]{147, 11, -14}},
      new int[][]{new int[]{148, -14, -8}, new int[]{149, 0, -13}, new int[]{147, 10, -13}},
      new int[][]{new int[]{150, -14, -1}, new int[]{151, -3, -11}, new int[]{147, 9, -12}}
   };
   // Part indices per animation step; -1 draws nothing
   int[][] animations = new int[][]
   {
      new int[]{0, 1, 2, 3},
      new int[]{30, 31, 32, 33},
      new int[]{4, 5, 6, 7, 8, 9, 10, 11},
      new int[]{34, 35, 36, 37, 38, 39, 40, 41},
      new int[]{12, 13, 14, 15},
      new int[]{42, 43, 44, 45},
      new int[]{0, 1, 2, 3},
      new int[]{30, 31, 32, 33},
      new int[]{12, 13, 14, 15},
      new int[]{42, 43, 44, 45},
      new int[]{16, 17, 16},
      new int[]{46, 47, 46},
      new int[]{17, 18, 19, 20, 21, 22, 22, 22, 22, 22, 22, 22, 22},
      new int[]{47, 48, 49, 50, 51, 52, 52, 52, 52, 52, 52, 52, 52},
      new int[]{25, 25, 25, 25, 25, 25, 25, 25, 25, 26, 20, 21, 22},
      new int[]{55, 55, 55, 55, 55, 55, 55, 55, 55, 56, 50, 51, 52},
      new int[]{27, 28, 29, 28},
      new int[]{57, 58, 59, 58},
      new int[]{25, 25, 25, 25, 25, 25, 26, 20, 21, 22},
      new int[]{55, 55, 55, 55, 55, 55, 56, 50, 51, 52},
      new int[]{26, 20, 21, 21, 21, 22},
      new int[]{56, 50, 51, 51, 51, 52},
      new int[]{17, 18, 19, 20, 21, 22},
      new int[]{47, 48, 49, 50, 51, 52},
      new int[]{23, 24},
      new int[]{53, 54},
      new int[]{22, -1, 22, -1, 22},
      new int[]{52, -1, 52, -1, 52}
   };

   /**
    * Stores the size of the area to restore as the clip. Nothing else is set up here, because the
    * frame, part and animation tables are field initializers, which run before this body.
    */
   public TwoImageSprite(int width, int height) {
      this.clipWidth = width;
      this.clipHeight = height;
   }
   
   /**
    * Looks up animations[animation][tile] and draws that part with its anchor at (x, y). imgA and
    * imgB are passed through unchanged, and only drawPart decides which one each piece reads. Both
    * indices must fall inside the table, for example tile 0 to 12 for row 12 but only 0 to 1 for
    * row 24, or the array access throws ArrayIndexOutOfBoundsException.
    */
   public void drawTile(Graphics g, Image imgA, Image imgB, int x, int y, int animation, int tile) {
	      // Steps holding -1 draw nothing and leave the Graphics untouched, clip included. Rows 26
	      // and 27 alternate a part with such steps; for tiles 0 to 4, row 26 gives part 22,
	      // nothing, part 22, nothing, part 22. Without this test, parts[-1] would be read and
	      // throw.
	      if (this.animations[animation][tile] != -1) {
      // The lookup repeats the one just tested. Rows such as 12 hold one part, 22, for their last
      // eight steps, so those tiles all draw the same pose.
      this.drawPart(g, imgA, imgB, x, y, this.animations[animation][tile]);
    }
	}
   
   /**
    * Paints every entry of part p in array order, so a later entry covers earlier ones where they
    * overlap, and each entry's frame index alone picks imgA or imgB. A part may mix both images:
    * part 13 ends with frame 78, read from imgB, and part 43 ends with frame 59, read from imgA. p
    * must be a valid index into parts, 0 to 59; -1 is not accepted here and is filtered out only
    * by drawTile.
    */
   public void drawPart(Graphics g, Image imgA, Image imgB, int x, int y, int p) {
      // Entry counts range from one, as in part 12 or parts 16 to 22, to eight, as in part 4 or
      // part 34. Each entry is {frame index, x offset, y offset}, and offsets may reach far from
      // the anchor; part 15, for example, puts frame 58 at x − 102.
      for(int i = 0; i < this.parts[p].length; ++i) {
         // Frames with an index above 77 are taken from the second image
         if (this.parts[p][i][0] > 77) {
            // The split at 77 matches the frames table, where rows 0 to 77 end in 0 and rows from
            // 78 on end in 2. Image choice rests on the index only, so new imgB frames belong
            // after index 77, and inserting rows earlier would shift indices that the parts table
            // already uses. The clip is the frame's width and height placed at the anchor plus the
            // entry's offset.
            g.setClip(x + this.parts[p][i][1], y + this.parts[p][i][2], this.frames[this.parts[p][i][0]][2], this.frames[this.parts[p][i][0]][3]);
            // Drawing the whole of imgB shifted by the frame's source corner puts that corner at
            // the clip origin, with anchor 0 meaning top-left. For x = 100, y = 100 and part 30's
            // entry {79, 3, -5}, frame 79 is {224, 41, 12, 17}. The clip is (103, 95, 12, 17) and
            // imgB is drawn at (−121, 54), so only its pixels 224–235 across and 41–57 down show.
            g.drawImage(imgB, x + this.parts[p][i][1] - this.frames[this.parts[p][i][0]][0], y + this.parts[p][i][2] - this.frames[this.parts[p][i][0]][1], 0);
            // Leaves the full clipWidth by clipHeight clip in place after each piece, so once
            // drawPart returns, the Graphics has that clip whatever the caller had set. setClip
            // replaces the clip rather than narrowing it.
            g.setClip(0, 0, this.clipWidth, this.clipHeight);
         } else {
            // Frames 0 to 77 come from imgA through the same clip-window steps. For part 12's only
            // entry {19, -17, -32} at x = 100, y = 100, frame 19 is {171, 0, 33, 64}, so the clip
            // is (83, 68, 33, 64).
            g.setClip(x + this.parts[p][i][1], y + this.parts[p][i][2], this.frames[this.parts[p][i][0]][2], this.frames[this.parts[p][i][0]][3]);
            // imgA is then drawn at (83 − 171, 68 − 0) = (−88, 68), exposing pixels 171–203 across
            // and 0–63 down, which is exactly the 33 by 64 frame.
            g.drawImage(imgA, x + this.parts[p][i][1] - this.frames[this.parts[p][i][0]][0], y + this.parts[p][i][2] - this.frames[this.parts[p][i][0]][1], 0);
            // The two branches differ only in the image passed to drawImage, so any change to
            // offsets or clipping has to be made in both.
            g.setClip(0, 0, this.clipWidth, this.clipHeight);
         }
      }

   }
}
