// Stand-in for the libGDX engine: random numbers.
package com.badlogic.gdx.math;

import java.util.Random;

public final class MathUtils {
	private static final Random random = new Random();

	/** A random float in [0, 1). */
	public static float a() {
		return random.nextFloat();
	}
}
