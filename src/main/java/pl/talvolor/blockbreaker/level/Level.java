package pl.talvolor.blockbreaker.level;

/**
 * A level of the game.
 */
public class Level
{
}
