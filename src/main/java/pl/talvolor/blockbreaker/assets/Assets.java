/*
 * Shared through the static instance. Apart from atlas, which init fills, the public fields stay
 * null until loading finishes, so code reading fonts, backgrounds or sounds must run after that.
 */
package pl.talvolor.blockbreaker.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * All of the game's assets. The start atlas is loaded by {@link #init()}, the rest when the
 * start screen's loading ends.
 */
public final class Assets
{
	public static final Assets instance = new Assets();

	public final AssetManager assetManager = new AssetManager();
	public Skin skin;
	public StartAtlas atlas;

	/** Filled when loading ends */
	public Textures fonts;
	public Board backgrounds;
	public Sprites sprites;
	public ae marker;
	public Sounds sounds;
	public SoundEffects soundEffects;

	/** Loads what the start screen shows before any loading. */
	public void init()
	{
		// Built directly, not queued on assetManager, so it can be used before any queued load has
		// run.
		atlas = new StartAtlas(new TextureAtlas("images/start.pack"));
	}

	/** Logo and progress dots of the start screen. */
	public static final class StartAtlas
	{
		public final ae logo, activeDot, inactiveDot;

		StartAtlas(TextureAtlas atlas)
		{
			// Looked up by region name; a name missing from the pack yields null rather than
			// failing here.
			logo = atlas.findRegion("logo");
			activeDot = atlas.findRegion("dot-active");
			inactiveDot = atlas.findRegion("dot-inactive");
		}
	}
}
