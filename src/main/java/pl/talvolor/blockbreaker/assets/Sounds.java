/*
 * Construction reads neither argument and loads nothing at all.
 */
package pl.talvolor.blockbreaker.assets;

import com.badlogic.gdx.assets.AssetManager;

/**
 * Sounds of the game. No code plays one yet, so it holds none.
 */
public final class Sounds
{
	public Sounds(Assets assets, AssetManager assetManager)
	{
	}
}
