// Stand-in for the libGDX engine: a particle effect, its emitters only.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class ParticleEffect implements Disposable {
	public Array<ParticleEmitter> emitters = new Array<>();

	@Override
	public void dispose() {
	}
}
