/*
 * Checks each renderer's draw call against the exact text of the clips and image draws it makes.
 * Sheet gives a stub Image a name, Recorder appends one entry for each setClip and drawImage, and
 * piece() builds the entries expected for one piece. Each test builds a renderer for a W by H
 * canvas, draws one row and step at X, Y and compares the logs. Order, offsets, sizes and the
 * choice of sheet all count.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

/**
 * Each renderer's draw call, as GameCanvas makes it, into a Graphics that records its clips and
 * image draws.
 */
public class RendererTest {
	/**
	 * W and H go to each renderer's constructor and come back as the full clip that ends every
	 * piece.
	 */
	static final int W = 176, H = 176, X = 100, Y = 80;

	static class Sheet extends Image {
		/**
		 * Recorder logs this name, so a log tells the two sheets apart.
		 */
		final String name;

		Sheet(String name) {
			this.name = name;
		}
	}

	/**
	 * Only these two calls are logged, so any other Graphics call a renderer makes leaves no trace
	 * and is not checked.
	 */
	static class Recorder extends Graphics {
		final StringBuffer log = new StringBuffer();

		public void setClip(int x, int y, int w, int h) {
			log.append("clip " + x + "," + y + " " + w + "x" + h + "; ");
		}

		public void drawImage(Image img, int x, int y, int anchor) {
			// The cast means only Sheet images can be drawn here, and any other Image throws
			// ClassCastException.
			log.append(((Sheet) img).name + " at " + x + "," + y + " anchor " + anchor + "; ");
		}
	}

	static final Sheet A = new Sheet("first"), B = new Sheet("second");

	/**
	 * One piece: the source rectangle (sx, sy, w, h) shown at the anchor plus (dx, dy), then the
	 * full clip again.
	 */
	static String piece(Sheet s, int dx, int dy, int w, int h, int sx, int sy) {
		// The image goes at the clip origin minus the source offset, so the source rectangle falls
		// exactly inside the clip. For example, piece(A, 3, 17, 9, 15, 69, 43) gives clip 103,97
		// 9x15; first at 34,54 anchor 0; clip 0,0 176x176.
		return "clip " + (X + dx) + "," + (Y + dy) + " " + w + "x" + h + "; " + s.name + " at " + (X + dx - sx) + ","
				+ (Y + dy - sy) + " anchor 0; clip 0,0 " + W + "x" + H + "; ";
	}

	@Test
	public void spriteDrawsTheStepsPartPiecesInOrder() {
		Recorder g = new Recorder();
		// Row 1, step 1 of the single-sheet Sprite yields seven pieces, all from the first sheet.
		new Sprite(W, H).drawTile(g, A, X, Y, 1, 1);
		assertEquals(piece(A, 3, 17, 9, 15, 69, 43) + piece(A, -11, -26, 23, 28, 55, 0) + piece(A, 12, -15, 10, 13, 78, 11)
				+ piece(A, -18, -15, 7, 10, 48, 11) + piece(A, -10, 2, 10, 30, 56, 28) + piece(A, 0, 2, 8, 16, 66, 28)
				+ piece(A, -4, -30, 28, 21, 0, 99), g.log.toString());
	}

	@Test
	public void twoImageSpriteDrawsTheStepsPartPiecesInOrder() {
		Recorder g = new Recorder();
		new TwoImageSprite(W, H).drawTile(g, A, B, X, Y, 4, 1);
		assertEquals(piece(A, 13, -19, 11, 14, 89, 13) + piece(A, -1, -24, 16, 17, 0, 0) + piece(A, -12, 4, 26, 28, 86, 103)
				+ piece(A, -3, -15, 18, 22, 70, 17) + piece(A, -10, -12, 15, 13, 89, 0) + piece(A, 22, -37, 20, 19, 108, 166)
				+ piece(B, -24, -6, 15, 10, 106, 175), g.log.toString());
	}

	@Test
	public void twoImageSpriteAnimation15DrawsOnlyFromTheSecondImage() {
		TwoImageSprite s = new TwoImageSprite(W, H);
		// Each step of row 15 is drawn into a fresh recorder, so any draw from the first sheet
		// fails the test with its step named.
		for (int step = 0; step < s.animations[15].length; step++) {
			Recorder g = new Recorder();
			s.drawTile(g, A, B, X, Y, 15, step);
			assertTrue("step " + step, g.log.toString().indexOf("second") >= 0);
			assertFalse("step " + step, g.log.toString().indexOf("first") >= 0);
		}
	}

	@Test
	public void spriteRendererDrawsTheStatesFramePiecesInOrder() {
		Recorder g = new Recorder();
		new SpriteRenderer(W, H).drawState(g, A, B, X, Y, 6, 1);
		assertEquals(piece(B, -24, -4, 44, 34, 46, 109) + piece(B, -17, -28, 29, 24, 142, 119), g.log.toString());
	}

	@Test
	public void spriteRenderer3DrawsTheSequencesFramePiecesInOrder() {
		Recorder g = new Recorder();
		new SpriteRenderer3(W, H).drawSequenceFrame(g, A, B, X, Y, 10, 2);
		assertEquals(piece(A, -10, -6, 14, 6, 94, 45) + piece(A, -9, 4, 32, 28, 28, 84) + piece(A, 7, -16, 15, 10, 82, 151)
				+ piece(A, -3, -6, 26, 10, 98, 151) + piece(A, 0, 4, 23, 9, 185, 152) + piece(A, -3, -1, 24, 14, 145, 28),
				g.log.toString());
	}

	@Test
	public void spriteFrameRenderer2DrawsTheCellsPiecesInOrder() {
		Recorder g = new Recorder();
		new SpriteFrameRenderer2(W, H).drawCell(g, A, B, X, Y, 1, 0);
		assertEquals(piece(B, 5, -9, 22, 28, 166, 43) + piece(B, -5, -18, 17, 19, 216, 24) + piece(B, -16, -1, 32, 33, 201, 81)
				+ piece(B, 7, -26, 18, 16, 215, 0) + piece(B, -9, -17, 14, 37, 219, 43), g.log.toString());
	}

	@Test
	public void partSpriteRendererFirstPassDrawsAllButParts11_12And15() {
		Recorder g = new Recorder();
		new PartSpriteRenderer(W, H).drawPose(g, A, X, Y, 1, 3, 0);
		assertEquals(piece(A, -51, -39, 27, 52, 19, 153) + piece(A, 25, -39, 27, 52, 47, 153) + piece(A, 0, -89, 27, 52, 47, 153)
				+ piece(A, -27, -89, 27, 52, 19, 153) + piece(A, -118, 0, 244, 85, 0, 0) + piece(A, -116, 16, 16, 34, 0, 133)
				+ piece(A, -81, 32, 29, 19, 16, 133) + piece(A, -42, 32, 29, 19, 46, 133) + piece(A, -3, 32, 29, 19, 16, 133)
				+ piece(A, 37, 32, 65, 47, 76, 134), g.log.toString());
	}

	@Test
	public void partSpriteRendererOtherPassesDrawOnlyParts11_12And15() {
		PartSpriteRenderer r = new PartSpriteRenderer(W, H);
		String expected = piece(A, -18, -89, 18, 58, 168, 138) + piece(A, 0, -89, 18, 58, 142, 138)
				+ piece(A, -33, -35, 18, 58, 168, 138) + piece(A, 15, -34, 18, 58, 142, 138) + piece(A, -34, 20, 6, 46, 161, 138)
				+ piece(A, 28, 21, 6, 46, 161, 138) + piece(A, -34, 53, 6, 46, 161, 138) + piece(A, 28, 54, 6, 46, 161, 138);
		// Types 1 and 2 must produce the same log, so both passes after type 0 draw the same
		// pieces.
		for (int type = 1; type <= 2; type++) {
			Recorder g = new Recorder();
			r.drawPose(g, A, X, Y, 1, 3, type);
			assertEquals("type " + type, expected, g.log.toString());
		}
	}

	@Test
	public void singlePoseRendererDrawsThePosesPiecesInOrder() {
		Recorder g = new Recorder();
		new SinglePoseRenderer(W, H).drawPose(g, A, X, Y, 1, 0);
		String expected = piece(A, -17, -8, 22, 88, 0, 0) + piece(A, -8, 1, 17, 92, 23, 0) + piece(A, -14, -8, 30, 10, 40, 0);
		// Seven pieces, at dy -28, -48 and so on down to -148, each 20 high, repeat one source
		// rectangle.
		for (int dy = -28; dy >= -148; dy -= 20)
			expected += piece(A, -17, dy, 33, 20, 41, 11);
		assertEquals(expected, g.log.toString());
	}

	@Test
	public void dualSheetPoseRendererFrame7MixesBothSheets() {
		Recorder g = new Recorder();
		new DualSheetPoseRenderer(W, H).drawPose(g, A, B, X, Y, 1, 3);
		// All pieces but the fourth come from the second sheet, so the sheet is chosen per piece
		// within a single pose.
		assertEquals(piece(B, -15, -10, 13, 11, 19, 61) + piece(B, -29, -28, 26, 53, 32, 46) + piece(B, -33, -20, 13, 21, 3, 20)
				+ piece(A, -31, -8, 9, 23, 33, 114) + piece(B, -27, -5, 32, 17, 51, 124), g.log.toString());
	}

	@Test
	public void dualSheetSmallPoseRendererDrawsThePosesPiecesInOrder() {
		Recorder g = new Recorder();
		new DualSheetSmallPoseRenderer(W, H).drawPose(g, A, B, X, Y, 0, 2);
		assertEquals(piece(A, 1, -14, 13, 11, 51, 61) + piece(A, 6, -34, 25, 58, 0, 46) + piece(A, 19, 15, 11, 6, 51, 80),
				g.log.toString());
	}

	@Test
	public void digitSpritesDrawTheGlyphsPiecesInOrder() {
		Recorder g = new Recorder();
		DigitSprites d = new DigitSprites(W, H);
		d.drawPart(g, A, X, Y, 2, 1);
		assertEquals(piece(A, -13, -4, 25, 21, 0, 24) + piece(A, -12, -9, 24, 24, 0, 0) + piece(A, -13, 1, 1, 4, 0, 10),
				g.log.toString());
		// The last of the twelve glyphs in group 5
		g = new Recorder();
		d.drawPart(g, A, X, Y, 5, 11);
		assertEquals(piece(A, -4, -3, 10, 12, 61, 75), g.log.toString());
	}

	@Test
	public void iconSpritesDrawTheIcon() {
		Recorder g = new Recorder();
		new IconSprites(W, H).drawPart(g, A, X, Y, 2, 1);
		// Row 2, step 1 of the icons is a single piece.
		assertEquals(piece(A, -12, -8, 26, 17, 26, 35), g.log.toString());
	}

	@Test
	public void twoSheetRenderersSplitTheirRectanglesAtTheirThresholds() {
		TwoImageSprite two = new TwoImageSprite(W, H);
		SpriteRenderer states = new SpriteRenderer(W, H);
		SpriteRenderer3 sequences = new SpriteRenderer3(W, H);
		SpriteFrameRenderer2 cells = new SpriteFrameRenderer2(W, H);
		DualSheetPoseRenderer dual = new DualSheetPoseRenderer(W, H);
		DualSheetSmallPoseRenderer small = new DualSheetSmallPoseRenderer(W, H);
		// Six renderers, two calls each: the even index of each pair should draw a piece from the
		// first sheet and the odd index a piece from the second.
		Recorder[] g = new Recorder[12];
		for (int i = 0; i < g.length; i++)
			g[i] = new Recorder();
		two.drawTile(g[0], A, B, X, Y, 4, 2);
		two.drawTile(g[1], A, B, X, Y, 4, 1);
		states.drawState(g[2], A, B, X, Y, 2, 1);
		states.drawState(g[3], A, B, X, Y, 6, 1);
		sequences.drawSequenceFrame(g[4], A, B, X, Y, 10, 2);
		sequences.drawSequenceFrame(g[5], A, B, X, Y, 5, 1);
		cells.drawCell(g[6], A, B, X, Y, 32, 4);
		cells.drawCell(g[7], A, B, X, Y, 1, 0);
		dual.drawPose(g[8], A, B, X, Y, 0, 2);
		dual.drawPose(g[9], A, B, X, Y, 1, 0);
		small.drawPose(g[10], A, B, X, Y, 0, 2);
		small.drawPose(g[11], A, B, X, Y, 1, 0);
		String[] piece = {
				piece(A, 27, -19, 27, 14, 145, 160), piece(B, -24, -6, 15, 10, 106, 175), // 77, 78
				piece(A, -43, -25, 89, 55, 90, 0), piece(B, -24, -4, 44, 34, 46, 109), // 5, 6
				piece(A, -3, -6, 26, 10, 98, 151), piece(B, 2, 2, 8, 14, 14, 110), // 53, 54
				piece(A, -53, -13, 34, 9, 149, 147), piece(B, 5, -9, 22, 28, 166, 43), // 83, 84
				piece(A, -5, -8, 32, 17, 0, 124), piece(B, -20, -22, 40, 46, 43, 0), // 15, 16
				piece(A, 19, 15, 11, 6, 51, 80), piece(B, -20, -22, 40, 46, 43, 0) }; // 9, 10
		// Only containment is checked, so other pieces in the same call may appear around the
		// expected one in any order.
		for (int i = 0; i < g.length; i++)
			assertTrue("case " + i + ": " + g[i].log, g[i].log.toString().indexOf(piece[i]) >= 0);
	}

	@Test
	public void minusOneStepsDrawNothing() {
		Recorder g = new Recorder();
		new TwoImageSprite(W, H).drawTile(g, A, B, X, Y, 26, 1);
		new SpriteRenderer3(W, H).drawSequenceFrame(g, A, B, X, Y, 26, 1);
		new SpriteFrameRenderer2(W, H).drawCell(g, A, B, X, Y, 26, 1);
		// All three renderers log into one recorder, so an empty log shows none of them clipped or
		// drew.
		assertEquals("", g.log.toString());
	}
}
