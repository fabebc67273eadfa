/*
 * Draws multi-part sprites by cutting rectangles out of two sheet images and placing each one
 * relative to an anchor point. Three tables drive it: animationFrames maps an animation and a tick
 * to a frame number, framePlacements lists the parts of each frame with their offsets, and
 * partRects gives each part's source rectangle. drawCell looks up the frame for a tick and passes
 * it to drawParts, which draws each part through a clip the size of that part. The only state is
 * the three tables plus the width and height used to reset the clip, and no method changes any of
 * it.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Every drawing call leaves the Graphics clip set to the full width by height area. Any clip the
 * caller set beforehand is replaced, not restored.
 */
public class SpriteFrameRenderer2 {
	/**
	 * Sheet tags stored in the fifth column of each partRects row. drawParts never reads that
	 * column; it picks the image from the part index instead.
	 */
	public static final int SHEET_FIRST = 0;
	public static final int SHEET_THIRD = 2;
	public static final int SHEET_SECOND = 1;

	/**
	 * Size of the drawing area. drawParts resets the clip to (0, 0, width, height) after every
	 * part it draws.
	 */
	int width = 0; 
	int height = 0;

	/**
	 * One row per part, laid out as { srcX, srcY, w, h, sheet }. Rows 0 to 83 are tagged
	 * SHEET_FIRST and are drawn from imageFirst. Rows 84 to 167 are tagged SHEET_THIRD and are
	 * drawn from imageSecond. Many rows in the second group repeat the size of a first-group row
	 * at another position: for example, 87 { 215, 0, 18, 16 } has the same size as 0 { 0, 0, 18,
	 * 16 }. Every part index used in framePlacements must be a valid row here, or drawParts throws
	 * ArrayIndexOutOfBoundsException.
	 */
	int[][] partRects = { 
			{ 0, 0, 18, 16, SHEET_FIRST },
			{ 18, 0, 19, 17, SHEET_FIRST },
			{ 37, 0, 18, 17, SHEET_FIRST },
			{ 55, 0, 13, 19, SHEET_FIRST },
			{ 68, 0, 9, 16, SHEET_FIRST },
			{ 0, 24, 17, 19, SHEET_FIRST },
			{ 17, 24, 21, 16, SHEET_FIRST },
			{ 38, 24, 21, 16, SHEET_FIRST },
			{ 59, 24, 21, 16, SHEET_FIRST },
			{ 0, 43, 14, 37, SHEET_FIRST },
			{ 14, 43, 15, 37, SHEET_FIRST },
			{ 29, 43, 16, 37, SHEET_FIRST },
			{ 45, 43, 22, 28, SHEET_FIRST },
			{ 67, 43, 23, 35, SHEET_FIRST },
			{ 90, 43, 9, 36, SHEET_FIRST },
			{ 99, 43, 32, 24, SHEET_FIRST },
			{ 131, 43, 9, 30, SHEET_FIRST },
			{ 80, 0, 27, 29, SHEET_FIRST },
			{ 80, 34, 54, 7, SHEET_FIRST },
			{ 107, 0, 33, 11, SHEET_FIRST },
			{ 107, 11, 28, 23, SHEET_FIRST },
			{ 135, 15, 20, 17, SHEET_FIRST },
			{ 140, 0, 35, 15, SHEET_FIRST },
			{ 156, 15, 18, 19, SHEET_FIRST },
			{ 134, 34, 31, 9, SHEET_FIRST },
			{ 175, 0, 56, 34, SHEET_FIRST },
			{ 210, 52, 13, 16, SHEET_FIRST },
			{ 196, 34, 14, 37, SHEET_FIRST },
			{ 175, 43, 21, 21, SHEET_FIRST },
			{ 140, 63, 16, 9, SHEET_FIRST },
			{ 0, 81, 32, 33, SHEET_FIRST },
			{ 32, 82, 32, 32, SHEET_FIRST },
			{ 64, 83, 32, 31, SHEET_FIRST },
			{ 96, 81, 21, 33, SHEET_FIRST },
			{ 117, 80, 30, 34, SHEET_FIRST },
			{ 147, 80, 42, 34, SHEET_FIRST },
			{ 189, 79, 44, 32, SHEET_FIRST },
			{ 0, 114, 19, 31, SHEET_FIRST },
			{ 19, 114, 30, 32, SHEET_FIRST },
			{ 49, 114, 40, 32, SHEET_FIRST },
			{ 89, 114, 41, 33, SHEET_FIRST },
			{ 162, 114, 37, 28, SHEET_FIRST },
			{ 199, 111, 28, 29, SHEET_FIRST },
			{ 206, 140, 25, 22, SHEET_FIRST },
			{ 183, 142, 23, 30, SHEET_FIRST },
			{ 149, 147, 34, 20, SHEET_FIRST },
			{ 210, 34, 15, 18, SHEET_FIRST },
			{ 225, 34, 8, 16, SHEET_FIRST },
			{ 213, 162, 20, 60, SHEET_FIRST },
			{ 181, 172, 32, 14, SHEET_FIRST },
			{ 182, 186, 25, 32, SHEET_FIRST },
			{ 149, 172, 32, 20, SHEET_FIRST },
			{ 97, 147, 19, 17, SHEET_FIRST },
			{ 116, 150, 33, 42, SHEET_FIRST },
			{ 146, 192, 36, 33, SHEET_FIRST },
			{ 111, 192, 35, 33, SHEET_FIRST },
			{ 81, 179, 30, 33, SHEET_FIRST },
			{ 58, 147, 39, 32, SHEET_FIRST },
			{ 55, 179, 26, 19, SHEET_FIRST },
			{ 54, 199, 27, 16, SHEET_FIRST },
			{ 29, 146, 29, 27, SHEET_FIRST },
			{ 0, 174, 25, 31, SHEET_FIRST },
			{ 0, 146, 29, 28, SHEET_FIRST },
			{ 25, 174, 29, 31, SHEET_FIRST },
			{ 0, 206, 33, 18, SHEET_FIRST },
			{ 35, 205, 16, 18, SHEET_FIRST },
			{ 0, 226, 58, 41, SHEET_FIRST },
			{ 59, 224, 54, 29, SHEET_FIRST },
			{ 58, 254, 19, 34, SHEET_FIRST },
			{ 77, 253, 34, 29, SHEET_FIRST },
			{ 113, 225, 79, 22, SHEET_FIRST },
			{ 112, 247, 78, 14, SHEET_FIRST },
			{ 121, 261, 52, 39, SHEET_FIRST },
			{ 192, 222, 34, 37, SHEET_FIRST },
			{ 173, 261, 60, 37, SHEET_FIRST },
			{ 140, 43, 35, 20, SHEET_FIRST },
			{ 135, 114, 12, 16, SHEET_FIRST },
			{ 147, 114, 8, 20, SHEET_FIRST },
			{ 130, 130, 12, 15, SHEET_FIRST },
			{ 153, 130, 9, 17, SHEET_FIRST },
			{ 24, 267, 34, 33, SHEET_FIRST },
			{ 107, 18, 27, 16, SHEET_FIRST },
			{ 199, 111, 28, 21, SHEET_FIRST },
			{ 149, 147, 34, 9, SHEET_FIRST },
			{ 166, 43, 22, 28, SHEET_THIRD },
			{ 216, 24, 17, 19, SHEET_THIRD },
			{ 201, 81, 32, 33, SHEET_THIRD },
			{ 215, 0, 18, 16, SHEET_THIRD },
			{ 219, 43, 14, 37, SHEET_THIRD },
			{ 169, 82, 32, 32, SHEET_THIRD },
			{ 204, 43, 15, 37, SHEET_THIRD },
			{ 137, 83, 32, 31, SHEET_THIRD },
			{ 188, 43, 16, 37, SHEET_THIRD },
			{ 134, 43, 9, 36, SHEET_THIRD },
			{ 116, 81, 21, 33, SHEET_THIRD },
			{ 195, 24, 21, 16, SHEET_THIRD },
			{ 143, 43, 23, 35, SHEET_THIRD },
			{ 93, 43, 9, 30, SHEET_THIRD },
			{ 86, 80, 30, 34, SHEET_THIRD },
			{ 102, 43, 32, 24, SHEET_THIRD },
			{ 196, 0, 19, 17, SHEET_THIRD },
			{ 37, 43, 21, 21, SHEET_THIRD },
			{ 174, 24, 21, 16, SHEET_THIRD },
			{ 178, 0, 18, 17, SHEET_THIRD },
			{ 58, 43, 35, 20, SHEET_THIRD },
			{ 44, 80, 42, 34, SHEET_THIRD },
			{ 0, 79, 44, 32, SHEET_THIRD },
			{ 214, 114, 19, 31, SHEET_THIRD },
			{ 98, 11, 28, 23, SHEET_THIRD },
			{ 184, 114, 30, 32, SHEET_THIRD },
			{ 23, 34, 14, 37, SHEET_THIRD },
			{ 93, 0, 33, 11, SHEET_THIRD },
			{ 153, 24, 21, 16, SHEET_THIRD },
			{ 144, 114, 40, 32, SHEET_THIRD },
			{ 126, 0, 27, 29, SHEET_THIRD },
			{ 103, 114, 41, 33, SHEET_THIRD },
			{ 165, 0, 13, 19, SHEET_THIRD },
			{ 58, 0, 35, 15, SHEET_THIRD },
			{ 86, 114, 12, 16, SHEET_THIRD },
			{ 78, 114, 8, 20, SHEET_THIRD },
			{ 91, 130, 12, 15, SHEET_THIRD },
			{ 71, 130, 9, 17, SHEET_THIRD },
			{ 2, 0, 56, 34, SHEET_THIRD },
			{ 34, 114, 37, 28, SHEET_THIRD },
			{ 99, 34, 54, 7, SHEET_THIRD },
			{ 78, 15, 20, 17, SHEET_THIRD },
			{ 175, 267, 34, 33, SHEET_THIRD },
			{ 204, 146, 29, 28, SHEET_THIRD },
			{ 27, 142, 23, 30, SHEET_THIRD },
			{ 99, 18, 27, 16, SHEET_THIRD },
			{ 175, 146, 29, 27, SHEET_THIRD },
			{ 2, 140, 25, 22, SHEET_THIRD },
			{ 6, 111, 28, 21, SHEET_THIRD },
			{ 136, 147, 39, 32, SHEET_THIRD },
			{ 6, 111, 28, 29, SHEET_THIRD },
			{ 50, 147, 34, 9, SHEET_THIRD },
			{ 84, 150, 33, 42, SHEET_THIRD },
			{ 117, 147, 19, 17, SHEET_THIRD },
			{ 50, 147, 34, 20, SHEET_THIRD },
			{ 208, 174, 25, 31, SHEET_THIRD },
			{ 52, 172, 32, 20, SHEET_THIRD },
			{ 20, 172, 32, 14, SHEET_THIRD },
			{ 200, 206, 33, 18, SHEET_THIRD },
			{ 179, 174, 29, 31, SHEET_THIRD },
			{ 122, 179, 30, 33, SHEET_THIRD },
			{ 8, 34, 15, 18, SHEET_THIRD },
			{ 156, 0, 9, 16, SHEET_THIRD },
			{ 152, 179, 26, 19, SHEET_THIRD },
			{ 68, 34, 31, 9, SHEET_THIRD },
			{ 59, 15, 18, 19, SHEET_THIRD },
			{ 87, 192, 35, 33, SHEET_THIRD },
			{ 10, 52, 13, 16, SHEET_THIRD },
			{ 152, 199, 27, 16, SHEET_THIRD },
			{ 51, 192, 36, 33, SHEET_THIRD },
			{ 26, 186, 25, 32, SHEET_THIRD },
			{ 0, 162, 20, 60, SHEET_THIRD },
			{ 175, 226, 58, 41, SHEET_THIRD },
			{ 120, 224, 54, 29, SHEET_THIRD },
			{ 182, 205, 16, 18, SHEET_THIRD },
			{ 0, 34, 8, 16, SHEET_THIRD },
			{ 41, 225, 79, 22, SHEET_THIRD },
			{ 43, 247, 78, 14, SHEET_THIRD },
			{ 7, 222, 34, 37, SHEET_THIRD },
			{ 156, 254, 19, 34, SHEET_THIRD },
			{ 122, 253, 34, 29, SHEET_THIRD },
			{ 0, 261, 60, 37, SHEET_THIRD },
			{ 77, 63, 16, 9, SHEET_THIRD },
			{ 60, 261, 52, 39, SHEET_THIRD } };

	/**
	 * One entry per frame, 74 in all, each a list of { partIndex, dx, dy } triples. dx and dy are
	 * added to the anchor to give the part's top-left corner on screen, so negative offsets place
	 * a part above or left of (x, y). Parts are drawn in list order, so later triples paint over
	 * earlier ones where they overlap. Frames 0 to 36 place only parts 0 to 83, and frames 37 to
	 * 73 place only parts 84 and up, so no frame mixes the two images. Some frames list the same
	 * part twice at different offsets, which draws it twice.
	 */
	int[][][] framePlacements = new int[][][] { 
			{
				{ 12, -27, -9 },
				{ 5, -12, -18 },
				{ 30, -16, -1 },
				{ 0, -25, -26 },
				{ 9, -5, -17 },
			},
			{
				{ 31, -16, 0 },
				{ 12, -28, -9 },
				{ 5, -12, -17 },
				{ 0, -25, -25 },
				{ 10, -5, -16 },
			},
			{
				{ 32, -16, 1 },
				{ 12, -29, -8 },
				{ 5, -12, -16 },
				{ 0, -25, -24 },
				{ 11, -5, -15 },
			},
			{
				{ 14, -11, -8 },
				{ 33, -5, -1 },
				{ 6, -16, -15 },
				{ 0, -29, -22 },
				{ 13, -22, -14 },
			},
			{
				{ 16, -3, -15 },
				{ 6, -16, -16 },
				{ 34, -9, -2 },
				{ 15, -36, -13 },
				{ 1, -29, -24 },
			},
			{
				{ 28, -12, -19 },
				{ 7, -16, -15 },
				{ 2, -27, -23 },
				{ 75, -43, -15 },
				{ 35, -15, -2 },
			},
			{
				{ 16, -3, -13 },
				{ 6, -16, -14 },
				{ 15, -36, -11 },
				{ 1, -29, -22 },
				{ 36, -15, -2 },
			},
			{
				{ 14, -11, -8 },
				{ 6, -16, -15 },
				{ 0, -29, -22 },
				{ 13, -22, -14 },
				{ 37, -5, -1 },
			},
			{
				{ 20, -39, -8 },
				{ 6, -16, -16 },
				{ 1, -29, -24 },
				{ 38, -9, -2 },
				{ 27, -7, -15 },
			},
			{
				{ 19, -45, -9 },
				{ 8, -15, -15 },
				{ 2, -27, -23 },
				{ 39, -13, -2 },
				{ 17, -8, -17 },
			},
			{
				{ 20, -39, -6 },
				{ 6, -16, -14 },
				{ 40, -15, -1 },
				{ 1, -29, -22 },
				{ 27, -7, -13 },
			},
			{
				{ 20, -27, -12 },
				{ 3, -4, -18 },
				{ 0, -15, -29 },
				{ 22, -18, -17 },
				{ 76, -11, -1 },
				{ 77, 1, -1 },
				{ 78, -16, 15 },
				{ 79, 7, 15 },
			},
			{
				{ 25, -30, -32 },
				{ 79, 7, 15 },
				{ 76, -10, -1 },
				{ 77, 2, -1 },
				{ 78, -16, 15 },
			},
			{
				{ 16, -11, -9 },
				{ 6, -21, -9 },
				{ 41, -20, 4 },
				{ 0, -35, -16 },
				{ 18, -69, -7 },
			},
			{
				{ 28, -19, -12 },
				{ 6, -22, -9 },
				{ 41, -20, 4 },
				{ 0, -36, -16 },
				{ 18, -70, -7 },
			},
			{
				{ 21, -17, -15 },
				{ 80, -18, -1 },
				{ 0, -31, -22 },
				{ 15, -35, -13 },
			},
			{
				{ 20, -34, -7 },
				{ 6, -10, -8 },
				{ 62, -13, 4 },
				{ 44, -10, -8 },
				{ 1, -24, -16 },
			},
			{
				{ 81, -33, -4 },
				{ 6, -9, -7 },
				{ 60, -13, 5 },
				{ 1, -22, -15 },
				{ 43, -12, -6 },
			},
			{
				{ 82, -42, -35 },
				{ 6, -19, -12 },
				{ 57, -17, 0 },
				{ 1, -32, -20 },
				{ 42, -26, -36 },
			},
			{
				{ 83, -53, -13 },
				{ 53, -16, -10 },
				{ 52, -35, -13 },
				{ 45, -36, -24 },
			},
			{
				{ 61, -40, -2 },
				{ 6, -9, -7 },
				{ 60, -13, 5 },
				{ 1, -24, -12 },
				{ 51, -31, -4 },
			},
			{
				{ 6, -11, -7 },
				{ 62, -13, 4 },
				{ 1, -25, -12 },
				{ 49, -13, 6 },
				{ 64, -34, -8 },
			},
			{
				{ 20, -32, -10 },
				{ 6, -9, -13 },
				{ 63, -13, 1 },
				{ 0, -22, -21 },
				{ 43, -12, -12 },
			},
			{
				{ 20, -22, -14 },
				{ 56, -13, -1 },
				{ 46, 3, -17 },
				{ 4, 5, -33 },
				{ 58, -1, -14 },
			},
			{
				{ 24, -27, -13 },
				{ 23, 1, -16 },
				{ 55, -18, -1 },
				{ 26, 10, -27 },
				{ 59, -4, -12 },
			},
			{
				{ 24, -24, -13 },
				{ 23, 4, -16 },
				{ 54, -19, -1 },
				{ 26, 13, -27 },
				{ 59, 0, -12 },
			},
			{
				{ 20, -7, -13 },
				{ 46, 18, -17 },
				{ 50, 8, 0 },
				{ 26, 23, -29 },
				{ 58, 15, -14 },
			},
			{
				{ 20, 0, -14 },
				{ 48, 13, -28 },
				{ 58, 13, -19 },
			},
			{
				{ 20, -12, -10 },
				{ 6, 11, -13 },
				{ 63, 7, 1 },
				{ 0, -2, -21 },
				{ 43, 8, -12 },
			},
			{
				{ 66, -40, -20 },
				{ 1, -14, -26 },
			},
			{
				{ 67, -27, -5 },
				{ 65, 20, 0 },
				{ 47, -2, -17 },
				{ 47, -7, -11 },
			},
			{
				{ 70, -35, 10 },
			},
			{
				{ 71, -34, 19 },
			},
			{
				{ 73, -20, -5 },
				{ 0, -23, -11 },
			},
			{
				{ 68, -13, -2 },
				{ 69, -20, -31 },
				{ 65, 6, -42 },
			},
			{
				{ 74, -30, -20 },
				{ 65, 19, -20 },
				{ 29, -15, -25 },
				{ 29, -22, -17 },
			},
			{
				{ 72, -30, -7 },
				{ 65, 15, 10 },
				{ 47, 5, -18 },
				{ 47, -3, -16 },
			},
			{
				{ 84, 5, -9 },
				{ 85, -5, -18 },
				{ 86, -16, -1 },
				{ 87, 7, -26 },
				{ 88, -9, -17 },
			},
			{
				{ 89, -16, 0 },
				{ 84, 6, -9 },
				{ 85, -5, -17 },
				{ 87, 7, -25 },
				{ 90, -10, -16 },
			},
			{
				{ 91, -16, 1 },
				{ 84, 7, -8 },
				{ 85, -5, -16 },
				{ 87, 7, -24 },
				{ 92, -11, -15 },
			},
			{
				{ 93, 2, -8 },
				{ 94, -16, -1 },
				{ 95, -5, -15 },
				{ 87, 11, -22 },
				{ 96, -1, -14 },
			},
			{
				{ 97, -6, -15 },
				{ 95, -5, -16 },
				{ 98, -21, -2 },
				{ 99, 4, -13 },
				{ 100, 10, -24 },
			},
			{
				{ 101, -9, -19 },
				{ 102, -5, -15 },
				{ 103, 9, -23 },
				{ 104, 8, -15 },
				{ 105, -27, -2 },
			},
			{
				{ 97, -6, -13 },
				{ 95, -5, -14 },
				{ 99, 4, -11 },
				{ 100, 10, -22 },
				{ 106, -29, -2 },
			},
			{
				{ 93, 2, -8 },
				{ 95, -5, -15 },
				{ 87, 11, -22 },
				{ 96, -1, -14 },
				{ 107, -14, -1 },
			},
			{
				{ 108, 11, -8 },
				{ 95, -5, -16 },
				{ 100, 10, -24 },
				{ 109, -21, -2 },
				{ 110, -7, -15 },
			},
			{
				{ 111, 12, -9 },
				{ 112, -6, -15 },
				{ 103, 9, -23 },
				{ 113, -27, -2 },
				{ 114, -19, -17 },
			},
			{
				{ 108, 11, -6 },
				{ 95, -5, -14 },
				{ 115, -26, -1 },
				{ 100, 10, -22 },
				{ 110, -7, -13 },
			},
			{
				{ 108, -1, -12 },
				{ 116, -9, -18 },
				{ 87, -3, -29 },
				{ 117, -17, -17 },
				{ 118, -1, -1 },
				{ 119, -9, -1 },
				{ 120, 4, 15 },
				{ 121, -16, 15 },
			},
			{
				{ 122, -26, -32 },
				{ 121, -16, 15 },
				{ 118, -2, -1 },
				{ 119, -10, -1 },
				{ 120, 4, 15 },
			},
			{
				{ 97, 2, -9 },
				{ 95, 0, -9 },
				{ 123, -17, 4 },
				{ 87, 17, -16 },
				{ 124, 15, -7 },
			},
			{
				{ 101, -2, -12 },
				{ 95, 1, -9 },
				{ 123, -17, 4 },
				{ 87, 18, -16 },
				{ 124, 16, -7 },
			},
			{
				{ 125, -2, -15 },
				{ 126, -15, -1 },
				{ 87, 14, -22 },
				{ 99, 4, -13 },
			},
			{
				{ 108, 6, -7 },
				{ 95, -11, -8 },
				{ 127, -16, 4 },
				{ 128, -13, -8 },
				{ 100, 5, -16 },
			},
			{
				{ 129, 6, -4 },
				{ 95, -12, -7 },
				{ 130, -16, 5 },
				{ 100, 3, -15 },
				{ 131, -13, -6 },
			},
			{
				{ 132, 14, -35 },
				{ 95, -2, -12 },
				{ 133, -22, 0 },
				{ 100, 13, -20 },
				{ 134, -2, -36 },
			},
			{
				{ 135, 19, -13 },
				{ 136, -17, -10 },
				{ 137, 16, -13 },
				{ 138, 2, -24 },
			},
			{
				{ 139, 15, -2 },
				{ 95, -12, -7 },
				{ 130, -16, 5 },
				{ 100, 5, -12 },
				{ 140, -1, -4 },
			},
			{
				{ 95, -10, -7 },
				{ 127, -16, 4 },
				{ 100, 6, -12 },
				{ 141, -19, 6 },
				{ 142, 1, -8 },
			},
			{
				{ 108, 4, -10 },
				{ 95, -12, -13 },
				{ 143, -16, 1 },
				{ 87, 4, -21 },
				{ 131, -13, -12 },
			},
			{
				{ 108, -6, -14 },
				{ 144, -17, -1 },
				{ 145, -18, -17 },
				{ 146, -14, -33 },
				{ 147, -25, -14 },
			},
			{
				{ 148, -4, -13 },
				{ 149, -19, -16 },
				{ 150, -17, -1 },
				{ 151, -23, -27 },
				{ 152, -23, -12 },
			},
			{
				{ 148, -7, -13 },
				{ 149, -22, -16 },
				{ 153, -17, -1 },
				{ 151, -26, -27 },
				{ 152, -27, -12 },
			},
			{
				{ 108, -21, -13 },
				{ 145, -33, -17 },
				{ 154, -33, 0 },
				{ 151, -36, -29 },
				{ 147, -41, -14 },
			},
			{
				{ 108, -28, -14 },
				{ 155, -33, -28 },
				{ 147, -39, -19 },
			},
			{
				{ 108, -16, -10 },
				{ 95, -32, -13 },
				{ 143, -36, 1 },
				{ 87, -16, -21 },
				{ 131, -33, -12 },
			},
			{
				{ 156, -18, -20 },
				{ 100, -5, -26 },
			},
			{
				{ 157, -27, -5 },
				{ 158, -36, 0 },
				{ 159, -6, -17 },
				{ 159, -1, -11 },
			},
			{
				{ 160, -48, 10 },
			},
			{
				{ 161, -46, 19 },
			},
			{
				{ 162, -14, -5 },
				{ 87, 5, -11 },
			},
			{
				{ 163, -6, -2 },
				{ 164, -14, -31 },
				{ 158, -22, -42 },
			},
			{
				{ 165, -30, -20 },
				{ 158, -35, -20 },
				{ 166, -1, -25 },
				{ 166, 6, -17 }
			},
			{
				{ 167, -22, -7 },
				{ 158, -31, 10 },
				{ 159, -13, -18 },
				{ 159, -5, -16 }
			}
	};

	/**
	 * One row per animation, listing the frame drawn at each tick; -1 marks a tick that draws
	 * nothing. Each odd row is the even row above it with every frame number raised by 37 and
	 * every -1 kept. For example, row 1 { 37, 38, 39, 38 } is row 0 { 0, 1, 2, 1 } moved onto the
	 * frames drawn from imageSecond. Non-empty rows hold from 1 to 13 ticks, so a caller that
	 * wraps the tick must use the length of the row it is playing, not a shared count.
	 */
	int[][] animationFrames = new int[][] { 
			{ 0, 1, 2, 1 },
			{ 37, 38, 39, 38 }, 
			{ 3, 4, 5, 6, 7, 8, 9, 10 },
			{ 40, 41, 42, 43, 44, 45, 46, 47 }, 
			{ 0, 11, 12, 13, 14, 15 },
			{ 37, 48, 49, 50, 51, 52 }, 
			{ 0, 1, 2, 1 }, 
			{ 37, 38, 39, 38 },
			{ 0, 11, 12, 13, 14, 15 }, 
			{ 37, 48, 49, 50, 51, 52 },
			{ 0, 23, 24, 23 }, 
			{ 37, 60, 61, 60 },
			{ 29, 30, 32, 31, 32, 32, 32, 32, 32, 32, 32, 32 },
			{ 66, 67, 69, 68, 69, 69, 69, 69, 69, 69, 69, 69 },
			{ 34, 34, 34, 34, 34, 34, 34, 34, 34, 35, 36, 32, 32 },
			{ 71, 71, 71, 71, 71, 71, 71, 71, 71, 72, 73, 69, 69 },
			new int[] {}, 
			new int[] {},
			{ 34, 34, 34, 34, 34, 34, 35, 36 }, 
			{ 71, 71, 71, 71, 71, 71, 72, 73 },
			{ 30, 32, 31, 31, 31, 32 },
			{ 67, 69, 68, 68, 68, 69 },
			{ 29, 30, 32, 31, 32 }, 
			{ 66, 67, 69, 68, 69 },
			new int[] {},
			new int[] {},
			{ 32, -1, 32, -1, 32 }, 
			{ 69, -1, 69, -1, 69 },
			{ 23, 25, 26, 27, 28 }, 
			{ 60, 62, 63, 64, 65 }, 
			{ 33 }, 
			{ 70 }, 
			{ 15, 16, 17, 18, 19, 20, 21, 22 },
			{ 52, 53, 54, 55, 56, 57, 58, 59 } 
	};

	/**
	 * Takes only the size of the clip area. The tables come from the field initialisers, so every
	 * instance gets the same table contents.
	 */
	public SpriteFrameRenderer2(int width, int height) {
		// Kept only so the clip can be reset to the full area after each part is drawn.
		this.width = width;
		this.height = height;
	}

	/**
	 * Draws one tick of an animation with its anchor at (x, y). animationNum and animationTick
	 * are not range-checked here. Out-of-range values, or any tick of an empty row, throw
	 * ArrayIndexOutOfBoundsException. Wrapping the tick is left to the caller.
	 */
	public void drawCell(Graphics g, Image imageFirst, Image imageSecond, int x, int y, int animationNum, int animationTick) {
		// Example: animation 26 { 32, -1, 32, -1, 32 } returns at ticks 1 and 3 without drawing or
		// touching the clip, and draws frame 32 at ticks 0, 2 and 4. The check must come before
		// drawParts, because framePlacements[-1] would throw.
		if(this.animationFrames[animationNum][animationTick]!=-1) {
			// Example: animation 0 at tick 3 reads frame 1, whose five placements begin with part
			// 31 at offset (-16, 0).
			this.drawParts(g, imageFirst, imageSecond, x, y, this.animationFrames[animationNum][animationTick]);
		}
		
	}
	
	/**
	 * Draws one frame directly, without the animation tables, so -1 is not accepted here and
	 * frameNum must index framePlacements (0 to 73). Each part needs three calls in a fixed order:
	 * setClip to the destination rectangle, drawImage of the whole sheet shifted into place, then
	 * a clip reset. Both images must be non-null for frames that use them; frames 0 to 36 touch
	 * only imageFirst and frames 37 to 73 only imageSecond.
	 */
	public void drawParts(Graphics g, Image imageFirst, Image imageSecond, int x,int y, int frameNum) {
		
		// Walks the placements in array order, which sets the stacking: the first triple ends up
		// at the bottom and the last on top.
		for (int i = 0; i < this.framePlacements[frameNum].length; i++) {
			// The image is chosen only by the part index: indices above 83 draw from imageSecond
			// and the rest from imageFirst. The sheet column of partRects is not consulted, so if
			// rows are added or moved across the boundary between the two groups, this constant
			// has to move with them.
			if(this.framePlacements[frameNum][i][0]>83)
			{
				// The clip is the destination rectangle, anchor plus offset and sized by the
				// part's w and h. Only that slice of the shifted sheet reaches the screen; the
				// rest of the full-sheet draw is cut away.
				g.setClip(x+this.framePlacements[frameNum][i][1], y+this.framePlacements[frameNum][i][2], this.partRects[this.framePlacements[frameNum][i][0]][2], this.partRects[this.framePlacements[frameNum][i][0]][3]);
				// The whole sheet is shifted so that (srcX, srcY) lands on the clipped corner. For
				// example, part 87 { 215, 0, 18, 16 } at x = 100, dx = 5 clips from x 105 and
				// draws the sheet at 105 - 215 = -110. Anchor 0 means top-left.
				g.drawImage(imageSecond, x+this.framePlacements[frameNum][i][1]-this.partRects[this.framePlacements[frameNum][i][0]][0], y+this.framePlacements[frameNum][i][2]-this.partRects[this.framePlacements[frameNum][i][0]][1], 0);
				// setClip replaces the clip rather than intersecting it. Without this reset, the
				// last part's clip would stay on the Graphics and cut off whatever the caller
				// draws next.
				g.setClip(0, 0, this.width, this.height);
			}
			else {
				// Same steps as the branch above, drawing from imageFirst. Example: frame 1's
				// placement { 12, -28, -9 } with the anchor at (50, 60) uses part 12 { 45, 43, 22,
				// 28 }. It clips to (22, 51) with size 22 by 28, then draws imageFirst at (22 -
				// 45, 51 - 43) = (-23, 8), so sheet pixel (45, 43) lands on (22, 51).
				g.setClip(x+this.framePlacements[frameNum][i][1], y+this.framePlacements[frameNum][i][2], this.partRects[this.framePlacements[frameNum][i][0]][2], this.partRects[this.framePlacements[frameNum][i][0]][3]);
				// The sheet is drawn with its top-left at destination minus source, so parts near
				// the sheet's right or bottom edge give large negative draw coordinates. This is
				// expected, because the clip limits what is painted.
				g.drawImage(imageFirst, x+this.framePlacements[frameNum][i][1]-this.partRects[this.framePlacements[frameNum][i][0]][0], y+this.framePlacements[frameNum][i][2]-this.partRects[this.framePlacements[frameNum][i][0]][1], 0);
				// Restores the full-area clip after each part, so the next part's setClip starts
				// from a known state and the caller gets the whole area back once the loop ends.
				g.setClip(0, 0, this.width, this.height);
			}
		}
	}

}
