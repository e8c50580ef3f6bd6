/*
 * Plain mutable state; the HUD counter shows level as set, for example 5.
 */
package pl.talvolor.blockbreaker.assets;

/**
 * State of the game shared by its screen and HUD.
 */
public final class GameContext
{
	/** Level played, from 1 */
	public int level = 1;
	public boolean changed;
}
