// Stand-in for the libGDX engine: a listener for changes, such as a button's click.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Implements no EventListener, unlike libGDX.
 */
public abstract class ChangeListener {
	public abstract void changed(ChangeEvent event, Actor actor);

	public static class ChangeEvent {
	}
}
