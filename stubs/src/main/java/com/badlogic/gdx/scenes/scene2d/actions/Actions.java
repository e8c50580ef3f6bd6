// Stand-in for the libGDX engine: makes actions; moves, fades and the like only last their duration.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.a.m;

public final class Actions {
	public static <T extends Action> T action(Class<T> type) {
		try {
			// Makes a new instance by reflection each time, where libGDX takes one from a pool.
			return type.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(type.getName(), e);
		}
	}

	/** Move to. */
	public static Action a(float x, float y, float duration, Interpolation interpolation) {
		return new Action(duration);
	}

	/** Delay. */
	public static Action a(float duration) {
		return new Action(duration);
	}

	/** Fade to. */
	public static Action a(float alpha, float duration, Interpolation interpolation) {
		return new Action(duration);
	}

	/** Fade out. */
	public static Action a(float duration, Interpolation interpolation) {
		return new Action(duration);
	}

	/** Fade in. */
	public static Action b(float duration, Interpolation interpolation) {
		return new Action(duration);
	}

	/** Sequence. */
	public static Action b(Action... actions) {
		m sequence = action(m.class);
		for (Action action : actions) sequence.a(action);
		return sequence;
	}
}
