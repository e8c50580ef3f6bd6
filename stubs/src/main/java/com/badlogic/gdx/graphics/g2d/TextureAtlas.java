// Stand-in for the libGDX engine: an atlas file is read but not decoded, so each region is blank.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;
import java.util.Map;

public class TextureAtlas {
	private final Texture texture = new Texture(1, 1);
	private final Map<String, ae> regions = new HashMap<>();

	public TextureAtlas(String path) {
		this(Gdx.files.b(path));
	}

	public TextureAtlas(FileHandle file) {
		file.readBytes();
	}

	/** The region of this name, the same one each time. */
	public ae findRegion(String name) {
		// An unknown name still gets a 1×1 region, where libGDX returns null.
		return regions.computeIfAbsent(name, n -> new ae(texture));
	}
}
