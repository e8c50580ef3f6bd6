package pl.talvolor.blockbreaker.game;

/**
 * The view of a screen model.
 */
public interface ScreenView
{
}
