// Stand-in for the libGDX engine: a sprite batch that draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;

/**
 * Begin and end keep no state, so calls out of order never throw as libGDX's do.
 */
public class w implements Disposable {
	/** Begin. */
	public void a() {
	}

	/** End. */
	public void b() {
	}

	/** Colour. */
	public void a(float red, float green, float blue, float alpha) {
	}

	/** Blend function. */
	public void a(int srcFunc, int dstFunc) {
	}

	public void a(ae region, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation) {
	}

	public void a(Texture texture, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation, int srcX, int srcY, int srcWidth, int srcHeight, boolean flipY) {
	}

	@Override
	public void dispose() {
	}
}
