/*
 * Draws animated sprites by cutting rectangles out of two sprite-sheet images with clipping.
 * drawState maps a state and a frame position to a composite frame, and drawParts draws each part
 * of that frame at an offset from (x, y). The canvas size given to the constructor is used to
 * reset the clip after each part.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SpriteRenderer {
	public static final int SHEET_A = 0;
	public static final int SHEET_C = 2;
	public static final int SHEET_B = 1;
	int width = 0;
	int height = 0;
	/**
	 * Each row is x, y, width and height of a rectangle within its sheet, followed by a sheet tag.
	 */
	int [][] frameRects = {
			{ 0,   0, 90, 53, SHEET_A },
			{ 0,  54, 89, 65, SHEET_A },
			{ 8, 119, 29, 24, SHEET_A },
			{ 89,109, 44, 34, SHEET_A },
			{ 89, 55, 90, 54, SHEET_A },
			{ 90,  0, 89, 55, SHEET_A },
			{ 46,109, 44, 34, SHEET_C },
			{142,119, 29, 24, SHEET_C },
			{ 89,  0, 90, 53, SHEET_C },
			{ 0,   0, 89, 55, SHEET_C },
			{ 0,  55, 90, 54, SHEET_C },
			{ 90,54, 89,  65, SHEET_C },

	};
	/**
	 * Each composite frame lists its parts as {frameRects index, x offset, y offset} relative to
	 * the draw point.
	 */
	int [][][] partTable  ={
			{             {  0, -44, -26}                                        },
			{             {  3, -13,  -4}, {  2, -5, -28}                        },
			{             {  6, -24,  -4}, {  7,-17, -28}                        },
			{             {  8, -45, -26}                                        },
			{             {  5, -43, -25}                                        },
			{             {  4, -42, -21}                                        },
			{             {  9, -46, -25}                                        },
			{             { 10, -48, -21}                                        },
			{             {  1, -42, -20}                                        },
			{             { 11, -42, -20}                                        },
				       };
	/**
	 * Each state is a sequence of partTable indices, and fn must be below that sequence's length.
	 */
	int [][] stateFrames ={
			{0},
			{3},
			{0, 4,  5, 4},
			{3, 6,  7, 6},
			{8},
			{9},
			{1, 2},
		}; 
	
	public SpriteRenderer(int canvasWidth, int canvasHeight) {
		width = canvasWidth;
		height = canvasHeight;
	}

	public void drawState(Graphics g, Image sheetA, Image sheetC, int x, int y, int state, int fn) {
		if (stateFrames[state][fn] != -1)
			drawParts(g, sheetA, sheetC, x, y, stateFrames[state][fn]);
	}
	public void drawParts(Graphics g, Image sheetA, Image sheetC, int x, int y, int fn) {
		for (int i=0; i<partTable[fn].length; i++) {
			// frame rects above index 5 are cut from the second sheet
			if (partTable[fn][i][0] > 5) {
				// The clip limits drawing to the part's rectangle, and the sheet is shifted left
				// and up by the rectangle's origin. For example, part {6,-24,-4} clips at (x-24,
				// y-4) with size 44x34 and draws sheetC at (x-70, y-113).
				g.setClip(x+partTable[fn][i][1],y+partTable[fn][i][2],frameRects[partTable[fn][i][0]][2]
						         ,frameRects[partTable[fn][i][0]][3]);
				g.drawImage(sheetC, x+partTable[fn][i][1] - frameRects[partTable[fn][i][0]][0]
                         ,y+partTable[fn][i][2] - frameRects[partTable[fn][i][0]][1],0);
				// Restoring the full-canvas clip keeps the next part or caller from being cut off.
				g.setClip(0,0, width, height);
			} else {
				g.setClip(x+partTable[fn][i][1],y+partTable[fn][i][2],frameRects[partTable[fn][i][0]][2]
					         ,frameRects[partTable[fn][i][0]][3]);
				g.drawImage(sheetA, x+partTable[fn][i][1] - frameRects[partTable[fn][i][0]][0]
                     ,y+partTable[fn][i][2] - frameRects[partTable[fn][i][0]][1],0);
				g.setClip(0,0, width, height);
			}
		}
	}

}
