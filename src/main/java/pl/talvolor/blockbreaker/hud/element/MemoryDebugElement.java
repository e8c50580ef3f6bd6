/*
 * Samples frame rate and JVM heap figures on each update and turns them into five text lines. The
 * lines are drawn in the debug font, 30 units apart, going down from a point near the top of the
 * screen. Used memory is Runtime's total minus free. Growth since the previous sample is added to
 * a running sum, and any drop is counted as a collection. Until update has run at least once, draw
 * shows the dash placeholders.
 */
package pl.talvolor.blockbreaker.hud.element;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.w;

import java.text.NumberFormat;

import pl.talvolor.blockbreaker.assets.Assets;
import pl.talvolor.blockbreaker.assets.GameContext;
import pl.talvolor.blockbreaker.assets.ScreenMetrics;

/**
 * Obiekt pokazujacy FPS, zuzycie pamieci i liczbe GC
 * @see HudElement
 */
public class MemoryDebugElement extends HudElement
{
	/** Nazwa klasy */
	public static final String className = MemoryDebugElement.class.getName();
	
	/** Zmierzone wartosci */	
	private int fps = 0;
	private long totalMemory, freeMemory;
	private long lastUsedMemory = 0, usedMemory, freedBytes;
	private int gcCount = 0;
	private NumberFormat formatter = NumberFormat.getInstance();
	private Runtime runtime = Runtime.getRuntime();
	
	/** Teksty do wyswietlenia */
	private String fpsText = "-";
	private String gcText = "-";
	private String totalText = "-";
	private String usedText = "-";
	private String freeText = "-";
	
	/** Poprzednie wartosci FPS i GC */
	int lastFps = 0, lastGcCount = 0;
	
	/** Czcionka */
	private BitmapFont font;
	
	/** Kontekst nadrzedny */
	public MemoryDebugElement(GameContext context)
	{
		super(context);
		
		this.font = Assets.instance.fonts.debug;
	}
	
	/**
	 * Aktualizuj element
	 */
	@Override
	public final void update(float dt)
	{
		this.fps = Gdx.graphics.d();
		this.totalMemory = this.runtime.totalMemory();
		this.freeMemory = this.runtime.freeMemory();
		this.usedMemory = this.totalMemory - this.freeMemory;
		
		// lastUsedMemory starts at 0, so the first sample lands in the else branch and is counted.
		// Equal readings add 0. Example: 50,000 KB rising to 52,000 KB adds 2,000 KB to
		// freedBytes, and a fall to 40,000 KB raises gcCount by one.
		if (0 < this.lastUsedMemory && this.lastUsedMemory <= this.usedMemory)
			this.freedBytes += this.usedMemory - this.lastUsedMemory;
		
		else this.gcCount++;
		this.lastUsedMemory = this.usedMemory;
		
		// Rebuilt only when fps differs from lastFps, which starts at 0.
		if (this.lastFps != fps) this.fpsText = "  FPS: " + fps;
		
		// Values are divided by 1024 before formatting, so they appear in kilobytes with the
		// default locale's grouping separators.
		this.usedText = " used: " + this.formatter.format(this.usedMemory / 1024);
		this.freeText = " free: " + this.formatter.format(this.freeMemory / 1024);
		// This line shows the accumulated growth in freedBytes, not totalMemory.
		this.totalText = "total: " + this.formatter.format(this.freedBytes / 1024);
		
		if (this.lastGcCount != this.gcCount) this.gcText = "   GC: " + this.gcCount;
	}
	
	/**
	 * Rysuj teksty od pozycji elementu w dol
	 */
	public final void draw(w batch)
	{
		this.font.draw(batch, this.fpsText, this.originX, this.originY);
		this.font.draw(batch, this.usedText, this.originX, this.originY - 30);
		this.font.draw(batch, this.freeText, this.originX, this.originY - 60);
		this.font.draw(batch, this.totalText, this.originX, this.originY - 90);
		this.font.draw(batch, this.gcText, this.originX, this.originY - 120);
	}
	
	/**
	 * Ustaw pozycje elementu
	 */
	@Override
	public final void resize(com.badlogic.gdx.graphics.a_2 viewport)
	{
		this.originX = 320;
		// Positioned from ScreenMetrics.height rather than the viewport: 30 units below the top,
		// at a fixed x of 320.
		this.originY = ScreenMetrics.height - 30 ;
	}
}
