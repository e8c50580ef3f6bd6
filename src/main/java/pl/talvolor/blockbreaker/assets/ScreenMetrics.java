/*
 * Static layout values shared by every screen and filled by Game.create. For example, 1080x1920
 * gives a ratio of 0.5625, above the limit of about 0.4615, so no bottom background is shown.
 */
package pl.talvolor.blockbreaker.assets;

/**
 * Screen size and the layout values drawn from it; the size is set by the game before any screen is built.
 */
public final class ScreenMetrics
{
	public static float width, height;
	/** width / height */
	public static float ratio;
	/** Screens at or under this ratio (19.5:9 and taller) show the bottom background */
	public static float ratioLimit = 9f / 19.5f;
	public static float bottomOffset = 0;
	public static float topBarHeight = 150;
	public static float topBarOffset = 0;
}
