// Stand-in for the libGDX engine: an action that ends after its duration and changes nothing on its actor.
package com.badlogic.gdx.scenes.scene2d;

public class Action {
	private final float duration;
	private float time;

	public Action() {
		this(0);
	}

	public Action(float duration) {
		this.duration = duration;
	}

	/** True once finished. */
	public boolean act(float delta) {
		time += delta;
		return time >= duration;
	}
}
