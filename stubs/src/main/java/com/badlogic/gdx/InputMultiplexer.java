// Stand-in for the libGDX engine: hands input to its processors in order until one takes it.
package com.badlogic.gdx;

public class InputMultiplexer implements InputProcessor {
	/**
	 * Fixed at construction; unlike libGDX, no processor can be added or removed later.
	 */
	private final InputProcessor[] processors;

	public InputMultiplexer(InputProcessor... processors) {
		this.processors = processors;
	}

	@Override
	public boolean keyDown(int keycode) {
		for (InputProcessor processor : processors)
			if (processor.keyDown(keycode)) return true;
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		for (InputProcessor processor : processors)
			if (processor.touchDown(screenX, screenY, pointer, button)) return true;
		return false;
	}
}
