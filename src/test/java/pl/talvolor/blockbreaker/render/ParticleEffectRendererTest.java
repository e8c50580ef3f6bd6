/*
 * Exercises ParticleEffectRenderer on one hand-set emitter, where times are kept in milliseconds
 * but update deltas are given in seconds.
 */
package pl.talvolor.blockbreaker.render;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;

import java.util.List;

import org.junit.jupiter.api.Test;

import pl.talvolor.blockbreaker.RecordingBatch;

class ParticleEffectRendererTest {
	final ParticleEffectRenderer renderer = new ParticleEffectRenderer();

	/**
	 * Each call swaps in a fresh effect holding only this emitter, with capacity 10 and a duration
	 * and life of 1000 ms.
	 */
	ParticleEmitter emitter(int emission) {
		ParticleEmitter emitter = new ParticleEmitter(10);
		emitter.firstUpdate = false;
		emitter.duration = 1000;
		emitter.life = 1000;
		emitter.emission = emission;
		renderer.particles = new ParticleEffect();
		renderer.particles.emitters.add(emitter);
		return emitter;
	}

	@Test
	void emitsByRateKeepingTheRemainderAndTopsUpToTheMinimum() {
		ParticleEmitter emitter = emitter(50);
		// 0.5 ms is under a millisecond, so nothing advances. 45 ms at 50 per second, one particle
		// per 20 ms, gives 2 with 5 ms left over. The minimum of 6 then tops up at once.
		renderer.update(0, 0, 0.0005f);
		assertEquals(0, emitter.durationTimer, "under 1 ms nothing advances");
		renderer.update(0, 0, 0.045f);
		assertEquals(2, emitter.activeCount);
		assertEquals(5, emitter.emissionDelta);
		emitter.minParticleCount = 6;
		renderer.update(0, 0, 0.001f);
		assertEquals(6, emitter.activeCount);
	}

	@Test
	void waitsOutTheDelayThenShowsAParticleAtOnce() {
		ParticleEmitter emitter = emitter(0);
		emitter.firstUpdate = true;
		emitter.delay = 100;
		// Two 60 ms steps pass the 100 ms delay yet emit nothing; the next step emits one even
		// with emission 0.
		renderer.update(0, 0, 0.06f);
		renderer.update(0, 0, 0.06f);
		assertEquals(0, emitter.activeCount);
		renderer.update(0, 0, 0.001f);
		assertEquals(1, emitter.activeCount);
	}

	@Test
	void continuousEmittersRestartWhileOthersStop() {
		ParticleEmitter emitter = emitter(50);
		emitter.durationTimer = 1000;
		// The timer already sits at the duration. continuous resets it, and 20 ms at 50 per second
		// then emits one particle.
		renderer.update(0, 0, 0.02f);
		assertEquals(0, emitter.activeCount, "a finished emitter emits no more");
		emitter.continuous = true;
		renderer.update(0, 0, 0.02f);
		assertEquals(0, emitter.durationTimer);
		assertEquals(1, emitter.activeCount);
	}

	@Test
	void aParticleIsFreedWhenItsLifeIsOver() {
		ParticleEmitter emitter = emitter(50);
		emitter.life = 30;
		renderer.update(0, 0, 0.02f);
		emitter.emission = 0;
		// The particle born in the first 20 ms reaches 40 ms, past its 30 ms life.
		renderer.update(0, 0, 0.02f);
		assertEquals(0, emitter.activeCount);
		assertFalse(emitter.active[0]);
	}

	@Test
	void attachedParticlesMoveWithTheEmitter() {
		ParticleEmitter emitter = emitter(0);
		emitter.minParticleCount = 1;
		renderer.update(0, 0, 0.001f);
		renderer.update(10, 20, 0);
		assertEquals(0, emitter.particles[0].x, "a free particle stays");
		emitter.attached = true;
		// Attached particles shift by the emitter's move from (10, 20) to (15, 30), so (0, 0)
		// becomes (5, 10).
		renderer.update(15, 30, 0);
		assertEquals(List.of(5f, 10f), List.of(emitter.particles[0].x, emitter.particles[0].y));
		assertEquals(15, emitter.x);
	}

	@Test
	void setsTheBlendPairAndRestoresOnlyWhatItChanged() {
		ParticleEmitter emitter = emitter(0);
		RecordingBatch batch = new RecordingBatch();
		renderer.render(batch);
		emitter.additive = true;
		renderer.render(batch);
		emitter.premultipliedAlpha = true;
		renderer.render(batch);
		emitter.cleansUpBlendFunction = false;
		renderer.render(batch);
		// Each render logs the emitter's pair. The first render's pair is logged again as a
		// restore only while additive or premultiplied alpha is set and cleansUpBlendFunction is
		// true.
		assertEquals(List.of("770/771", "770/1", "770/771", "1/771", "770/771", "1/771"), batch.log);
	}
}
