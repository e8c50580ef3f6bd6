/*
 * Drives the whole game through Application.step in 0.05 s frames. ConsoleServices prints into a
 * captured stdout, and a Net stub records opened addresses. The tests check screens, the saved
 * properties file, printed lines and RecordingBatch logs. Every test saves reset settings to the
 * real file before the game loads them, and the static Assets and ScreenMetrics are shared across
 * tests.
 */
package pl.talvolor.blockbreaker.screen;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import pl.talvolor.blockbreaker.Game;
import pl.talvolor.blockbreaker.GameServices;
import pl.talvolor.blockbreaker.RecordingBatch;
import pl.talvolor.blockbreaker.assets.Assets;
import pl.talvolor.blockbreaker.assets.GameSettings;
import pl.talvolor.blockbreaker.assets.ScreenMetrics;
import pl.talvolor.blockbreaker.desktop.ConsoleServices;
import pl.talvolor.blockbreaker.hud.element.PopupElement;
import pl.talvolor.blockbreaker.level.LevelStore;

/** Starts the game in the engine's host, as the launcher does, and drives it by input. */
class GameTest {
	/**
	 * Store address that rating is expected to open through Gdx.net.
	 */
	static final String STORE = "https://play.google.com/store/apps/details?id=pl.talvolor.blockbreaker";
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	final PrintStream stdout = System.out;
	final List<String> opened = new ArrayList<>();
	final GameSettings settings = GameSettings.getInstance();
	Game game;
	Application app;

	@BeforeEach
	void start() {
		// Saved before the Application is built, so Game.create loads these values. A play count
		// of 0, a prompt at 100 and askSignIn off keep Play free of dialogs.
		settings.playCount = 0;
		settings.ratePromptAt = 100;
		settings.askSignIn = false;
		settings.difficulty = 0;
		settings.musicOn = true;
		settings.soundOn = true;
		settings.save();
		System.setOut(new PrintStream(out, true));
		ConsoleServices services = new ConsoleServices();
		GameServices.ads = services;
		GameServices.analytics = services;
		GameServices.playServices = services;
		GameServices.levelStore = new LevelStore();
		app = new Application(game = new Game(), 1080, 1920);
		// openURI records the address and reports success, because add returns true.
		Gdx.net = new Net() {
			@Override
			public boolean openURI(String uri) {
				return opened.add(uri);
			}
		};
	}

	@AfterEach
	void restore() {
		System.setOut(stdout);
	}

	/**
	 * Steps round(seconds / 0.05) fixed frames, so 0.65 s is 13 frames and 0.15 s is 3. Returns
	 * the last step's result: false once the game has quit, and true when no frame runs.
	 */
	boolean run(float seconds) {
		boolean running = true;
		for (int i = Math.round(seconds / 0.05f); i > 0; i--) running = app.step(0.05f);
		return running;
	}

	MainMenuScreen menu() {
		// Four seconds let the start screen load and fade to the main menu by itself; the cast
		// fails if it has not arrived.
		run(4);
		return (MainMenuScreen) game.getScreen();
	}

	static void click(Actor button) {
		// Fires the change directly, so the listener runs with no touch and no hit test.
		button.fire(new ChangeEvent());
	}

	static Dialog dialog(AbstractMenuScreen screen) {
		for (Actor actor : screen.stage.c.getChildren())
			if (actor instanceof Dialog) return (Dialog) actor;
		return null;
	}

	static void answer(AbstractMenuScreen screen, String text) {
		// Clicks every child whose text equals the answer exactly, padding included, as in " YES
		// ". A dialog must be showing, and each of its children must be a TextButton.
		for (Actor actor : dialog(screen).getChildren())
			if (((TextButton) actor).getText().equals(text)) click(actor);
	}

	static Properties saved() throws Exception {
		// Reads the file rather than the singleton, so the asserts see what was actually written.
		Properties properties = new Properties();
		properties.load(Files.newBufferedReader(Paths.get(System.getProperty("user.home"), ".blockbreaker.properties")));
		return properties;
	}

	static boolean styled(ImageButton button, String style) {
		return button.getStyle() == Assets.instance.skin.get(style, ImageButtonStyle.class);
	}

	@Test
	void startLoadsThenLeavesOnceForTheMenuAtTheFirstTouch() {
		// Three frames in, the game is still loading, and by 0.65 s the music plays. The touch and
		// BACK arrive during the fade, while Game keeps input with the start screen, so no quit
		// dialog opens on the menu. Three more seconds show that setScreen is not called again,
		// and each banner call appears exactly once.
		run(0.15f);
		assertTrue(game.getScreen() instanceof StartScreen, "still loading");
		run(0.5f);
		assertTrue(((Music) Assets.instance.assetManager.a("music/gameMusic.mp3")).isPlaying());
		Gdx.input.touchDown(10, 10);
		run(0.2f);
		Gdx.input.touchUp();
		Gdx.input.keyDown(Keys.BACK);
		run(1.2f);
		Object menu = game.getScreen();
		assertNull(dialog((MainMenuScreen) menu), "no input reaches the menu during the fade");
		run(3);
		assertSame(menu, game.getScreen(), "the timer does not leave a second time");
		assertEquals(String.join(System.lineSeparator(), "Ads: configure", "Ads: show", "Ads: hide", "Ads: show BOTTOM", ""), out.toString());
	}

	@Test
	void musicStaysOffAfterARestartWithMusicTurnedOff() {
		// The value is saved as off but set on in memory; the new game's create loads the file, so
		// the saved value wins.
		settings.musicOn = false;
		settings.save();
		settings.musicOn = true;
		app = new Application(game = new Game(), 1080, 1920);
		run(0.65f);
		assertFalse(((Music) Assets.instance.assetManager.a("music/gameMusic.mp3")).isPlaying());
	}

	@Test
	void playStartsTheGame() throws Exception {
		// 0.6 s covers the 0.5 s fade plus a frame.
		click(menu().playButton);
		run(0.6f);
		assertTrue(game.getScreen() instanceof GameScreen);
		assertEquals(1, settings.playCount);
		assertTrue(out.toString().contains("Analytics: MENU BUTTON_CLICKED Start button"));
	}

	@ParameterizedTest
	@ValueSource(strings = { "ENTER", "ESCAPE", "LATER", "NEVER" })
	void ratePromptStartsTheGameWhateverTheAnswer(String answer) throws Exception {
		// With the prompt at 1, the first Play asks for a rating. ENTER rates now: the store
		// opens, rated becomes true and the prompt moves to Integer.MAX_VALUE. ESCAPE and LATER
		// move it to 26, and NEVER moves it to MAX_VALUE without rating. Every answer closes the
		// dialog at once.
		settings.ratePromptAt = 1;
		settings.rated = false;
		settings.save();
		MainMenuScreen menu = menu();
		click(menu.playButton);
		assertTrue(out.toString().contains("Analytics: MENU RATE_QUESTION"));
		if (answer.equals("ENTER")) Gdx.input.keyDown(Keys.ENTER);
		else if (answer.equals("ESCAPE")) Gdx.input.keyDown(Keys.ESCAPE);
		else answer(menu, answer);
		assertNull(dialog(menu));
		run(0.6f);
		assertTrue(game.getScreen() instanceof GameScreen);
		boolean now = answer.equals("ENTER"), later = answer.equals("ESCAPE") || answer.equals("LATER");
		assertEquals(later ? 26 : Integer.MAX_VALUE, Integer.parseInt(saved().getProperty("ratePromptAt")));
		assertEquals(now, settings.rated);
		assertEquals(now ? List.of(STORE) : List.of(), opened);
	}

	@ParameterizedTest
	@ValueSource(strings = { " YES ", "  NO  " })
	void signInIsAskedOnceAndTheGameStartsEitherWay(String answer) throws Exception {
		// Either answer starts the game and saves askSignIn as false; only YES attempts a sign-in,
		// which fails under ConsoleServices.
		settings.askSignIn = true;
		settings.signInDone = false;
		settings.save();
		MainMenuScreen menu = menu();
		click(menu.playButton);
		answer(menu, answer);
		run(0.6f);
		assertTrue(game.getScreen() instanceof GameScreen);
		assertEquals("false", saved().getProperty("askSignIn"));
		assertEquals(answer.equals(" YES "), out.toString().contains("sign-in failed"));
	}

	@Test
	void themeButtonCyclesSavesAndRestylesTheDifficulty() throws Exception {
		// Difficulty 0 is EASY with the easy style; one click saves 1 and shows NORMAL's normal
		// style.
		MainMenuScreen menu = menu();
		assertTrue(styled(menu.themeButton, "easy"));
		click(menu.themeButton);
		assertEquals("1", saved().getProperty("difficulty"));
		assertTrue(styled(menu.themeButton, "normal"));
	}

	@Test
	void musicAndSoundButtonsToggleSaveAndRestyle() throws Exception {
		// Each toggle is saved at once and restyles its button; the music pauses and then resumes.
		MainMenuScreen menu = menu();
		Music music = Assets.instance.assetManager.a("music/gameMusic.mp3");
		click(menu.musicButton);
		assertEquals("false", saved().getProperty("musicOn"));
		assertTrue(styled(menu.musicButton, "noMusic"));
		assertFalse(music.isPlaying());
		click(menu.musicButton);
		assertTrue(music.isPlaying());
		click(menu.soundButton);
		assertEquals("false", saved().getProperty("soundOn"));
		assertTrue(styled(menu.soundButton, "noSound"));
	}

	@Test
	void rateMarksRatedAndOpensTheStore() throws Exception {
		// rated is reset only in memory, so the click itself must save true. The separator after
		// RATE keeps RATE_QUESTION from matching.
		settings.rated = false;
		click(menu().rateButton);
		assertEquals("true", saved().getProperty("rated"));
		assertTrue(out.toString().contains("Analytics: MENU RATE" + System.lineSeparator()));
		assertEquals(List.of(STORE), opened);
	}

	@Test
	void shareMarksSharedAndShares() throws Exception {
		// The share analytics line must come directly before the play-services share.
		settings.shared = false;
		click(menu().shareButton);
		assertEquals("true", saved().getProperty("shared"));
		assertTrue(out.toString().contains("Analytics: MENU SHARE" + System.lineSeparator() + "Play services: share"));
	}

	@Test
	void hiscoreShowsTheLeaderboards() {
		click(menu().hiscoreButton);
		assertTrue(out.toString().contains("Play services: leaderboards"));
	}

	@Test
	void helpOpensCreditsAndBackReturnsToTheMenu() {
		// BACK on the credits fades to a fresh main menu.
		click(menu().helpButton);
		run(0.6f);
		assertTrue(game.getScreen() instanceof CreditsScreen);
		Gdx.input.keyDown(Keys.BACK);
		run(0.6f);
		assertTrue(game.getScreen() instanceof MainMenuScreen);
	}

	@Test
	void backOnTheMenuAsksToQuitAndOnlyYesExits() {
		// NO closes the question, and the game keeps stepping on the same menu. ESCAPE asks again
		// and ENTER confirms, so the very next step reports that the game has ended.
		MainMenuScreen menu = menu();
		Gdx.input.keyDown(Keys.BACK);
		answer(menu, "  NO  ");
		assertTrue(run(0.1f));
		assertSame(menu, game.getScreen());
		Gdx.input.keyDown(Keys.ESCAPE);
		Gdx.input.keyDown(Keys.ENTER);
		assertFalse(app.step(0.05f));
	}

	/** Plays with the HUD's fonts logging their texts and the screen's batch logging its draws. */
	GameScreen play(RecordingBatch.Font font, RecordingBatch batch) {
		// The fonts are swapped before Play, so the game screen built by the click uses the
		// recording font. The batch is swapped only after arrival and the texts are cleared, so
		// the asserts see only later frames.
		MainMenuScreen menu = menu();
		Assets.instance.fonts.counter = Assets.instance.fonts.label = Assets.instance.fonts.debug = font;
		click(menu.playButton);
		run(0.6f);
		GameScreen screen = (GameScreen) game.getScreen();
		screen.batch = batch;
		font.texts.clear();
		return screen;
	}

	@Test
	void gameScreenDrawsItsHudAndTheCounterFollowsTheLevel() {
		settings.difficulty = 2;
		settings.save();
		RecordingBatch.Font font = new RecordingBatch.Font();
		RecordingBatch batch = new RecordingBatch();
		GameScreen screen = play(font, batch);
		screen.context.level = 5;
		// In one 0.05 s frame, the counter shows the level set just before and the FPS line reads
		// 20. At ratio 0.5625, above the limit, only the main background is drawn.
		app.step(0.05f);
		assertEquals(List.of(List.of(Assets.instance.backgrounds.main, 1f)), batch.log);
		assertEquals(List.of("5", "HARD", "  FPS: 20"), font.texts.subList(0, 3));
		assertTrue(font.texts.get(3).startsWith(" used: ") && font.texts.get(6).startsWith("   GC: "));
		assertTrue(screen.stage.c.getChildren().isEmpty(), "the marker is off the stage");
		Gdx.input.keyDown(Keys.BACK);
		run(0.6f);
		assertTrue(game.getScreen() instanceof MainMenuScreen);
	}

	@Test
	void popupFadesOverItsLastSecondExpandsAndEndsWithItsTime() {
		RecordingBatch batch = new RecordingBatch();
		GameScreen screen = play(new RecordingBatch.Font(), batch);
		PopupElement popup = screen.hud.popup;
		popup.texture = Assets.instance.marker;
		// The popup starts with 1.25 s left. After 0.25 s, 1 s remains: the draw after the
		// background has x scale 0.75 and no alpha around it. After 0.5 s more, alpha 0.5 wraps a
		// draw at 0.375 and is then set back to 1.0. At zero only the background draws, and the
		// next frame clears visible.
		popup.visible = popup.fading = popup.expanding = true;
		popup.timeLeft = 1.25f;
		app.step(0.25f);
		assertEquals(List.of(popup.texture, 0.75f), batch.log.get(1), "no fade before the last second");
		batch.log.clear();
		app.step(0.5f);
		assertEquals(List.of("alpha 0.5", List.of(popup.texture, 0.375f), "alpha 1.0"), batch.log.subList(1, 4));
		batch.log.clear();
		app.step(0.5f);
		assertEquals(1, batch.log.size(), "only the background once the time is out");
		app.step(0.25f);
		assertFalse(popup.visible);
	}

	@Test
	void bottomBackgroundShowsOnlyAtOrUnderTheRatioLimit() {
		RecordingBatch batch = new RecordingBatch();
		play(new RecordingBatch.Font(), batch);
		float ratio = ScreenMetrics.ratio;
		// ScreenMetrics is static, so the ratio is restored right after the one frame drawn at the
		// limit; that frame draws bottom before main.
		ScreenMetrics.ratio = ScreenMetrics.ratioLimit;
		app.step(0.05f);
		ScreenMetrics.ratio = ratio;
		assertEquals(List.of(Assets.instance.backgrounds.bottom, 1f), batch.log.get(0));
		assertEquals(List.of(Assets.instance.backgrounds.main, 1f), batch.log.get(1));
	}
}
