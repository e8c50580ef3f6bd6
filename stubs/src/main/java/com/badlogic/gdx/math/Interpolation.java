// Stand-in for the libGDX engine: easing curves from 0 to 1.
package com.badlogic.gdx.math;

public abstract class Interpolation {
	/** Smooth start and end. */
	public static final Interpolation b = new Interpolation() {
		@Override
		public float apply(float a) {
			return a * a * (3 - 2 * a);
		}
	};
	/** Linear. */
	public static final Interpolation z = new Interpolation() {
		@Override
		public float apply(float a) {
			return a;
		}
	};
	/** Squared. */
	public static final p I = new p(2);

	public abstract float apply(float a);
}
