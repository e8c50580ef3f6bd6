// Stand-in for the libGDX engine: a skin file is read but not decoded; each named style or font is made on first use.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.HashMap;
import java.util.Map;

public class Skin {
	private final Map<String, Object> resources = new HashMap<>();

	public Skin(FileHandle file, TextureAtlas atlas) {
		file.readBytes();
	}

	public BitmapFont getFont(String name) {
		return get(name, BitmapFont.class);
	}

	/** The same object for the same name and type. */
	public <T> T get(String name, Class<T> type) {
		// A missing name makes a new default object, where libGDX throws for a resource it does
		// not have.
		return type.cast(resources.computeIfAbsent(type.getName() + ":" + name, key -> {
			try {
				return type.getConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalArgumentException(key, e);
			}
		}));
	}
}
