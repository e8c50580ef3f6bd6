package pl.talvolor.blockbreaker.model.state;

import pl.talvolor.blockbreaker.model.BubbleType;

/**
 * Aktualny stan ekranu wraz z flagą zmiany.
 */
public final class ScreenState
{
	/** Aktualny ekran */
	public BubbleType screen;
	
	/** Flaga zmiany ekranu */
	public boolean dirty;

	/**
	 * @param screen Ustaw aktualny ekran
	 */
	public ScreenState(BubbleType screen)
	{
		// The screen starts clean, so a new state does not count as a change until dirty is set.
		this.screen = screen;
		this.dirty = false;
	}
};
