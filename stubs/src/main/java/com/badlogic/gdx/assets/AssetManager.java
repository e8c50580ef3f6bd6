// Stand-in for the libGDX engine: loads queued files one per step into objects of the asked class.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AssetManager {
	private final Map<String, Class<?>> queue = new LinkedHashMap<>();
	private final Map<String, Object> loaded = new HashMap<>();

	/** Queues a load. */
	public <T> void b(String path, Class<T> type) {
		queue.put(path, type);
	}

	/** Loads the next queued file; true once all queued are loaded. */
	public boolean a() {
		if (!queue.isEmpty()) {
			Map.Entry<String, Class<?>> next = queue.entrySet().iterator().next();
			queue.remove(next.getKey());
			try {
				// Builds each asset through the type's FileHandle constructor rather than libGDX
				// loaders; a type without one ends in IllegalStateException.
				loaded.put(next.getKey(), next.getValue().getConstructor(FileHandle.class).newInstance(Gdx.files.b(next.getKey())));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Couldn't load " + next.getKey(), e);
			}
		}
		return queue.isEmpty();
	}

	/** The loaded asset at this path. */
	@SuppressWarnings("unchecked")
	public <T> T a(String path) {
		if (!loaded.containsKey(path)) throw new IllegalStateException("Asset not loaded: " + path);
		return (T) loaded.get(path);
	}
}
