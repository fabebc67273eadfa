/*
 * Draws icon frames from one sprite sheet in the same way as the digit drawer. Each frame here has
 * a single piece, and it is clipped to its source rectangle at an offset from the given point.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class IconSprites {

	public static final int START = 0;
	public static final int END = 2;
	public static final int CENTER = 1;

	int clipWidth = 0;
	int clipHeight = 0;

	// Source rectangles in the sprite sheet: x, y, width, height, flags
	int[][] frameRects = new int[][]{{0, 0, 27, 10, 0}, {0, 11, 29, 11, 0}, {0, 22, 33, 12, 0}, {0, 35, 25, 16, 0}, {26, 35, 26, 17, 0}, {34, 0, 29, 10, 0}, {30, 11, 30, 10, 0}, {34, 22, 32, 10, 0}};

	// Per frame, the pieces to draw: rectangle index, x offset, y offset
	int[][][] framePlacements = new int[][][]{{{0, -14, -5}}, {{1, -15, -5}}, {{2, -15, -5}}, {{5, -14, -6}}, {{6, -14, -6}}, {{7, -14, -6}}, {{3, -12, -8}}, {{4, -12, -8}}};

	/**
	 * Groups hold three, three and two frames, so part must stay below the length of its row.
	 */
	int[][] partGroups = new int[][]{{0, 1, 2}, {3, 4, 5}, {6, 7}};

	public IconSprites(int w, int h) {
		clipWidth = w;
		clipHeight = h;
	}

	public void drawPart(Graphics g, Image img, int x, int y, int group, int part) {
		drawFrame(g, img, x, y, partGroups[group][part]);
	}

	/**
	 * Frame 6 uses rectangle {0, 35, 25, 16} at offset (-12, -8), so a 25x16 region starts at
	 * (x-12, y-8). The clip is then reset to the constructor's size.
	 */
	public void drawFrame(Graphics g, Image img, int x, int y, int frame) {
		for (int i = 0; i < framePlacements[frame].length; i++) {
			g.setClip(x + framePlacements[frame][i][1], y + framePlacements[frame][i][2], frameRects[framePlacements[frame][i][0]][2], frameRects[framePlacements[frame][i][0]][3]);
			g.drawImage(img, x + framePlacements[frame][i][1] - frameRects[framePlacements[frame][i][0]][0], y + framePlacements[frame][i][2] - frameRects[framePlacements[frame][i][0]][1], 0);
			g.setClip(0, 0, clipWidth, clipHeight);
		}
	}

}
