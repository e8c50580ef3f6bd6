// Stand-in for the libGDX engine: something to free.
package com.badlogic.gdx.utils;

public interface Disposable {
	void dispose();
}
