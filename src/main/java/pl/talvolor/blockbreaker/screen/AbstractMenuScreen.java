/*
 * Template for menu screens. show builds a fresh stage and asks subclasses for background, centre
 * and footer tables. It then sets up the banner, routes input through the stage and then this
 * screen, and finally calls onShow. Subclasses put content into contentStack, which exists only
 * once buildLayout has run. BACK and ESCAPE both lead to goToMainMenu, and touches go to onTouch.
 */
package pl.talvolor.blockbreaker.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.j;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import pl.talvolor.blockbreaker.Game;
import pl.talvolor.blockbreaker.model.Promo;

/**
 * Base of the menu screens: a stage with background, centre and footer tables, the content
 * stack in the centre, and the back key.
 */
public abstract class AbstractMenuScreen implements Screen, InputProcessor {

	protected final Game game;
	/**
	 * Null until show runs, so render and dispose must come after show, an order Game.setScreen
	 * keeps.
	 */
	protected j stage;
	protected Stack contentStack;
	protected Promo mode;

	public AbstractMenuScreen(Game game) {
		this.game = game;
	}

	protected abstract Table createCenterTable();

	protected abstract Table createFooterTable();

	protected abstract Table createBackgroundTable();

	protected abstract void configureAdBanner();

	protected abstract void goToMainMenu();

	protected void buildLayout() {
		contentStack = new Stack();
		Table centerTable = createCenterTable();
		centerTable.add(contentStack);
		// Added in this order, so the footer draws over the centre and the centre over the
		// background.
		stage.addActor(createBackgroundTable());
		stage.addActor(centerTable);
		stage.addActor(createFooterTable());
	}

	@Override
	public void show() {
		stage = new j();
		buildLayout();
		configureAdBanner();
		// The stage takes input first, so a shown dialog gets its keys before the screen.
		Gdx.input.setInputProcessor(new InputMultiplexer(stage, this));
		// Runs last, so overrides find the layout, the banner and the input already in place.
		onShow();
	}

	public void onShow() {
	}

	public boolean onTouch(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	public void renderFrame(float delta) {
		stage.act(delta);
		stage.draw();
	}

	/** The stage lays nothing out in this build, so there is no viewport to update. */
	public void resizeViewport(int width, int height) {
	}

	@Override
	public void render(float delta) {
		renderFrame(delta);
	}

	@Override
	public void resize(int width, int height) {
		resizeViewport(width, height);
	}

	@Override
	public boolean keyDown(int keycode) {
		if (keycode != Keys.BACK && keycode != Keys.ESCAPE) return false;
		goToMainMenu();
		// True marks the key as handled; any other key returns false and goes on unhandled.
		return true;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return onTouch(screenX, screenY, pointer, button);
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
		stage.dispose();
	}
}
