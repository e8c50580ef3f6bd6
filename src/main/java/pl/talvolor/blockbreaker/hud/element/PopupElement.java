package pl.talvolor.blockbreaker.hud.element;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.w;

import pl.talvolor.blockbreaker.assets.Assets;
import pl.talvolor.blockbreaker.assets.GameContext;
import pl.talvolor.blockbreaker.assets.ScreenMetrics;

/**
 * Wyświetlanie i animacja komunikatu z tekstury i tekstu.
 */
public final class PopupElement extends HudElement
{
	/** Stale skali */
	private final float fullWidth = 1.75f, halfWidth = 1.25f, fullScale = 1.0f, minScale = 0.75f;

	/** Flaga blokady i czas pozostaly */
	public boolean locked = false;
	public float timeLeft = 0.0f;

	/** Tekstura */
	public ae texture = null;

	/** Tekst i podtekst */
	public String text = null;
	private String subtext = null;
	private int subtextOffset = 0;

	/** Skalowanie całej ikony */
	public float scale = minScale;

	/** Czy wyswietlac */
	public boolean visible = false;

	/** Tryb skalowania ikony wraz z pozostalym czasem */
	public boolean expanding = false;

	/** Tryb znikania ikonki */
	public boolean fading = false;

	/** Czy ikona wysrodkowana */
	public boolean centered = false;
	
	/** Konstruktor */
	public PopupElement(GameContext context)
	{
		super(context);
	}
	
	/**
	 * Ukrywa komunikat, jesli nie jest zablokowany
	 */
	public final void hide()
	{
		// A locked popup ignores both show and hide.
		if (locked)
			return;
		context.changed = true;
		this.visible = false;
	}
	
	/**
	 * Resetuje komunikat i wlacza jego wyswietlanie, jesli nie jest zablokowany
	 */
	public final void show()
	{
		if (locked)
			return;
		
		this.text = null;
		this.subtext = null;
		// Starts at the full-width scale.
		this.scale = fullWidth;
		this.fading = true;
		this.centered = true;
		this.visible = true;
		this.context.changed = true;
		this.locked = false;
		// timeLeft is 0, so draw shows nothing until a caller sets a positive time.
		this.timeLeft = 0.0f;
	
		// A collection is requested on every unlocked call.
		Runtime.getRuntime().gc();
	}
	
	/**
	 * Rysuj ikonki
	 * @param batch Batch do rysowania
	 */
	public final void draw(w batch)
	{						
		// Nothing is drawn once the time has run out, even if visible is still true.
		if (!this.visible || !(this.timeLeft > 0.0f))
			return;
		
		// The popup fades over its last second. With 0.4 s left, alpha is 0.4.
		if (this.fading && this.timeLeft < 1.0f)
			batch.a(1.0f, 1.0f, 1.0f, this.timeLeft);
		
		// In expanding mode both size and offset shrink with timeLeft toward 0. A plain popup that
		// is not centred is pinned 110 below the top.
		batch.a(
			this.texture,
			((this.originX - this.texture.B) / 2) + (this.centered ? 0 : 20),
			!this.expanding && !this.centered ? ScreenMetrics.height - 110 : this.originY - ((this.expanding ? this.timeLeft : 1) * this.texture.C),
			this.texture.B / 2, this.texture.C / 2,
			this.texture.B, this.texture.C,
			this.scale * (this.expanding ? this.timeLeft : 1), this.scale * (this.expanding ? this.timeLeft : 1),
			0);
		
		// Text ikonki
		Assets.instance.fonts.label.draw(batch, this.text, (this.originX / 2) - 110, ScreenMetrics.height - 105);
		
		// Podtekst ikonki
		if (this.subtext != null && this.timeLeft > 0.5f)
			Assets.instance.fonts.label.draw(batch, this.subtext,
				(this.originX / 2) - 100 - this.subtextOffset, ScreenMetrics.height - 135
			);
		
		// Resets to opaque white so a fade does not spill into later draws.
		batch.a(1.0f, 1.0f, 1.0f, 1.0f);
	}
	
	@Override
	public final void update(float delta)
	{
		timeLeft -= delta;
		
		// timeLeft keeps falling below 0, and visible goes false on the first update after that.
		if (timeLeft < 0)
			this.visible = false;
	}
	
	@Override
	public final void resize(com.badlogic.gdx.graphics.a_2 viewport)
	{
		originX = viewport.j;
		originY = viewport.k / 2;
	}
}
