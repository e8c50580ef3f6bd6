/*
 * Shows a splash screen with a centred logo and a row of progress dots. onShow builds the skin and
 * hands the image atlas and three audio files to assetManager.b. Each frame, renderFrame animates
 * the dots while assetManager.a() is false. The first frame it is true, renderFrame builds the
 * shared asset holders, starts music, loads settings and schedules a two-second timer. The timer,
 * touch polling, onTouch and goToMainMenu all call goToMainMenuOnce, which switches to the main
 * menu with a 1.25-second fade.
 */
package pl.talvolor.blockbreaker.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Timer;

import pl.talvolor.blockbreaker.assets.Assets;
import pl.talvolor.blockbreaker.assets.Board;
import pl.talvolor.blockbreaker.assets.GameSettings;
import pl.talvolor.blockbreaker.assets.Music;
import pl.talvolor.blockbreaker.assets.SoundEffects;
import pl.talvolor.blockbreaker.assets.Sounds;
import pl.talvolor.blockbreaker.assets.Sprites;
import pl.talvolor.blockbreaker.assets.Textures;
import pl.talvolor.blockbreaker.GameServices;
import pl.talvolor.blockbreaker.Game;
import pl.talvolor.blockbreaker.screen.transition.FadeTransition;

public class StartScreen extends AbstractMenuScreen {
    
    @SuppressWarnings("unused")
    private static final String className = StartScreen.class.getName();
    private Image logo;
    private Image progressDot1;
    private Image progressDot2;
    private Image progressDot3;
    private Image progressDot4;
    private HorizontalGroup dotGroup;
    private Table bottomTable;    
    /**
     * Set by goToMainMenuOnce and never cleared, so only the first leave request takes effect.
     */
    private boolean leaving = false;
    /**
     * Guards the one-time setup in renderFrame; later frames where a() is true only poll for
     * touch.
     */
    private boolean initialized = false;
    /**
     * Seconds summed over every renderFrame call; it drives the dot animation.
     */
    private float elapsed = 0;
    /**
     * elapsed times four, truncated, so it advances four times per second.
     */
    private int animationStep = 0;

    public StartScreen(Game game) {
        super(game);
    }
    
    // Layouting
    @Override protected final Table createCenterTable() { return new Table(); }
    @Override protected final Table createFooterTable() { return new Table(); }
    @Override protected final Table createBackgroundTable() { return new Table(); }

    @Override
    protected final void buildLayout() {
        super.buildLayout();
        
        Table contentTable = new Table();
        logo = new Image(Assets.instance.atlas.logo);
        contentTable.add(logo).center();
        // Centres the origin so any origin-based transform of the logo pivots around its middle.
        logo.setOrigin(logo.getWidth() / 2, logo.getHeight() / 2);
        logo.addAction(Actions.a(0, 80, 0.0001f, null));
        contentTable.center();
        
        bottomTable = new Table();
        progressDot1 = new Image(Assets.instance.atlas.activeDot);
        progressDot2 = new Image(Assets.instance.atlas.inactiveDot);
        progressDot3 = new Image(Assets.instance.atlas.inactiveDot);
        progressDot4 = new Image(Assets.instance.atlas.inactiveDot);
        dotGroup = new HorizontalGroup();
        dotGroup.addActor(progressDot1);
        // Only the active dot is attached here; renderFrame attaches the three inactive dots.
        bottomTable.add(dotGroup).bottom().center();
        // Anchors the dot row at the bottom-left, 150 units in from the left and 50 up from the
        // bottom.
        this.bottomTable.bottom().left().padLeft(150).padBottom(50);
        
        contentStack.add(contentTable);
        contentStack.add(this.bottomTable);
    }

    // Dynamic assets
    @Override
    public final void onShow() {
        super.onShow();
        
        Assets assets = Assets.instance;
        assets.skin = new Skin(Gdx.files.b("skin/skin.json"), new TextureAtlas("skin/skin.pack"));
        BitmapFont defaultFont = assets.skin.getFont("default-font");
        BitmapFont smallFont = assets.skin.getFont("default-font-small");
        // Linear filtering on both font textures keeps text smooth when it is scaled.
        defaultFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        smallFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        
        assets.assetManager.b("images/images.pack", TextureAtlas.class);
        
        assets.assetManager.b("sounds/tap.ogg", Sound.class);
        assets.assetManager.b("sounds/finish.ogg", Sound.class);
        assets.assetManager.b("music/gameMusic.mp3", com.badlogic.gdx.audio.Music.class);
    }
    
    // Rendering
    @Override
    public final void resizeViewport(int width, int height) {
        super.resizeViewport(width, height);
    }
    
    @Override
    public final void renderFrame(float delta) {
        super.renderFrame(delta);
        
        elapsed += delta;
        // While this is false only the dot animation runs; the setup and the leave logic wait for
        // it.
        if (Assets.instance.assetManager.a()) {
            if (!initialized) {
                Music.instance.start();
                GameSettings.getInstance().load();
                
                Assets assets = Assets.instance;
                // This key must match the atlas path given in onShow.
                final TextureAtlas atlas = assets.assetManager.a("images/images.pack");
                
                // The holders are built only after the atlas is fetched: Board and Sprites take
                // the atlas, while Sounds and SoundEffects take the asset manager.
                assets.fonts = new Textures(assets);
                assets.backgrounds = new Board(assets, atlas);
                assets.sprites = new Sprites(assets, atlas);
                assets.sounds = new Sounds(assets, assets.assetManager);
                assets.soundEffects = new SoundEffects(assets, assets.assetManager);
                initialized = true;
                
                if (GameSettings.getInstance().resumeAvailable) {
                    GameServices.levelStore.select(null);
                }
                
                bottomTable.addAction(Actions.a(0, 0.5f, null));
                
                // Leaves two seconds after setup unless a touch leaves first; goToMainMenuOnce
                // makes the later call do nothing.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        goToMainMenuOnce();
                    }
                }, 2f);
            } else if (Gdx.input.isTouched()) {
                goToMainMenuOnce();
            }
        } else {
            animationStep = (int)(elapsed * 4);
        
            // pos is always 1 to 3, so one to three inactive dots show. For example, elapsed 0.8
            // gives step 3 and pos 1, one extra dot; elapsed 1.3 gives step 5 and pos 3, all four
            // dots.
            int pos = animationStep % 3 + 1;
            // Detaching all three before re-adding keeps them in order and stops any dot being
            // added twice.
            progressDot2.remove();
            progressDot3.remove();
            progressDot4.remove();
            if (pos > 0) dotGroup.addActor(progressDot2);
            if (pos > 1) dotGroup.addActor(progressDot3);
            if (pos > 2) dotGroup.addActor(progressDot4);
        }
    }
    
    @Override
    protected final void configureAdBanner() {
        GameServices.ads.configure();
        GameServices.ads.show();
    }

    @Override
    protected final void goToMainMenu() {
        goToMainMenuOnce();
    }
    
    @Override
    public final boolean onTouch(int screenX, int screenY, int pointer, int button) {
        goToMainMenuOnce();
        return true;
    }

    /**
     * Several paths lead here (the two-second timer, touch polling in renderFrame, onTouch and
     * goToMainMenu), so the leaving flag makes sure setScreen runs only once.
     */
    final void goToMainMenuOnce() {
        if (!leaving) {
            leaving = true;
            // FadeTransition.of sets the duration on one shared instance and returns it.
            game.setScreen(new MainMenuScreen(game), FadeTransition.of(1.25f));
        }
    }

}
