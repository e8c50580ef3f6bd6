// Stand-in for the libGDX engine: an actor that runs its actions and calls its listeners; it is not laid out or drawn.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;

import java.util.ArrayList;
import java.util.List;

public class Actor {
	Group parent;
	private final List<Action> actions = new ArrayList<>();
	private final List<ChangeListener> listeners = new ArrayList<>();
	protected float width, height;

	/** Takes the actor off its parent. */
	public boolean remove() {
		return parent != null && parent.removeActor(this);
	}

	public void setOrigin(float originX, float originY) {
	}

	public float getWidth() { return width; }
	public float getHeight() { return height; }

	/** Nothing is hit-tested here, so touchability changes nothing. */
	public void setTouchable(int touchable) {
	}

	public void addAction(Action action) {
		actions.add(action);
	}

	public void clearActions() {
		actions.clear();
	}

	public void addListener(ChangeListener listener) {
		listeners.add(listener);
	}

	/** Calls every listener with this event. */
	public void fire(ChangeEvent event) {
		// Only this actor's listeners are called, with none of the capture or bubbling through
		// parents that libGDX does.
		for (ChangeListener listener : new ArrayList<>(listeners))
			listener.changed(event, this);
	}

	/** Runs the actions and drops those that have finished. */
	public void act(float delta) {
		for (Action action : new ArrayList<>(actions))
			if (action.act(delta)) actions.remove(action);
	}
}
