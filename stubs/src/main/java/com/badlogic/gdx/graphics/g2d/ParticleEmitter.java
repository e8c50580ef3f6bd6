// Stand-in for the libGDX engine: an emitter's state, with particles that live for a set time.
package com.badlogic.gdx.graphics.g2d;

public class ParticleEmitter {
	public float accumulator, delay, delayTimer, duration, durationTimer;
	public int activeCount, minParticleCount, maxParticleCount, emission, emissionDiff, emissionDelta;
	public boolean[] active;
	public Particle[] particles;
	public boolean firstUpdate = true, continuous, allowCompletion, attached, premultipliedAlpha, additive,
			cleansUpBlendFunction = true;
	public float x, y;
	/** Scales emissionDiff over the duration. */
	public ScaledValue emissionValue = new ScaledValue();
	/** How long a new particle lives, in milliseconds. */
	public int life;

	public ParticleEmitter(int maxParticleCount) {
		this.maxParticleCount = maxParticleCount;
		active = new boolean[maxParticleCount];
		particles = new Particle[maxParticleCount];
	}

	/** Activates the particle in this slot at the emitter's position. */
	public void b(int index) {
		if (particles[index] == null) particles[index] = new Particle();
		Particle particle = particles[index];
		particle.currentLife = life;
		particle.x = x;
		particle.y = y;
	}

	/** Restarts the duration. */
	public void a() {
		durationTimer = 0;
	}

	/** Adds this many particles in free slots. */
	public void a(int count) {
		for (int i = 0; i < active.length && count > 0; i++) {
			if (active[i]) continue;
			b(i);
			active[i] = true;
			activeCount++;
			count--;
		}
	}

	/** Counts the particle's life down; false once it is over. */
	public boolean updateParticle(Particle particle, float delta, int deltaMillis) {
		particle.currentLife -= deltaMillis;
		// Only the life counts down; libGDX also moves, turns and tints the particle here.
		return particle.currentLife > 0;
	}

	public static class ScaledValue {
		public float scale = 1;

		/** The scale at this percent of the duration. */
		public float a(float percent) {
			// Ignores percent and returns one fixed scale, where libGDX interpolates its timeline.
			return scale;
		}
	}

	public static class Particle {
		public int currentLife;
		public float x, y;

		/** Moves by this amount. */
		public void b(float dx, float dy) {
			x += dx;
			y += dy;
		}

		public void draw(w batch) {
		}
	}
}
