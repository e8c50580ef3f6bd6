/*
 * Test batch whose overrides record calls instead of drawing; none of them calls super, so nothing
 * reaches the screen.
 */
package pl.talvolor.blockbreaker;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.w;

import java.util.ArrayList;
import java.util.List;

/** A batch that logs what is drawn: regions with their x scale, textures, colour alphas and blend pairs. */
public class RecordingBatch extends w {
	/**
	 * Entries in call order: "alpha 0.5"-style strings, "src/dst" strings, [region, scaleX] pairs,
	 * and texture objects. Tests compare them with List.equals.
	 */
	public final List<Object> log = new ArrayList<>();

	@Override
	public void a(float red, float green, float blue, float alpha) {
		log.add("alpha " + alpha);
	}

	@Override
	public void a(int srcFunc, int dstFunc) {
		log.add(srcFunc + "/" + dstFunc);
	}

	@Override
	public void a(ae region, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation) {
		log.add(List.of(region, scaleX));
	}

	@Override
	public void a(Texture texture, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation, int srcX, int srcY, int srcWidth, int srcHeight, boolean flipY) {
		log.add(texture);
	}

	/** A font that logs the texts it draws. */
	public static class Font extends BitmapFont {
		/**
		 * This font draws nothing; texts keeps each string in order, so a test can clear it and
		 * read only later frames.
		 */
		public final List<String> texts = new ArrayList<>();

		@Override
		public void draw(w batch, String text, float x, float y) {
			texts.add(text);
		}
	}
}
