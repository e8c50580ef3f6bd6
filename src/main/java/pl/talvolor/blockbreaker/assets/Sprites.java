/*
 * Writes the atlas's marker region into Assets.marker; the object itself keeps no state.
 */
package pl.talvolor.blockbreaker.assets;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Sprites of the game; the marker is the only one shown yet.
 */
public final class Sprites
{
	public Sprites(Assets assets, TextureAtlas atlas)
	{
		assets.marker = atlas.findRegion("marker");
	}
}
