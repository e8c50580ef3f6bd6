package pl.talvolor.blockbreaker.model;

/**
 * The model a menu screen hands to the game screen.
 */
public final class Promo
{
}
