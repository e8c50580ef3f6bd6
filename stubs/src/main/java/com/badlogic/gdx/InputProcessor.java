// Stand-in for the libGDX engine: takes key and touch input.
package com.badlogic.gdx;

/**
 * Has only two of the libGDX interface's callbacks.
 */
public interface InputProcessor {
	boolean keyDown(int keycode);
	boolean touchDown(int screenX, int screenY, int pointer, int button);
}
