// Stand-in for the libGDX engine: GL calls that draw nothing.
package com.badlogic.gdx.graphics;

public class GL20 {
	public void glClearColor(float red, float green, float blue, float alpha) {
	}

	public void glClear(int mask) {
	}
}
