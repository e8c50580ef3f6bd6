/*
 * Banner positions; ConsoleServices prints this one as "Ads: show BOTTOM".
 */
package pl.talvolor.blockbreaker.model;

/**
 * Where the ad banner shows.
 */
public enum AdPlacement
{
	BOTTOM
}
