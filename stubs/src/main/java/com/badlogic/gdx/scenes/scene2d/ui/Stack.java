// Stand-in for the libGDX engine: actors stacked on each other.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * No layout, unlike libGDX.
 */
public class Stack extends Group {
	public void add(Actor actor) {
		addActor(actor);
	}
}
