// Stand-in for the libGDX engine: a texture of a size, with no pixels.
package com.badlogic.gdx.graphics;

public class Texture {
	public enum TextureFilter { Linear }

	private final int width, height;

	/**
	 * libGDX also requires a pixel format here.
	 */
	public Texture(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** Width. */
	public int b() { return width; }
	/** Height. */
	public int c() { return height; }

	public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
	}
}
