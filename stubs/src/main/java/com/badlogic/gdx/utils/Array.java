// Stand-in for the libGDX engine: a growing array.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.List;

public class Array<T> {
	/**
	 * Ignored by a(), unlike libGDX get.
	 */
	public int size;
	private final List<T> items = new ArrayList<>();

	public void add(T item) {
		items.add(item);
		size = items.size();
	}

	/** The item at this index. */
	public T a(int index) {
		return items.get(index);
	}
}
