// Stand-in for the libGDX engine: what the host runs.
package com.badlogic.gdx;

/**
 * Lacks the pause and resume callbacks of the libGDX interface.
 */
public interface ApplicationListener {
	void create();
	void resize(int width, int height);
	void render();
	void dispose();
}
