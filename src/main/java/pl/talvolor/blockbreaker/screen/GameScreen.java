/*
 * The constructor links the model to this screen and its context. show builds the stage, the HUD
 * and the input chain. Each frame updates every HUD element, draws them through batch between
 * batch.a() and batch.b(), then acts and draws the stage on top. show must precede resize, because
 * resize walks the elements array that show creates; Game.setScreen keeps that order.
 */
package pl.talvolor.blockbreaker.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.scenes.scene2d.j;

import pl.talvolor.blockbreaker.Game;
import pl.talvolor.blockbreaker.assets.GameContext;
import pl.talvolor.blockbreaker.game.ScreenView;
import pl.talvolor.blockbreaker.hud.GameHud;
import pl.talvolor.blockbreaker.hud.element.HudElement;
import pl.talvolor.blockbreaker.model.state.ScreenModel;
import pl.talvolor.blockbreaker.screen.transition.FadeTransition;

/**
 * The game screen: its context, and the HUD drawn over it.
 */
public class GameScreen implements Screen, ScreenView, InputProcessor {

	private final Game game;
	private final ScreenModel model;
	/**
	 * Package-visible; GameTest sets level on it directly.
	 */
	final GameContext context = new GameContext();
	private final a_2 camera = new a_2();
	/**
	 * GameTest replaces this with a RecordingBatch after show.
	 */
	w batch = new w();
	j stage;
	GameHud hud;
	/** The HUD elements that update and resize */
	private HudElement[] elements;

	public GameScreen(Game game, ScreenModel model) {
		this.game = game;
		this.model = model;
		// The model receives its context and view here, before show builds any HUD.
		model.context = context;
		model.view = this;
	}

	@Override
	public void show() {
		stage = new j();
		hud = new GameHud(stage, context, model);
		// Updates and resizes follow this order, and render draws in the same order, background
		// first.
		elements = new HudElement[] { hud.background, hud.counter, hud.label, hud.popup, hud.memoryInfo };
		Gdx.input.setInputProcessor(new InputMultiplexer(stage, this));
	}

	@Override
	public void render(float delta) {
		for (HudElement element : elements)
			element.update(delta);
		batch.a();
		hud.background.draw(batch);
		hud.counter.draw(batch);
		hud.label.draw(batch);
		hud.popup.draw(batch);
		hud.memoryInfo.draw(batch);
		batch.b();
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		// The camera's j and k take the new size before any element resizes from it.
		camera.j = width;
		camera.k = height;
		for (HudElement element : elements)
			element.resize(camera);
	}

	@Override
	public boolean keyDown(int keycode) {
		if (keycode != Keys.BACK && keycode != Keys.ESCAPE) return false;
		game.setScreen(new MainMenuScreen(game), FadeTransition.of(0.5f));
		return true;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
		hud.dispose();
		stage.dispose();
		batch.dispose();
	}
}
