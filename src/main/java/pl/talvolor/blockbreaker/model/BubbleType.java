package pl.talvolor.blockbreaker.model;

/**
 * Type of a screen state.
 */
public final class BubbleType
{
}
