/*
 * Cross-fades between two screen textures. draw clears to opaque black, draws the current texture,
 * then draws the next one over it using an alpha reshaped by Interpolation.b. of() sets the
 * duration on one shared instance and returns it, so all callers share that object.
 */
package pl.talvolor.blockbreaker.screen.transition;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.math.Interpolation;

public final class FadeTransition implements Transition {
    
    /** Shared instance reused by {@link #of(float)}. */
    private static final FadeTransition instance = new FadeTransition();
    
    public static FadeTransition of(float duration) {
        // Overwrites the shared duration, so a later call also changes what any earlier holder
        // reads.
        FadeTransition.instance.duration = duration;
        return FadeTransition.instance;
    }
    
    private float duration;

    @Override
    public final float getDuration() {
        return duration;
    }

    @Override
    public final void draw(w batch, Texture current, Texture next, float alpha) {
        final float w = current.b(), h = current.c();
        alpha = Interpolation.b.apply(alpha);
        
        Gdx.g.glClearColor(0, 0, 0, 1);
        // GL_COLOR_BUFFER_BIT
        Gdx.g.glClear(16384);
        
        batch.a();
        batch.a(1, 1, 1, 1);
        batch.a(current, 0, 0, 0, 0, w, h, 1, 1, 0, 0, 0, current.b(), current.c(), true);
        batch.a(1, 1, 1, alpha);
        batch.a(next, 0, 0, 0, 0, w, h, 1, 1, 0, 0, 0, next.b(), next.c(), true);
        batch.b();
    }

}
