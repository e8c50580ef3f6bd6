/*
 * Checks that FadeTransition.of hands back one shared instance whose duration the latest call
 * sets, and that drawing at progress 0.25 logs full alpha and the current texture, then the eased
 * alpha and the next texture.
 */
package pl.talvolor.blockbreaker.screen.transition;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;

import java.util.List;

import org.junit.jupiter.api.Test;

import pl.talvolor.blockbreaker.RecordingBatch;

class FadeTransitionTest {
	@Test
	void drawsTheCurrentScreenThenTheNextWithEasedAlpha() {
		FadeTransition fade = FadeTransition.of(1.25f);
		assertSame(fade, FadeTransition.of(0.5f));
		assertEquals(0.5f, fade.getDuration());
		Gdx.g = new GL20();
		RecordingBatch batch = new RecordingBatch();
		Texture current = new Texture(1080, 1920), next = new Texture(1080, 1920);
		fade.draw(batch, current, next, 0.25f);
		// With the stub curve a·a·(3 − 2a), progress 0.25 gives an alpha of 0.0625 × 2.5 =
		// 0.15625.
		assertEquals(List.of("alpha 1.0", current, "alpha " + Interpolation.b.apply(0.25f), next), batch.log);
	}
}
