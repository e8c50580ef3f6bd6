/*
 * Single mode; TimeDisplayTest passes STANDARD when building a display.
 */
package pl.talvolor.blockbreaker.model;

/**
 * Game mode.
 */
public enum GameMode
{
	STANDARD
}
