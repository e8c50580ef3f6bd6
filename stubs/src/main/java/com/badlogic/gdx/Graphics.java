// Stand-in for the libGDX engine: the screen size and frame timing; it shows nothing.
package com.badlogic.gdx;

public class Graphics {
	private final int width, height;
	float deltaTime;

	Graphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() { return width; }
	public int getHeight() { return height; }
	public float getDeltaTime() { return deltaTime; }

	/** Frames per second, from the last frame's length. */
	public int d() {
		// Worked out from one frame's length, where libGDX counts the frames in each second; a
		// delta of 0.02 gives 50.
		return deltaTime > 0 ? Math.round(1 / deltaTime) : 0;
	}
}
