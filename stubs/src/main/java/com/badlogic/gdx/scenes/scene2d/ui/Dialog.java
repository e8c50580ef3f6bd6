// Stand-in for the libGDX engine: a dialog whose buttons and keys answer through result(Object), then hide it.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.j;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import java.util.HashMap;
import java.util.Map;

public class Dialog extends Table {
	private final Map<Integer, Object> keys = new HashMap<>();

	public Dialog(String title, Skin skin, String styleName) {
	}

	protected void result(Object object) {
	}

	public Dialog text(String text) { return this; }
	public Dialog text(String text, LabelStyle style) { return this; }

	public Dialog button(String text, Object object) {
		return button(text, object, null);
	}

	public Dialog button(String text, final Object object, TextButtonStyle style) {
		TextButton button = new TextButton(text, style);
		button.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				answer(object);
			}
		});
		add(button);
		return this;
	}

	public Dialog key(int keycode, Object object) {
		keys.put(keycode, object);
		return this;
	}

	public Dialog show(j stage) {
		stage.addActor(this);
		return this;
	}

	public void setMovable(boolean movable) {
	}

	/** Answers with the object given to key(keycode); false for any other key. */
	public boolean keyDown(int keycode) {
		if (!keys.containsKey(keycode)) return false;
		answer(keys.get(keycode));
		return true;
	}

	private void answer(Object object) {
		result(object);
		// Removed at once with no fade, and result cannot keep the dialog open as the cancel() of
		// libGDX allows.
		remove();
	}
}
