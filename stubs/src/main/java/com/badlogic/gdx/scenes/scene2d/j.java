// Stand-in for the libGDX engine: a stage of actors; it hands keys to the dialogs shown on it and draws nothing.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.List;

public class j implements InputProcessor, Disposable {
	/** Root group. */
	public final Group c = new Group();

	public void addActor(Actor actor) {
		c.addActor(actor);
	}

	public void act(float delta) {
		c.act(delta);
	}

	public void draw() {
	}

	@Override
	public boolean keyDown(int keycode) {
		List<Actor> actors = new ArrayList<>(c.getChildren());
		// Tries dialogs from the last one added, where libGDX sends keys to the focused actor
		// only.
		for (int i = actors.size() - 1; i >= 0; i--)
			if (actors.get(i) instanceof Dialog && ((Dialog) actors.get(i)).keyDown(keycode)) return true;
		return false;
	}

	/** Nothing is laid out, so no actor is hit. */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public void dispose() {
	}
}
