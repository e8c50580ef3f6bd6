/*
 * Looks up the bottom and main background regions by name; the bottom one is drawn only on tall
 * screens.
 */
package pl.talvolor.blockbreaker.assets;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.ae;

/**
 * Background images of the board.
 */
public final class Board
{
	public final ae bottom, main;

	public Board(Assets assets, TextureAtlas atlas)
	{
		bottom = atlas.findRegion("background-bottom");
		main = atlas.findRegion("background");
	}
}
