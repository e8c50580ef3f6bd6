// Stand-in for the libGDX engine: a button with an image and a style from the skin.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ImageButton extends Actor {
	private final Image image = new Image();
	private ImageButtonStyle style;

	public ImageButton(Skin skin, String styleName) {
		style = skin.get(styleName, ImageButtonStyle.class);
	}

	public Image getImage() { return image; }
	public ImageButtonStyle getStyle() { return style; }
	public void setStyle(ImageButtonStyle style) { this.style = style; }

	public static class ImageButtonStyle {
	}
}
