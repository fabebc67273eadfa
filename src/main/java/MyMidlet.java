import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Starts its own repaint thread from the constructor, so redrawing begins before startApp runs.
 * pauseApp and destroyApp stop it; startApp starts a new one after a pause.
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
		if (t == null) {
			t = new Thread(this);
			t.start();
		}
	}

	protected void pauseApp() {
		t.interrupt();
		t = null;
	}

	protected void destroyApp(boolean unconditional) {
		if (t != null) {
			t.interrupt();
		}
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
