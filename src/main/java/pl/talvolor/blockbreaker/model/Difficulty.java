/*
 * Declaration order sets the cycle that next walks. The ids are what the difficulty setting
 * stores, so renumbering one changes what a saved file means.
 */
package pl.talvolor.blockbreaker.model;

/**
 * Difficulty levels, in the order the theme button cycles them.
 */
public enum Difficulty
{
	EASY(0, "EASY", "easy"),
	NORMAL(1, "NORMAL", "normal"),
	HARD(2, "HARD", "hard");

	/** Id kept in the settings */
	public final int id;
	/** Name shown in the HUD */
	public final String label;
	/** Style name of the theme button */
	public final String bundleKey;

	Difficulty(int id, String label, String bundleKey)
	{
		this.id = id;
		this.label = label;
		this.bundleKey = bundleKey;
	}

	public static Difficulty fromId(int id)
	{
		for (Difficulty difficulty : values())
			if (difficulty.id == id) return difficulty;
		// An id not declared here, such as 3, throws instead of falling back to a default.
		throw new IllegalArgumentException("No difficulty " + id);
	}

	/** The one after this, back to the first after the last. */
	public static Difficulty next(Difficulty difficulty)
	{
		// HARD has ordinal 2, and (2 + 1) % 3 = 0 gives EASY.
		return values()[(difficulty.ordinal() + 1) % values().length];
	}
}
