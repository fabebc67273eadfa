import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Starts its own repaint thread from the constructor, so redrawing begins before startApp runs.
 */
public class MyMidlet extends MIDlet implements Runnable {
	GameCanvas c = new GameCanvas(this);
	Thread t;

	public MyMidlet() {
		Display.getDisplay(this).setCurrent(c);
		t = new Thread(this);
		t.start();
	}

	protected void startApp() {
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	public void run() {
		try {
			while (true) {
				// Redraws about every 100 ms; any exception, including interruption, ends the loop
				// and repainting stops.
				Thread.sleep(100);
				c.repaint();
			}
		} catch (Exception e) {
		}
	}
}
