/*
 * Draws frames from one sprite sheet image. Each frame is one or more pieces, and each piece pairs
 * a source rectangle with an offset from the given point. drawFrame clips to the rectangle's size
 * at that offset and shifts the whole sheet so only that region shows. drawPart first maps a group
 * and part index to a frame.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class DigitSprites {

	public static final int START = 0;
	public static final int END = 2;
	public static final int CENTER = 1;

	int clipWidth = 0;
	int clipHeight = 0;

	// Source rectangles in the sprite sheet: x, y, width, height, flags
	int[][] frameRects = new int[][]{{0, 0, 24, 24, 0}, {25, 0, 24, 24, 0}, {0, 24, 25, 21, 0}, {26, 24, 25, 21, 0}, {49, 0, 5, 14, 0}, {57, 0, 10, 14, 0}, {68, 0, 9, 14, 0}, {78, 0, 10, 14, 0}, {89, 0, 10, 14, 0}, {52, 15, 10, 14, 0}, {64, 15, 10, 14, 0}, {74, 15, 10, 14, 0}, {84, 15, 10, 14, 0}, {52, 30, 9, 14, 0}, {62, 30, 9, 14, 0}, {50, 45, 4, 14, 0}, {57, 45, 10, 14, 0}, {68, 45, 9, 14, 0}, {78, 45, 10, 14, 0}, {89, 45, 10, 14, 0}, {50, 60, 10, 14, 0}, {62, 60, 10, 14, 0}, {72, 60, 11, 14, 0}, {83, 60, 9, 14, 0}, {0, 45, 24, 25, 0}, {25, 45, 24, 25, 0}, {0, 70, 24, 23, 0}, {25, 70, 24, 5, 0}, {0, 10, 1, 4, 0}, {72, 31, 10, 13, 0}, {82, 31, 10, 13, 0}, {50, 75, 10, 12, 0}, {61, 75, 10, 12, 0}};

	// Per frame, the pieces to draw: rectangle index, x offset, y offset
	int[][][] framePlacements = new int[][][]{{{25, -12, -12}, {27, -12, 11}}, {{27, -12, 11}, {25, -12, -11}}, {{26, -12, -6}, {24, -12, -11}}, {{26, -12, -6}, {24, -12, -10}}, {{2, -13, -4}, {0, -12, -10}, {28, -13, 0}}, {{2, -13, -4}, {0, -12, -9}, {28, -13, 1}}, {{3, -13, -4}, {1, -13, -10}, {28, 11, 0}}, {{3, -13, -4}, {1, -13, -9}, {28, 11, 1}}, {{4, -3, -6}}, {{5, -5, -6}}, {{6, -5, -6}}, {{7, -5, -6}}, {{8, -5, -6}}, {{9, -5, -6}}, {{10, -5, -6}}, {{11, -5, -6}}, {{12, -5, -6}}, {{13, -4, -6}}, {{29, -4, -5}}, {{31, -4, -4}}, {{15, -2, -5}}, {{16, -5, -5}}, {{17, -5, -5}}, {{18, -5, -5}}, {{19, -5, -5}}, {{20, -5, -5}}, {{21, -5, -5}}, {{22, -5, -5}}, {{23, -4, -5}}, {{14, -4, -5}}, {{30, -4, -4}}, {{32, -4, -3}}};

	/**
	 * Each row is a group, and its entries are frame indices into framePlacements, so drawPart(g,
	 * img, x, y, 4, 0) draws frame 17.
	 */
	int[][] partGroups = new int[][]{{0, 1}, {2, 3}, {4, 5}, {6, 7}, {17, 8, 9, 10, 11, 12, 13, 14, 15, 16, 18, 19}, {29, 20, 21, 22, 23, 24, 25, 26, 27, 28, 30, 31}};

	/**
	 * The width and height become the clip restored after every piece, so they should cover the
	 * whole drawable area.
	 */
	public DigitSprites(int w, int h) {
		clipWidth = w;
		clipHeight = h;
	}

	public void drawPart(Graphics g, Image img, int x, int y, int group, int part) {
		drawFrame(g, img, x, y, partGroups[group][part]);
	}

	/**
	 * For frame 8, the piece {4, -3, -6} uses rectangle {49, 0, 5, 14}: the clip is 5x14 at (x-3,
	 * y-6), and the sheet is drawn at (x-52, y-6), so sheet pixel (49, 0) lands at the clip's
	 * corner. Any clip the caller had set is replaced, not restored. An index outside the tables
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public void drawFrame(Graphics g, Image img, int x, int y, int frame) {
		for (int i = 0; i < framePlacements[frame].length; i++) {
			g.setClip(x + framePlacements[frame][i][1], y + framePlacements[frame][i][2], frameRects[framePlacements[frame][i][0]][2], frameRects[framePlacements[frame][i][0]][3]);
			g.drawImage(img, x + framePlacements[frame][i][1] - frameRects[framePlacements[frame][i][0]][0], y + framePlacements[frame][i][2] - frameRects[framePlacements[frame][i][0]][1], 0);
			g.setClip(0, 0, clipWidth, clipHeight);
		}
	}

}
