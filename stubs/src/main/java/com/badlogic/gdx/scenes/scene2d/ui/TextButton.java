// Stand-in for the libGDX engine: a button with a text.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class TextButton extends Actor {
	private final String text;

	/**
	 * Style ignored, unlike libGDX.
	 */
	public TextButton(String text, TextButtonStyle style) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public static class TextButtonStyle {
	}
}
