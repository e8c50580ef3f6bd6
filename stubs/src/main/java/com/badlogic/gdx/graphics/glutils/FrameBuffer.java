// Stand-in for the libGDX engine: an off-screen buffer; what is drawn into it is not kept.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;

public class FrameBuffer implements Disposable {
	private final Texture texture;

	public FrameBuffer(int width, int height) {
		texture = new Texture(width, height);
	}

	public void begin() {
	}

	public void end() {
	}

	public Texture getColorBufferTexture() {
		return texture;
	}

	@Override
	public void dispose() {
	}
}
