// Stand-in for the libGDX engine: there is no browser, so an opened address is printed.
package com.badlogic.gdx;

public class Net {
	public boolean openURI(String uri) {
		// Always true, where libGDX returns whether the address could be opened.
		System.out.println("Net: open " + uri);
		return true;
	}
}
