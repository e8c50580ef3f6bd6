/*
 * The constructor takes the assets and the manager but reads neither, so building one loads
 * nothing.
 */
package pl.talvolor.blockbreaker.assets;

import com.badlogic.gdx.assets.AssetManager;

/**
 * Sound effects of the game. No code plays one yet, so it holds none.
 */
public final class SoundEffects
{
	public SoundEffects(Assets assets, AssetManager assetManager)
	{
	}
}
