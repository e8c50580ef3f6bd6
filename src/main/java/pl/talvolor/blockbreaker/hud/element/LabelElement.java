/*
 * Shows the name of the difficulty stored in GameSettings. The name is looked up through
 * Difficulty.fromId once, when the element is created, so a later change in settings does not
 * reach this instance. resize positions the text relative to the viewport's j and k values and
 * picks the vertical inset the same way CounterElement does.
 */
package pl.talvolor.blockbreaker.hud.element;

import com.badlogic.gdx.graphics.g2d.w;

import pl.talvolor.blockbreaker.assets.Assets;
import pl.talvolor.blockbreaker.assets.GameContext;
import pl.talvolor.blockbreaker.assets.GameSettings;
import pl.talvolor.blockbreaker.assets.ScreenMetrics;
import pl.talvolor.blockbreaker.model.Difficulty;
import pl.talvolor.blockbreaker.model.GameMode;

/**
 * Etykieta z nazwą poziomu trudności
 * @see GameMode
 */
public class LabelElement extends HudElement
{
	/** Nazwa tej klasy */
	private static final String className = LabelElement.class.getName();
	
	/** Pozycja X tekstu */
	private float originTop;
	
	/** Przesuniecie Y tekstu */
	private int offsetY = 0;
	
	/** Tryb gry */
	GameMode theme = GameMode.STANDARD;
	  
	/** Nazwa poziomu trudności */
	private String text = Difficulty.fromId(GameSettings.getInstance().difficulty).label;
	
	/** Konstruktor */
	public LabelElement(GameContext context)
	{
		super(context);
	}
	
	public final void draw(w batch)
	{
		// Uses originTop as the x coordinate; originX is set in resize but is not read here.
		Assets.instance.fonts.label.draw(batch, this.text, this.originTop, this.originY - this.offsetY);
	}
	
	@Override
	public final void update(float dt)
	{
	}
	
	@Override
	public final void resize(com.badlogic.gdx.graphics.a_2 viewport)
	{
		// Both horizontal values are measured back from the viewport's j value: 1050 for originX
		// and 425 for originTop.
		this.originX = viewport.j - 1050;
		this.originTop = viewport.j - 425;
		this.originY = viewport.k - ScreenMetrics.topBarHeight + ScreenMetrics.topBarOffset;
	
		if (ScreenMetrics.ratio <= ScreenMetrics.ratioLimit)
		{
			offsetY = 80;
		}
		else
		{
			// Integer division at both steps; ratio 0.8 and height 2000 give 400 / 2 = 200, then
			// 100 - 20 = 80, the same as the first branch.
			offsetY = ((int)(((1.0f - ScreenMetrics.ratio) * ScreenMetrics.height) / 2)) / 2 - 20;
		}
	}
}
