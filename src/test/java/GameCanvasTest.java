/*
 * Starts the MIDlet under MicroEmulator's headless runner, takes its canvas and calls paint itself
 * into an off-screen image for one full cycle of all renderers. After each paint it looks for the
 * top-left colour of each sheet the current renderer uses, and it counts finished rows per
 * renderer.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class GameCanvasTest {

	static int colour(Image img, int x, int y) {
		int[] rgb = new int[1];
		img.getRGB(rgb, 0, 1, x, y, 1, 1);
		// Drops the alpha byte, the same mask shows() applies, so the two values compare.
		return rgb[0] & 0xFFFFFF;
	}

	static boolean shows(Image screen, int rgb) {
		int[] px = new int[screen.getWidth() * screen.getHeight()];
		screen.getRGB(px, 0, screen.getWidth(), 0, 0, screen.getWidth(), screen.getHeight());
		for (int i = 0; i < px.length; i++) {
			if ((px[i] & 0xFFFFFF) == rgb)
				return true;
		}
		return false;
	}

	@Test
	public void startsAndPlaysEveryRendererRowInTurn() throws Exception {
		Headless.main(new String[] {"--usesystemclassloader", "MyMidlet"});
		MyMidlet m = (MyMidlet) MIDletBridge.getCurrentMIDlet();
		// setCurrent takes effect on the emulator's event thread
		for (int i = 0; i < 100 && Display.getDisplay(m).getCurrent() == null; i++)
			Thread.sleep(50);
		GameCanvas c = (GameCanvas) Display.getDisplay(m).getCurrent();
		// The MIDlet's own repaint thread would move the canvas on between our paints
		m.t.interrupt();
		m.t.join();
		Image screen = Image.createImage(c.getWidth(), c.getHeight());
		Graphics g = screen.getGraphics();
		// The first sheet of each renderer, then the second sheet of the two-sheet ones
		Image[] first = {c.spriteSheet, c.twoImageA, c.spriteRendererA, c.spriteRenderer3Img, c.frameFirst,
				c.partSheet, c.singlePoseSheet, c.dualSheet, c.dualSheet, c.digitSheet, c.iconSheet};
		Image[] second = {null, c.twoImageB, c.spriteRendererC, c.spriteRenderer3Alt, c.frameSecond,
				null, null, c.dualSheet1, c.dualSheet1, null, null};
		boolean[] firstSeen = new boolean[GameCanvas.RENDERERS];
		boolean[] secondSeen = new boolean[GameCanvas.RENDERERS];
		int[] rowsPlayed = new int[GameCanvas.RENDERERS];
		do {
			// Read before paint, which may move on to the next renderer, so a finished row is
			// credited to the renderer that drew it.
			int r = c.renderer;
			c.paint(g);
			// paints returns to zero only on the paint that ends a row.
			if (c.paints == 0)
				rowsPlayed[r]++;
			firstSeen[r] |= shows(screen, colour(first[r], 0, 0));
			// Single-sheet renderers have null here and count as seen.
			secondSeen[r] |= second[r] == null || shows(screen, colour(second[r], 0, 0));
		} while (c.renderer != 0 || c.row != 0 || c.paints != 0);
		// Empty rows are skipped by paint without being counted, so these are counts of non-empty
		// rows.
		int[] nonEmptyRows = {3, 28, 7, 26, 30, 2, 2, 2, 2, 6, 3};
		for (int r = 0; r < GameCanvas.RENDERERS; r++) {
			assertEquals("rows of renderer " + r, nonEmptyRows[r], rowsPlayed[r]);
			assertTrue("first sheet of renderer " + r, firstSeen[r]);
			assertTrue("second sheet of renderer " + r, secondSeen[r]);
		}
	}
}
