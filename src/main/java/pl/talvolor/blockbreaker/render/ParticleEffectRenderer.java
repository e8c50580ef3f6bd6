/*
 * Advances a libGDX ParticleEffect by hand, one emitter at a time, and draws its active particles.
 * update adds dt in milliseconds to each emitter's accumulator and steps an emitter only once a
 * whole millisecond has built up. A step handles the start delay, the first spawn, duration, the
 * continuous case and the emission rate, then advances the live particles. A second pass moves
 * every emitter to (x, y). render picks a batch setting for each emitter before drawing it.
 * dispose releases the effect and clears the field, so update and render cannot run afterwards.
 */
package pl.talvolor.blockbreaker.render;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter.Particle;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.utils.Disposable;

/**
 * Aktualizuje i rysuje efekt cząsteczkowy.
 *
 */
public final class ParticleEffectRenderer implements Disposable
{
	public ParticleEffect particles;
	
	/**
	 * Aktualizuje emitery o czas dt i przesuwa je do pozycji (x, y)
	 */
	public final void update(float x, float y, float dt)
	{
		int number = particles.emitters.size;

		for (int i = 0; i < number; i++)
		{
			ParticleEmitter e = particles.emitters.a(i);
			e.accumulator += dt * 1000;
			// Under one millisecond the whole step is skipped for this call, including the
			// particle updates.
			if (!(e.accumulator < 1f))
			{
				// Only whole milliseconds are consumed; an accumulator of 16.6 gives delta 16 and
				// carries 0.6 into the next call.
				int delta = (int)e.accumulator;
				e.accumulator -= delta;

				// Count down the first effect delay.
				if (e.delayTimer < e.delay)
				{
					// While the delay runs, nothing is emitted, but live particles are still
					// advanced below.
					e.delayTimer += delta;
				}
				else
				{
					// Spawn more particles.
					boolean updateParticles = true;
					// On the first step after the delay, if there is room, the first inactive slot
					// is passed to b, marked active, and activeCount rises by one.
					if (e.firstUpdate)
					{
						e.firstUpdate = false;
						int activeCount = e.activeCount;
						if (activeCount != e.maxParticleCount)
						{
							boolean[] active2 = e.active;
							for (int i2 = 0, n2 = active2.length; i2 < n2; i2++)
							{
								if (!active2[i2])
								{
									e.b(i2);
									active2[i2] = true;
									e.activeCount = activeCount + 1;
									break;
								}
							}
						}
					}
					// Within duration the timer advances. Past it, a continuous emitter without
					// allowCompletion calls a(). Otherwise emission stops for this step, but
					// existing particles keep updating.
					if (e.durationTimer < e.duration)
					{
						e.durationTimer += delta;
					}
					else if (e.continuous && !e.allowCompletion)
					{
						e.a();
					}
					else
					{
						updateParticles = false;
					}

					if (updateParticles)
					{
						e.emissionDelta += delta;
						// The rate is emission plus emissionDiff scaled by emissionValue's a
						// result at the fraction durationTimer / duration.
						float emissionTime = e.emission + e.emissionDiff * e.emissionValue.a(e.durationTimer / e.duration);
						if (emissionTime > 0)
						{
							// Converts the rate into milliseconds per particle: a rate of 50 gives
							// 20 ms, so an emissionDelta of 45 yields emitCount 2 (unless fewer
							// slots are free) and leaves 5.
							emissionTime = 1000 / emissionTime;
							if (e.emissionDelta >= emissionTime)
							{
								int emitCount = Math.min((int)(e.emissionDelta / emissionTime), e.maxParticleCount - e.activeCount);
								e.emissionDelta -= emitCount * emissionTime;
								// The modulo only changes the value when the free-slot cap made
								// emitCount smaller than the full quotient.
								e.emissionDelta %= emissionTime;
								
								e.a(emitCount);
							}
						}
						// Tops up to minParticleCount whatever the emission timing.
						if (e.activeCount < e.minParticleCount) e.a(e.minParticleCount - e.activeCount);
					}
				}

				boolean[] active2 = e.active;
				int activeCount = e.activeCount;
				Particle[] particles = e.particles;
				// Each live particle gets both dt and the whole-millisecond delta; a false result
				// frees its slot, and the reduced count is written back once after the loop.
				for (int i2 = 0, n2 = active2.length; i2 < n2; i2++)
				{
					if (active2[i2] && !e.updateParticle(particles[i2], dt, delta))
					{
						active2[i2] = false;
						activeCount--;
					}
				}
				e.activeCount = activeCount;
			}
		}
		
		int number2 = particles.emitters.size;
		
		for (int i = 0; i < number2; i++)
		{
			ParticleEmitter ef = particles.emitters.a(i);
			
			if (ef.attached)
			{
				// For attached emitters, the offset from the old position is passed to b for each
				// live particle before the position is overwritten.
				float xAmount = x - ef.x;
				float yAmount = y - ef.y;
				boolean[] active = ef.active;
				for (int ii = 0, n = active.length; ii < n; ii++)
					if (active[ii]) ef.particles[ii].b(xAmount, yAmount);
			}
			// Every emitter takes the new position, including any skipped above for lacking a
			// whole millisecond.
			ef.x = x;
			ef.y = y;
		}
	}
	
	/**
	 * Rysuje aktywne cząsteczki z odpowiednim trybem mieszania
	 */
	public final void render(w batch)
	{
		int count = particles.emitters.size;
		
		for (int i = 0; i < count; i++)
		{
			ParticleEmitter effect = particles.emitters.a(i);
			
			// premultipliedAlpha takes precedence over additive; when neither is set, the third
			// pair is used.
			if (effect.premultipliedAlpha)
				batch.a(1, 771);
			
			else if (effect.additive)
				batch.a(770, 1);
			
			else batch.a(770, 771);
		
			Particle[] particles = effect.particles;
			boolean[] active = effect.active;
			int ii = 0;
			for (int n = active.length; ii < n; ii++)
			{
				if (!active[ii]) continue;
				particles[ii].draw(batch);
			}
			
			// Goes back to the 770, 771 pair only when the emitter asks for cleanup and used one
			// of the other pairs.
			if (effect.cleansUpBlendFunction && (effect.additive || effect.premultipliedAlpha))
				batch.a(770, 771);
		}
	}
	
	@Override
	public final void dispose()
	{
		particles.dispose();
		particles = null;
	}
};
