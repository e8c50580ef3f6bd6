// Stand-in for the libGDX engine: actors in a row.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Group;

public class HorizontalGroup extends Group {
}
