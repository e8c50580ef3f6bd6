// Stand-in for the libGDX engine: a table of actors; it lays nothing out.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class Table extends Group {
	public Cell add(Actor actor) {
		addActor(actor);
		// A fresh Cell, unlike libGDX's.
		return new Cell();
	}

	public Table row() { return this; }
	public Table center() { return this; }
	public Table bottom() { return this; }
	public Table left() { return this; }
	public Table padLeft(float pad) { return this; }
	public Table padBottom(float pad) { return this; }

	/**
	 * Ignored; libGDX toggles transform.
	 */
	public void setTransform(boolean transform) {
	}

	public static class Cell {
		public Cell center() { return this; }
		public Cell bottom() { return this; }
		public Cell size(float size) { return this; }
		public Cell size(float width, float height) { return this; }
	}
}
