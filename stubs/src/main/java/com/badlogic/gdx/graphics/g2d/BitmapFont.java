// Stand-in for the libGDX engine: a font that draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class BitmapFont {
	private final ae region = new ae(new Texture(1, 1));

	public void draw(w batch, String text, float x, float y) {
	}

	public ae getRegion() {
		return region;
	}
}
