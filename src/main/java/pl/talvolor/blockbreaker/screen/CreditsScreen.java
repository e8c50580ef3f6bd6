/*
 * Menu screen showing only the logo in empty tables and leaving the current banner alone. Any
 * touch, BACK or ESCAPE fades to a new MainMenuScreen over half a second.
 */
package pl.talvolor.blockbreaker.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import pl.talvolor.blockbreaker.Game;
import pl.talvolor.blockbreaker.assets.Assets;
import pl.talvolor.blockbreaker.screen.transition.FadeTransition;

/**
 * Credits: the logo; back or a touch returns to the main menu.
 */
public class CreditsScreen extends AbstractMenuScreen {

	public CreditsScreen(Game game) {
		super(game);
	}

	@Override
	protected void buildLayout() {
		// super comes first because contentStack exists only after it.
		super.buildLayout();
		contentStack.add(new Image(Assets.instance.atlas.logo));
	}

	@Override
	protected Table createCenterTable() {
		return new Table();
	}

	@Override
	protected Table createFooterTable() {
		return new Table();
	}

	@Override
	protected Table createBackgroundTable() {
		return new Table();
	}

	/** The menu's banner stays as it is. */
	@Override
	protected void configureAdBanner() {
	}

	@Override
	public boolean onTouch(int screenX, int screenY, int pointer, int button) {
		// Consumes every touch, whatever its position or button.
		goToMainMenu();
		return true;
	}

	@Override
	protected void goToMainMenu() {
		// Builds a fresh menu each time; Game disposes this screen once the fade ends.
		game.setScreen(new MainMenuScreen(game), FadeTransition.of(0.5f));
	}
}
