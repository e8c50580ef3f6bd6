// Stand-in for the libGDX engine: key and touch input fed by the host or a test to the input processor.
package com.badlogic.gdx;

public class Input {
	public static final class Keys {
		public static final int BACK = 4, ENTER = 66, ESCAPE = 111;
	}

	private InputProcessor processor;
	private boolean touched;

	public void setInputProcessor(InputProcessor processor) { this.processor = processor; }
	public InputProcessor getInputProcessor() { return processor; }

	/** True while a touch is down. */
	public boolean isTouched() { return touched; }

	public boolean keyDown(int keycode) {
		return processor != null && processor.keyDown(keycode);
	}

	public boolean touchDown(int x, int y) {
		touched = true;
		// Always passes pointer 0 and button 0, where libGDX passes the real ones.
		return processor != null && processor.touchDown(x, y, 0, 0);
	}

	public void touchUp() {
		touched = false;
	}
}
