/*
 * Draws the background from two regions in Assets.instance.backgrounds: a bottom region only when
 * ScreenMetrics.ratio is at or below ratioLimit, then the main region over it. resize pins the
 * element to the origin, and update does nothing.
 */
package pl.talvolor.blockbreaker.hud.element;

import com.badlogic.gdx.graphics.g2d.w;

import pl.talvolor.blockbreaker.assets.Assets;
import pl.talvolor.blockbreaker.assets.GameContext;
import pl.talvolor.blockbreaker.assets.ScreenMetrics;

/**
 * Element rysujący tło
 * @see HudElement
 */
public final class BackgroundElement extends HudElement
{
	/** Konstruktor */
	public BackgroundElement(GameContext context)
	{
		super(context);
	}
	
	/**
	 * Rysuj
	 */
	public final void draw(w batch)
	{
		if (ScreenMetrics.ratio <= ScreenMetrics.ratioLimit)
		{
			// The sixth value comes from the bottom region's C field, while the main image below
			// uses a fixed 1944.
			batch.a(
				Assets.instance.backgrounds.bottom, this.originX, 0, 540, 972,
				1080, Assets.instance.backgrounds.bottom.C, 1, 1, 0);
		}
		
		// Subtracting (1944 - height) / 2 centres the 1944-tall image vertically; e.g. height 1600
		// and originY 0 give -172 plus bottomOffset.
		batch.a(
			Assets.instance.backgrounds.main, this.originX, (this.originY - ((1944f - ScreenMetrics.height) / 2)) + ScreenMetrics.bottomOffset,
			540, 972, 1080, 1944, 1, 1, 0);
	}
	
	@Override
	public final void update(float dt)
	{
	}
	
	@Override
	public final void resize(com.badlogic.gdx.graphics.a_2 viewport)
	{
		this.originX = 0;
		this.originY = 0;
	}
}
