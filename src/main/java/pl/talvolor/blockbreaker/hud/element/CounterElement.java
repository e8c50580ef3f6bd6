/*
 * Shows the current level from the shared GameContext as text in the counter font. The string is
 * built in the constructor and rebuilt in update only when context.level differs from the last
 * value shown, so draw does no string work. resize anchors the text under the top bar and picks
 * its vertical inset from the screen ratio.
 */
package pl.talvolor.blockbreaker.hud.element;

import com.badlogic.gdx.graphics.g2d.w;

import pl.talvolor.blockbreaker.assets.Assets;
import pl.talvolor.blockbreaker.assets.GameContext;
import pl.talvolor.blockbreaker.assets.ScreenMetrics;

/**
 * Element level counter
 * @see HudElement
 */
public class CounterElement extends HudElement
{
	/** Nazwa klasy */
	private static final String className = CounterElement.class.getName();

	/** Ostatnio wyswietlony numer poziomu */
	private int lastValue = 1;
	
	/** Przesuniecie Y tekstu */
	private int originTop = 0;
	
	/** Aktualny poziom tekstu */
	private String text;

	/** Konstruktor */
	public CounterElement(GameContext context)
	{
		super(context);
		this.text = "" + this.context.level;
		this.lastValue = this.context.level;
	}
	
	public final void draw(w batch)
	{
		Assets.instance.fonts.counter.draw(batch,
			this.text, this.originX + 81, this.originY - this.originTop + 20
		);
	}
	
	@Override
	public final void update(float dt)
	{
		// Odswiez tekst tylko przy zmianie poziomu
		if (this.lastValue != this.context.level)
		{
			this.text = "" + this.context.level;
			// Kept in step with text so that later frames at the same level skip the rebuild.
			this.lastValue = this.context.level;
		}
		
	}
	
	/**
	 * Ustaw pozycje elementu
	 */
	@Override
	public final void resize(com.badlogic.gdx.graphics.a_2 viewport)
	{
		this.originX = 20;
		// Anchored to the viewport's k value minus the top bar height plus its offset; draw then
		// subtracts originTop and adds 20.
		this.originY = viewport.k - ScreenMetrics.topBarHeight + ScreenMetrics.topBarOffset;
		this.originTop = 80;
	
		// Both branches assign originTop, so the value set just above only serves as a default.
		// Example for the else branch: ratio 0.75 and height 2000 give 500 / 2 = 250, then 250 / 2
		// - 20 = 105.
		if (ScreenMetrics.ratio <= ScreenMetrics.ratioLimit)
			originTop = 80;		
		else
			originTop = ((int)(((1.0f - ScreenMetrics.ratio) * ScreenMetrics.height) / 2)) / 2 - 20;
	}
}
