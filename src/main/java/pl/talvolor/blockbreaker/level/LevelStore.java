/*
 * Holds one selected level; select replaces it, null included.
 */
package pl.talvolor.blockbreaker.level;

/**
 * Keeps the level the game plays.
 */
public class LevelStore
{
	private Level selected;

	public void select(Level level)
	{
		this.selected = level;
	}
}
