// Stand-in for the libGDX engine: the headless host that runs an ApplicationListener frame by frame.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Timer;

import java.util.ArrayList;
import java.util.List;

public class Application {
	/** Tasks of {@link Timer}, run on this host's own clock. */
	public final Timer timer = new Timer();
	private final List<Runnable> runnables = new ArrayList<>();
	private final ApplicationListener listener;
	private boolean running = true, disposed;

	/** Sets the Gdx fields, then creates and sizes the listener. */
	public Application(ApplicationListener listener, int width, int height) {
		this.listener = listener;
		Gdx.app = this;
		Gdx.graphics = new Graphics(width, height);
		Gdx.input = new Input();
		Gdx.files = new Files();
		Gdx.net = new Net();
		Gdx.g = new GL20();
		listener.create();
		listener.resize(width, height);
	}

	public void postRunnable(Runnable runnable) {
		synchronized (runnables) {
			runnables.add(runnable);
		}
	}

	/** Ends the loop; the listener is disposed at the end of the frame. */
	public void exit() {
		running = false;
	}

	/** Runs one frame of the given length: posted runnables, due timer tasks, then render. False once exited. */
	public boolean step(float delta) {
		if (running) {
			Gdx.graphics.deltaTime = delta;
			List<Runnable> posted;
			synchronized (runnables) {
				posted = new ArrayList<>(runnables);
				runnables.clear();
			}
			posted.forEach(Runnable::run);
			timer.update(delta);
			listener.render();
		}
		if (!running && !disposed) {
			disposed = true;
			// On exit this host calls only dispose, where libGDX calls pause first.
			listener.dispose();
		}
		return running;
	}

	/** Runs frames at about 60 per second until {@link #exit()}. */
	public void run() throws InterruptedException {
		long last = System.nanoTime();
		float delta;
		do {
			// A fixed 16 ms sleep paces the frames, where libGDX backends pace by vsync or a
			// frame-rate target.
			Thread.sleep(16);
			long now = System.nanoTime();
			delta = (now - last) / 1e9f;
			last = now;
		} while (step(delta));
	}
}
