// Stand-in for the libGDX engine: an action that runs its runnable.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class RunnableAction extends Action {
	public Runnable runnable;

	@Override
	public boolean act(float delta) {
		// Runs on every call, where libGDX runs it once.
		runnable.run();
		return true;
	}
}
