// Stand-in for the libGDX engine: tasks run by the host once their delay has passed on its clock.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.List;

public class Timer {
	private final List<Task> tasks = new ArrayList<>();
	private float clock;

	/**
	 * Runs only when update advances the clock; libGDX Timer uses real time.
	 */
	public static Task schedule(Task task, float delaySeconds) {
		Timer timer = Gdx.app.timer;
		task.due = timer.clock + delaySeconds;
		timer.tasks.add(task);
		return task;
	}

	/** Moves the clock on and runs the tasks that are due. */
	public void update(float delta) {
		clock += delta;
		for (Task task : new ArrayList<>(tasks)) {
			if (task.due <= clock) {
				tasks.remove(task);
				task.run();
			}
		}
	}

	public abstract static class Task implements Runnable {
		private float due;
	}
}
