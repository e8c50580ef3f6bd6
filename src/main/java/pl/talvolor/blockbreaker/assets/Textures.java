/*
 * Takes the HUD fonts from the skin, so the skin must be loaded first; counter and label share one
 * font.
 */
package pl.talvolor.blockbreaker.assets;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Fonts of the HUD, from the skin.
 */
public final class Textures
{
	public BitmapFont counter, label, debug;

	public Textures(Assets assets)
	{
		counter = assets.skin.getFont("default-font");
		label = assets.skin.getFont("default-font");
		debug = assets.skin.getFont("default-font-small");
	}
}
