// Stand-in for the libGDX engine: an actor holding others.
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

public class Group extends Actor {
	private final List<Actor> children = new ArrayList<>();

	public void addActor(Actor actor) {
		actor.remove();
		children.add(actor);
		actor.parent = this;
	}

	public boolean removeActor(Actor actor) {
		// Clears any actor's parent; libGDX leaves non-children untouched.
		actor.parent = null;
		return children.remove(actor);
	}

	public List<Actor> getChildren() {
		return children;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		for (Actor child : new ArrayList<>(children))
			child.act(delta);
	}
}
