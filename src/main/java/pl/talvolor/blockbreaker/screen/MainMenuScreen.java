/*
 * Builds the main menu from eight image buttons, each placed in its own Table and added to
 * contentStack. The buttons start a game, open leaderboards, share, show credits, cycle the
 * difficulty, open the store page, and toggle music and sound. Most handlers change the
 * GameSettings singleton and call save() straight away, so each choice is stored at once. The play
 * handler may first show a rate prompt or a sign-in prompt before calling startGame(). onShow()
 * runs animateButtons(true); the help button and startGame() run animateButtons(false), which also
 * sets whether the buttons take touches.
 */
package pl.talvolor.blockbreaker.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.p;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.a.m;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.l;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;

import pl.talvolor.blockbreaker.Game;
import pl.talvolor.blockbreaker.GameServices;
import pl.talvolor.blockbreaker.assets.Assets;
import pl.talvolor.blockbreaker.assets.GameSettings;
import pl.talvolor.blockbreaker.assets.Music;
import pl.talvolor.blockbreaker.assets.ScreenMetrics;
import pl.talvolor.blockbreaker.model.Difficulty;
import pl.talvolor.blockbreaker.model.state.ScreenModel;
import pl.talvolor.blockbreaker.model.AdPlacement;
import pl.talvolor.blockbreaker.model.Category;
import pl.talvolor.blockbreaker.model.Event;
import pl.talvolor.blockbreaker.model.Level;
import pl.talvolor.blockbreaker.screen.transition.FadeTransition;

public class MainMenuScreen extends AbstractMenuScreen {

	private static final String TAG = MainMenuScreen.class.getName();

	/**
	 * Sizes in layout units: unit 225, big button 450, play button 900, so the play cell is 900
	 * wide and 450 tall. These fields are static and not final, and they are computed once when
	 * the class loads.
	 */
	private static int unitSize = 225;
	private static int bigButtonSize = unitSize * 2;
	private static int playButtonSize = unitSize * 4;
	/**
	 * Portrait or square metrics give -100 and landscape gives 0. animateButtons uses -topOffset,
	 * so portrait adds 100 to every vertical offset. The metrics are read only once, at class
	 * load.
	 */
	private static int topOffset = ScreenMetrics.width <= ScreenMetrics.height ? -100 : 0;

	private static float animDuration = 0.33f;

	ImageButton
		playButton, themeButton, musicButton, soundButton, rateButton,
		helpButton, hiscoreButton, shareButton;

	/**
	 * Shared by createFloatAction and createRandomMoveAction.
	 */
	Interpolation interpolation = Interpolation.z;

	public MainMenuScreen(Game game) {
		super(game);
	}

	@Override
	protected void buildLayout() {
		super.buildLayout();

		// play button
		Table t = new Table();
		t.setTransform(true);
		playButton = new ImageButton(Assets.instance.skin, "play");
		// Origin (450, 225) is the centre of the 900x450 cell. The square buttons instead use half
		// their side length.
		playButton.getImage().setOrigin(playButtonSize / 2, playButtonSize / 4);
		t.add(playButton).center().size(playButtonSize, playButtonSize / 2);
		playButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// The counter goes up before the check. With ratePromptAt at 5, the fifth press is
				// the first one that shows the prompt.
				GameSettings.getInstance().playCount++;

				if (GameSettings.getInstance().playCount >= GameSettings.getInstance().ratePromptAt) {
					GameServices.analytics.track(Category.MENU, Event.RATE_QUESTION);

					final Dialog dialog = new Dialog("", Assets.instance.skin, "longDialog") {
						@Override
						protected void result(final Object object) {
							// result receives the value given as the second argument to button()
							// or key(). The NOW value keeps its surrounding spaces, so comparisons
							// must use the exact padded string. ENTER maps to that value.
							if (object.equals("  NOW ")) {
								// Integer.MAX_VALUE puts the threshold out of reach of the
								// playCount >= ratePromptAt check.
								GameSettings.getInstance().ratePromptAt = Integer.MAX_VALUE;

								if (!GameSettings.getInstance().rated) {
									GameSettings.getInstance().rated = true;
								}

								GameSettings.getInstance().save();

								GameServices.analytics.track(Category.MENU, Event.RATE_FROM_QUESTION);
								Gdx.net.openURI("https://play.google.com/store/apps/details?id=pl.talvolor.blockbreaker");

							} else if (object.equals("LATER")) {
								// The prompt is postponed by 25 plays. For example, if it is
								// answered at playCount 10, it shows again when the counter
								// reaches 35.
								GameSettings.getInstance().ratePromptAt = GameSettings.getInstance().playCount + 25;
								GameSettings.getInstance().save();

							} else if (object.equals("NEVER")) {
								GameSettings.getInstance().ratePromptAt = Integer.MAX_VALUE;
								GameSettings.getInstance().save();
							}

							// Every answer ends here, including ESCAPE, which maps to LATER. The
							// prompt therefore only delays the game and never blocks it.
							startGame();
						}
					};
					dialog.text(
						"\n" +
							"   You have been playing  for a longer   \n" +
							"   time. We will be very grateful for    \n" +
							"   rating game. Can you do it now?   \n",
						Assets.instance.skin.get("small", LabelStyle.class)).
						button("  NOW ", "  NOW ", Assets.instance.skin.get("small", TextButtonStyle.class)).
						button("LATER", "LATER", Assets.instance.skin.get("small", TextButtonStyle.class)).
						button("NEVER", "NEVER", Assets.instance.skin.get("small", TextButtonStyle.class))
						.key(Keys.ENTER, "  NOW ")
						.key(Keys.ESCAPE, "LATER")
						.show(stage).setMovable(false);
				} else {
					// The sign-in question needs all three conditions: sign-in not yet done,
					// asking still allowed, and the user not signed in now.
					if (!GameSettings.getInstance().signInDone && GameSettings.getInstance().askSignIn && !GameServices.playServices.isSignedIn()) {
						final Dialog dialog = new Dialog("", Assets.instance.skin, "longDialog") {
							@Override
							protected void result(final Object object) {
								// askSignIn is cleared and saved for either answer before the
								// branch runs. After that, this question is skipped for as long as
								// the flag stays false.
								GameSettings.getInstance().askSignIn = false;
								GameSettings.getInstance().save();
								if (object.equals(true)) {
									GameServices.playServices.signIn(new Level() {
										@Override
										public void onSuccess() {
											// postRunnable queues startGame on the application's
											// render thread, so screen and actor changes do not
											// run on whatever thread calls the callback.
											Gdx.app.postRunnable(new Runnable() {
												@Override
												public void run() {
													startGame();
												}
											});
										}

										@Override
										public void onFailure() {
											// A failed sign-in falls through to the success path,
											// so the game starts either way.
											onSuccess();
										}
									});
								} else {
									startGame();
								}
							}
						};
						dialog.text(
								"\n" +
										"   This game supports online    \n" +
										"   leaderboards using Google Play    \n" +
										"   Game Services. Do you want to    \n" +
										"   sign in to your Google+ account?   \n",
								Assets.instance.skin.get("small", LabelStyle.class)).
								button(" YES ", true).
								button("  NO  ", false)
								.key(Keys.ENTER, true)
								.key(Keys.ESCAPE, false)
								.show(stage).setMovable(false);
					} else {
						startGame();
					}
				}
			}
		});
		contentStack.add(t);
		// hiscore button
		t = new Table();
		hiscoreButton = new ImageButton(Assets.instance.skin, "hiscore");
		t.add(hiscoreButton).size(bigButtonSize);
		hiscoreButton.getImage().setOrigin(bigButtonSize / 2, bigButtonSize / 2);
		hiscoreButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				GameServices.playServices.showLeaderboards();
			}
		});
		contentStack.add(t);
		// share button
		t = new Table();
		shareButton = new ImageButton(Assets.instance.skin, "share");
		t.add(shareButton).size(bigButtonSize);
		shareButton.getImage().setOrigin(bigButtonSize / 2, bigButtonSize / 2);
		shareButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// The shared flag is set and saved even when the null check below skips the share
				// call.
				if (!GameSettings.getInstance().shared) {
					GameSettings.getInstance().shared = true;
				}
				GameSettings.getInstance().save();

				// Analytics tracking and share() run only when playServices is not null.
				if (GameServices.playServices != null) {
					GameServices.analytics.track(Category.MENU, Event.SHARE);
					GameServices.playServices.share();

				}

			}
		});
		t.row();
		contentStack.add(t);
		// help button
		t = new Table();
		t.center();
		helpButton = new ImageButton(Assets.instance.skin, "help");
		t.add(helpButton).size(unitSize);
		helpButton.getImage().setOrigin(unitSize / 2, unitSize / 2);
		helpButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// The menu buttons run their animation out before the fade to the credits screen
				// starts.
				animateButtons(false);
				game.setScreen(new CreditsScreen(game), FadeTransition.of(0.5f));
			}
		});
		contentStack.add(t);
		// theme button
		t = new Table();
		themeButton = new ImageButton(Assets.instance.skin, Difficulty.fromId(GameSettings.getInstance().difficulty).bundleKey);
		t.add(themeButton).size(bigButtonSize);
		themeButton.getImage().setOrigin(bigButtonSize / 2, bigButtonSize / 2);
		themeButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// Reads the stored id, moves to the next Difficulty and writes its id back. The
				// button is then restyled from the bundleKey of the new value, so the image always
				// matches what was saved. Music settings are applied last.
				Difficulty difficulty = Difficulty.next(Difficulty.fromId(GameSettings.getInstance().difficulty));
				GameSettings.getInstance().difficulty = difficulty.id;
				GameSettings.getInstance().save();
				themeButton.setStyle(Assets.instance.skin.get(Difficulty.fromId(GameSettings.getInstance().difficulty).bundleKey, ImageButtonStyle.class));

				Music.instance.applySettings();
			}
		});
		contentStack.add(t);
		// rate button
		t = new Table();
		rateButton = new ImageButton(Assets.instance.skin, "rate");
		t.add(rateButton).size(unitSize);
		rateButton.getImage().setOrigin(unitSize / 2, unitSize / 2);
		rateButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				if (!GameSettings.getInstance().rated) {
					GameSettings.getInstance().rated = true;
				}
				GameSettings.getInstance().save();

				GameServices.analytics.track(Category.MENU, Event.RATE);
				Gdx.net.openURI("https://play.google.com/store/apps/details?id=pl.talvolor.blockbreaker");
			}
		});
		t.row();

		contentStack.add(t);
		// music button
		t = new Table();
		musicButton = new ImageButton(Assets.instance.skin, GameSettings.getInstance().musicOn ? "music" : "noMusic");
		musicButton.getImage().setOrigin(unitSize / 2, unitSize / 2);
		t.add(musicButton).size(unitSize);
		musicButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// Same order as the sound toggle: flip, save, restyle from the new value, then
				// apply music settings.
				GameSettings.getInstance().musicOn = !GameSettings.getInstance().musicOn;
				GameSettings.getInstance().save();
				musicButton.setStyle(Assets.instance.skin.get(GameSettings.getInstance().musicOn ? "music" : "noMusic", ImageButtonStyle.class));

				Music.instance.applySettings();
			}
		});
		contentStack.add(t);
		// sound button
		t = new Table();
		soundButton = new ImageButton(Assets.instance.skin, GameSettings.getInstance().soundOn ? "sound" : "noSound");
		t.add(soundButton).size(unitSize);
		soundButton.getImage().setOrigin(unitSize / 2, unitSize / 2);
		soundButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				GameSettings.getInstance().soundOn = !GameSettings.getInstance().soundOn;
				GameSettings.getInstance().save();
				soundButton.setStyle(Assets.instance.skin.get(GameSettings.getInstance().soundOn ? "sound" : "noSound", ImageButtonStyle.class));

				Music.instance.applySettings();
			}
		});
		contentStack.add(t);

		// Only five of the eight buttons get createFloatAction; help, music and sound do not.
		playButton.addAction(createFloatAction());
		themeButton.addAction(createFloatAction());
		hiscoreButton.addAction(createFloatAction());
		rateButton.addAction(createFloatAction());
		shareButton.addAction(createFloatAction());
	}

	@Override
	protected Table createCenterTable() {
		return new Table();
	}

	@Override
	protected Table createBackgroundTable() {
		return new Table();
	}

	@Override
	protected Table createFooterTable() {
		return new Table();
	}

	@Override
	public void onShow() {
		super.onShow();
		animateButtons(true);
	}

	@Override
	protected void configureAdBanner() {
		// hide() runs before each show call. Portrait or square screens then place the banner at
		// AdPlacement.BOTTOM, and landscape uses the no-argument show().
		GameServices.ads.hide();
		if (ScreenMetrics.width <= ScreenMetrics.height) {
			GameServices.ads.show(AdPlacement.BOTTOM);
		} else {
			GameServices.ads.show();
		}
	}

	@Override
	public void dispose() {
		super.dispose();
	}

	private void animateButtons(final boolean in) {
		// The value is picked here but set on the buttons only by the runnable at the end of the
		// stage sequence.
		final int touchable = in ? l.a : l.b;
		p easing = Interpolation.I;
		// When in is true, the first part is built from fixed offsets. When in is false, it comes
		// from createRandomMoveAction. The second part, (0, 0, animDuration, easing), is the same
		// for every button. In portrait the play button's first part gets (0, 100 + 450 = 550,
		// 0.165); in landscape it gets (0, 450, 0.165).
		playButton.addAction(Actions.b(in ?
			Actions.b(Actions.a(0, -topOffset + bigButtonSize, animDuration / 2, null)) :
			createRandomMoveAction(),
			Actions.a(0f, 0f, animDuration, easing)));

		// Portrait values for the theme button are x = -225 and y = 100. Sound, music, rate and
		// help use multiples of 225 in the same way.
		themeButton.addAction(Actions.b(in ?
			Actions.b(Actions.a(0 - bigButtonSize / 2, -topOffset, animDuration / 2, null)) :
			createRandomMoveAction(),
			Actions.a(0f, 0f, animDuration, easing)));
		soundButton.addAction(Actions.b(in ?
			Actions.b(Actions.a(unitSize * 0.5f, -topOffset + unitSize / 2, animDuration / 2, null)) :
			createRandomMoveAction(),
			Actions.a(0f, 0f, animDuration, easing)));
		musicButton.addAction(Actions.b(in ?
			Actions.b(Actions.a(unitSize * 1.5f, -topOffset + unitSize / 2, animDuration / 2, null)) :
			createRandomMoveAction(),
			Actions.a(0f, 0f, animDuration, easing)));
		rateButton.addAction(Actions.b(in ?
			Actions.b(Actions.a(unitSize * 0.5f, -topOffset - unitSize * 0.5f, animDuration / 2, null)) :
			createRandomMoveAction(),
			Actions.a(0f, 0f, animDuration, easing)));
		helpButton.addAction(Actions.b(in ?
			Actions.b(Actions.a(unitSize * 1.5f, -topOffset - unitSize * 0.5f, animDuration / 2, null)) :
			createRandomMoveAction(),
			Actions.a(0f, 0f, animDuration, easing)));
		// The hiscore and share buttons mirror each other: x is -225 and +225, and y is 100 - 450
		// = -350 in portrait for both.
		hiscoreButton.addAction(Actions.b(in ?
			Actions.b(Actions.a(-bigButtonSize * 1 / 2, -topOffset - bigButtonSize, animDuration / 2, null)) :
			createRandomMoveAction(),
			Actions.a(0f, 0f, animDuration, easing)));
		shareButton.addAction(Actions.b(in ?
			Actions.b(Actions.a(bigButtonSize * 1 / 2, -topOffset - bigButtonSize, animDuration / 2, null)) :
			createRandomMoveAction(),
			Actions.a(0f, 0f, animDuration, easing)));

		// Actions.a(0.2f) is added only when in is true. The runnable is always the last step, and
		// the sequence goes on stage.c rather than on any single button.
		m sequence = Actions.action(m.class);
		if (in) {
			sequence.a(Actions.a(0.2f));
		}
		RunnableAction runnableAction = Actions.action(RunnableAction.class);
		// buttons accept touches only once the animation has finished
		runnableAction.runnable = new Runnable() {
			@Override
			public void run() {
				playButton.setTouchable(touchable);
				themeButton.setTouchable(touchable);
				hiscoreButton.setTouchable(touchable);
				rateButton.setTouchable(touchable);
				shareButton.setTouchable(touchable);
				soundButton.setTouchable(touchable);
				helpButton.setTouchable(touchable);
				musicButton.setTouchable(touchable);

			}
		};
		sequence.a(runnableAction);
		stage.c.addAction(sequence);
	}

	private Action createFloatAction() {
		return Actions.b(3f, interpolation);
	}

	private Action createRandomMoveAction() {
		// A new x and y are made on every call, each the result of MathUtils.a() multiplied by
		// 1000, so each button gets its own pair.
		float x = MathUtils.a() * 1000f;
		float y = MathUtils.a() * 1000f;
		return Actions.b(Actions.a(3f, interpolation), Actions.a(1f, x, y, null));
	}

	/**
	 * Called from the play listener, both dialogs and the sign-in callback. The new GameScreen
	 * gets a fresh ScreenModel built from the inherited mode and is shown with a 0.5 second fade.
	 */
	final void startGame() {
		animateButtons(false);
		GameServices.analytics.track(Category.MENU, Event.BUTTON_CLICKED, "Start button");
		game.setScreen(new GameScreen(game, new ScreenModel(mode)), FadeTransition.of(0.5f));
	}

	@Override
	protected void goToMainMenu() {
		new Dialog("", Assets.instance.skin, "dialog") {
			@Override
			protected void result(final Object object) {
				if (object.equals(true)) {
					Gdx.app.exit();
				}
			}
		}.text("  Do you really \n  want to quit \n    this game?    \n").button(" YES ", true).button("  NO  ", false).key(Keys.ENTER, true).key(Keys.ESCAPE, false).show(stage).setMovable(false);
	}
}
