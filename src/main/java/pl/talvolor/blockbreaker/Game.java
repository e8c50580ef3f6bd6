/*
 * Shows one screen and cross-fades to the next. setScreen prepares the incoming screen but leaves
 * input with the outgoing one. render then draws both screens into frame buffers for the
 * transition. Once the duration has passed, render disposes the old screen and installs the
 * held-back input. create must run first, since it builds the buffers and fills ScreenMetrics.
 */
package pl.talvolor.blockbreaker;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

import pl.talvolor.blockbreaker.assets.Assets;
import pl.talvolor.blockbreaker.assets.GameSettings;
import pl.talvolor.blockbreaker.assets.ScreenMetrics;
import pl.talvolor.blockbreaker.screen.StartScreen;
import pl.talvolor.blockbreaker.screen.transition.Transition;

/**
 * The game: shows one screen at a time and runs the transition from one to the next.
 */
public class Game implements ApplicationListener
{
	private w batch;
	private FrameBuffer currentBuffer, nextBuffer;
	private Screen screen, nextScreen;
	private Transition transition;
	/**
	 * Seconds since the last setScreen, compared each frame with the transition's duration.
	 */
	private float elapsed;
	/** Input of the next screen, held back until its transition is over */
	private InputProcessor nextInput;

	@Override
	public void create()
	{
		int width = Gdx.graphics.getWidth(), height = Gdx.graphics.getHeight();
		// Filled before any screen exists; a 1080x1920 window gives ratio 0.5625.
		ScreenMetrics.width = width;
		ScreenMetrics.height = height;
		ScreenMetrics.ratio = (float) width / height;
		batch = new w();
		currentBuffer = new FrameBuffer(width, height);
		nextBuffer = new FrameBuffer(width, height);
		Assets.instance.init();
		GameSettings.getInstance().load();
		screen = new StartScreen(this);
		screen.show();
	}

	/**
	 * Shows and sizes the new screen, then fades to it over the transition's duration.
	 */
	public void setScreen(Screen screen, Transition transition)
	{
		// show below may install the new screen's processor. It is moved into nextInput and the
		// outgoing processor is put back, so input stays with the old screen for the whole fade.
		InputProcessor input = Gdx.input.getInputProcessor();
		nextScreen = screen;
		nextScreen.show();
		nextScreen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		nextInput = Gdx.input.getInputProcessor();
		Gdx.input.setInputProcessor(input);
		this.transition = transition;
		elapsed = 0;
	}

	/**
	 * During a transition this is still the outgoing screen, until the swap in render.
	 */
	public Screen getScreen()
	{
		return screen;
	}

	@Override
	public void render()
	{
		float delta = Gdx.graphics.getDeltaTime();
		if (nextScreen == null)
		{
			screen.render(delta);
			return;
		}
		elapsed += delta;
		float duration = transition.getDuration();
		// Progress runs from 0 toward 1: with duration 0.5 and elapsed 0.2 the transition gets
		// 0.4. A zero duration fails this test on the first frame and goes straight to the swap.
		if (elapsed < duration)
		{
			currentBuffer.begin();
			screen.render(delta);
			currentBuffer.end();
			nextBuffer.begin();
			nextScreen.render(delta);
			nextBuffer.end();
			transition.draw(batch, currentBuffer.getColorBufferTexture(), nextBuffer.getColorBufferTexture(), elapsed / duration);
			return;
		}
		// The new screen renders in this same frame, so the swap frame is not left undrawn.
		screen.hide();
		screen.dispose();
		screen = nextScreen;
		nextScreen = null;
		Gdx.input.setInputProcessor(nextInput);
		screen.render(delta);
	}

	@Override
	public void resize(int width, int height)
	{
		screen.resize(width, height);
	}

	@Override
	public void dispose()
	{
		screen.dispose();
		// Mid-transition both screens are alive, so both are disposed.
		if (nextScreen != null) nextScreen.dispose();
		batch.dispose();
		currentBuffer.dispose();
		nextBuffer.dispose();
	}
}
