// Stand-in for the libGDX engine: one screen of a game.
package com.badlogic.gdx;

/**
 * Lacks the pause and resume of the libGDX interface.
 */
public interface Screen {
	void show();
	void render(float delta);
	void resize(int width, int height);
	void hide();
	void dispose();
}
