// Stand-in for the libGDX engine: a region of a texture, here all of it.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class ae {
	/** Width and height. */
	public int B, C;
	private final Texture texture;

	public ae(Texture texture) {
		this.texture = texture;
		B = texture.b();
		C = texture.c();
	}

	public Texture getTexture() {
		return texture;
	}
}
