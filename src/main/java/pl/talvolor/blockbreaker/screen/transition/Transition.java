/*
 * Contract for screen transitions: a duration and a draw step taking both screen textures and an
 * alpha value.
 */
package pl.talvolor.blockbreaker.screen.transition;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.w;

public interface Transition {
    float getDuration();
    void draw(w batch, Texture current, Texture next, float alpha);
}
