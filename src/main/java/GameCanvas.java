/*
 * Cycles through eleven renderers on a full-screen canvas. Field initializers load every sheet,
 * and the constructor builds each renderer with the canvas size. Each paint clears to white and
 * has the current renderer draw one step at the screen centre. It then advances the renderer, row,
 * step and paints counters, which rows() and GameCanvasTest both read. The counters are
 * package-private and start at zero, so the first paint shows renderer 0, row 0, step 0.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Plays every renderer's rows in turn, anchored at the centre: each paint draws one step of the
 * current row, and after ROW_PAINTS paints the next row, renderer by renderer, then round again.
 */
public class GameCanvas extends Canvas {
	/**
	 * Cases 0 to 9 plus the default in rows() and paint() make eleven renderers, and the renderer
	 * index wraps modulo this count, so renderer 10 is followed by 0.
	 */
	static final int RENDERERS = 11;
	// About two seconds a row at MyMidlet's 100 ms repaint
	static final int ROW_PAINTS = 20;

	Sprite sprite;
	TwoImageSprite twoImageSprite;
	SpriteRenderer spriteRenderer;
	SpriteRenderer3 spriteRenderer3;
	SpriteFrameRenderer2 spriteFrameRenderer2;
	PartSpriteRenderer partSpriteRenderer;
	SinglePoseRenderer singlePoseRenderer;
	DualSheetPoseRenderer dualSheetPoseRenderer;
	DualSheetSmallPoseRenderer dualSheetSmallPoseRenderer;
	DigitSprites digitSprites;
	IconSprites iconSprites;

	Image spriteSheet = sheet("/sprite.png");
	Image twoImageA = sheet("/twoImageA.png");
	Image twoImageB = sheet("/twoImageB.png");
	Image spriteRendererA = sheet("/spriteRendererA.png");
	Image spriteRendererC = sheet("/spriteRendererC.png");
	Image spriteRenderer3Img = sheet("/spriteRenderer3.png");
	Image spriteRenderer3Alt = sheet("/spriteRenderer3Alt.png");
	Image frameFirst = sheet("/frameFirst.png");
	Image frameSecond = sheet("/frameSecond.png");
	Image partSheet = sheet("/partSprite.png");
	Image singlePoseSheet = sheet("/singlePose.png");
	Image dualSheet = sheet("/dualSheet.png");
	Image dualSheet1 = sheet("/dualSheet1.png");
	Image digitSheet = sheet("/digits.png");
	Image iconSheet = sheet("/icons.png");

	int renderer, row, step, paints;

	public GameCanvas(MyMidlet midlet) {
		int w = getWidth();
		int h = getHeight();
		sprite = new Sprite(w, h);
		twoImageSprite = new TwoImageSprite(w, h);
		spriteRenderer = new SpriteRenderer(w, h);
		spriteRenderer3 = new SpriteRenderer3(w, h);
		spriteFrameRenderer2 = new SpriteFrameRenderer2(w, h);
		partSpriteRenderer = new PartSpriteRenderer(w, h);
		singlePoseRenderer = new SinglePoseRenderer(w, h);
		dualSheetPoseRenderer = new DualSheetPoseRenderer(w, h);
		dualSheetSmallPoseRenderer = new DualSheetSmallPoseRenderer(w, h);
		digitSprites = new DigitSprites(w, h);
		iconSprites = new IconSprites(w, h);
	}

	/**
	 * Wraps the checked IOException so the field initializers can call this, and a missing
	 * resource fails construction with its name at the front of the message.
	 */
	static Image sheet(String name) {
		try {
			return Image.createImage(name);
		} catch (IOException e) {
			throw new RuntimeException(name + ": " + e);
		}
	}

	/**
	 * The current renderer's rows: each row lists the steps the draw call takes.
	 */
	int[][] rows() {
		switch (renderer) {
		case 0: return sprite.animations;
		case 1: return twoImageSprite.animations;
		case 2: return spriteRenderer.stateFrames;
		case 3: return spriteRenderer3.animationFrames;
		case 4: return spriteFrameRenderer2.animationFrames;
		case 5: return partSpriteRenderer.poseParts;
		case 6: return singlePoseRenderer.poseParts;
		case 7: return dualSheetPoseRenderer.poseParts;
		case 8: return dualSheetSmallPoseRenderer.poseParts;
		case 9: return digitSprites.partGroups;
		default: return iconSprites.partGroups;
		}
	}

	protected void paint(Graphics g) {
		int x = getWidth() / 2;
		int y = getHeight() / 2;
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		switch (renderer) {
		case 0: sprite.drawTile(g, spriteSheet, x, y, row, step); break;
		case 1: twoImageSprite.drawTile(g, twoImageA, twoImageB, x, y, row, step); break;
		case 2: spriteRenderer.drawState(g, spriteRendererA, spriteRendererC, x, y, row, step); break;
		case 3: spriteRenderer3.drawSequenceFrame(g, spriteRenderer3Img, spriteRenderer3Alt, x, y, row, step); break;
		case 4: spriteFrameRenderer2.drawCell(g, frameFirst, frameSecond, x, y, row, step); break;
		// Draws the pose twice, type 0 then type 1. RendererTest shows type 0 drawing all but
		// parts 11, 12 and 15 and type 1 drawing only those, so those parts land on top of the
		// rest.
		case 5:
			partSpriteRenderer.drawPose(g, partSheet, x, y, row, step, 0);
			partSpriteRenderer.drawPose(g, partSheet, x, y, row, step, 1);
			break;
		case 6: singlePoseRenderer.drawPose(g, singlePoseSheet, x, y, row, step); break;
		case 7: dualSheetPoseRenderer.drawPose(g, dualSheet, dualSheet1, x, y, row, step); break;
		case 8: dualSheetSmallPoseRenderer.drawPose(g, dualSheet, dualSheet1, x, y, row, step); break;
		case 9: digitSprites.drawPart(g, digitSheet, x, y, row, step); break;
		default: iconSprites.drawPart(g, iconSheet, x, y, row, step);
		}
		// Steps wrap within the row, so a three-step row goes 0, 1, 2, 0, and the length comes
		// from the row just drawn.
		step = (step + 1) % rows()[row].length;
		// The row changes after twenty paints whatever its step count, so short rows repeat and
		// rows longer than twenty steps are not shown to the end; the step reset then makes every
		// new row start at step 0.
		if (++paints == ROW_PAINTS) {
			paints = 0;
			step = 0;
			// Rows with no steps throw when drawn, so they are passed over
			do {
				// When the row wraps, the renderer moves on too, and the while test then reads the
				// new renderer's rows, so an empty row 0 there is skipped as well.
				if (++row == rows().length) {
					row = 0;
					renderer = (renderer + 1) % RENDERERS;
				}
			} while (rows()[row].length == 0);
		}
	}
}
