// Stand-in for the libGDX engine: touchability.
package com.badlogic.gdx.scenes.scene2d;

public final class l {
	/** Touchable, not touchable. */
	public static final int a = 0, b = 1;
}
