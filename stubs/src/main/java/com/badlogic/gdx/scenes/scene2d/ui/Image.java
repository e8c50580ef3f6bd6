// Stand-in for the libGDX engine: an actor showing a region, sized by it.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Image extends Actor {
	public Image() {
	}

	public Image(ae region) {
		width = region.B;
		height = region.C;
	}
}
