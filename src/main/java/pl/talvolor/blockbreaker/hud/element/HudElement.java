package pl.talvolor.blockbreaker.hud.element;

import pl.talvolor.blockbreaker.assets.GameContext;

/**
 * Abstrakcyjny obiekt elementu ekranu
 * @see MemoryDebugElement
 */
public abstract class HudElement
{
	/** Pozycja elementu */
	protected float originX = 0;
	/**
	 * Origins stay 0 until resize sets them, so elements should be resized before they are drawn.
	 */
	protected float originY = 0;
	
	/** Kontekst gry */
	protected GameContext context;

	/**
	 * @param context Kontekst gry
	 */
	public HudElement(GameContext context)
	{
		this.context = context;
	}
	
	/**
	 * By default update and resize do nothing. Subclasses override only what they use.
	 */
	public void update(float dt) 
	{ 
		
	}
	
	public void resize(com.badlogic.gdx.graphics.a_2 viewport)
	{
		
	}
}
