// Stand-in for the libGDX engine: a sequence of actions, run in order.
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.Action;

import java.util.ArrayList;
import java.util.List;

public class m extends Action {
	private final List<Action> actions = new ArrayList<>();
	private int index;

	/** Appends an action. */
	public void a(Action action) {
		actions.add(action);
	}

	@Override
	public boolean act(float delta) {
		// Later actions run in this same call with zero delta; libGDX waits for the next call.
		while (index < actions.size() && actions.get(index).act(delta)) {
			index++;
			delta = 0;
		}
		return index == actions.size();
	}
}
