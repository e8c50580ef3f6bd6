// Stand-in for the libGDX engine: only the label style is used.
package com.badlogic.gdx.scenes.scene2d.ui;

public class Label {
	public static class LabelStyle {
	}
}
