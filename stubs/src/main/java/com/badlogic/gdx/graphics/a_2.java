// Stand-in for the libGDX engine: a camera, its viewport size only.
package com.badlogic.gdx.graphics;

public class a_2 {
	/** Viewport width and height. */
	public float j, k;
}
