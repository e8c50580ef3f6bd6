// Stand-in for the libGDX engine: an easing by a power.
package com.badlogic.gdx.math;

public class p extends Interpolation {
	private final int power;

	public p(int power) {
		this.power = power;
	}

	@Override
	public float apply(float a) {
		return (float) Math.pow(a, power);
	}
}
