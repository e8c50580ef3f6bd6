/*
 * Holds the game's on-screen overlay: a stage reference, the shared game context and screen model,
 * and six elements, all built in the constructor against the same context. The marker is the only
 * element that also receives the stage and an asset from Assets.instance. After construction,
 * remove is called on the marker's three actors, and the marker is then reset and refreshed.
 * dispose clears the stage, context and element references so this object no longer reaches them.
 */
package pl.talvolor.blockbreaker.hud;

import com.badlogic.gdx.scenes.scene2d.j;
import com.badlogic.gdx.utils.Disposable;

import pl.talvolor.blockbreaker.assets.Assets;
import pl.talvolor.blockbreaker.assets.GameContext;
import pl.talvolor.blockbreaker.hud.element.BackgroundElement;
import pl.talvolor.blockbreaker.hud.element.CounterElement;
import pl.talvolor.blockbreaker.hud.element.LabelElement;
import pl.talvolor.blockbreaker.hud.element.MemoryDebugElement;
import pl.talvolor.blockbreaker.hud.element.PopupElement;
import pl.talvolor.blockbreaker.game.hud.widget.MarkerElement;
import pl.talvolor.blockbreaker.model.state.ScreenModel;

/**
 * Nakładka z elementami wyświetlanymi na ekranie gry.
 */
public class GameHud implements Disposable
{
	/** Nazwa klasy */
	private static final String className = GameHud.class.getName();

	public static float delay = 0.1f;

	/** Przesuniecie Y */
	public float offsetY = 0.0f;

	/** Scena */
	public j stage;

	/** Elementy widoku */
	public MemoryDebugElement memoryInfo;
	public LabelElement label;
	public BackgroundElement background;
	public CounterElement counter;
	public MarkerElement marker;
	public PopupElement popup;
	
	/** Kontekst gry */
	private GameContext context;

	/** Model ekranu */
	private ScreenModel model;
	
	/**
	 * @param stage Scena
	 * @param context Kontekst gry
	 * @param model Model ekranu
	 */

	public GameHud(j stage, GameContext context, ScreenModel model)
	{
		this.stage = stage;
		this.context = context;
		this.model = model;

		this.marker = new MarkerElement(stage, this.context, Assets.instance.marker);
		
		this.memoryInfo = new MemoryDebugElement(this.context);

		this.label = new LabelElement(this.context);		
		this.background = new BackgroundElement(this.context);
		this.counter = new CounterElement(this.context);
		this.popup = new PopupElement(this.context);

		// Usun z widzenia
		this.marker.firstActor.remove();
		this.marker.secondActor.remove();
		this.marker.thirdActor.remove();
		
		// Runs after the three remove calls, so the marker is reset and refreshed with its actors
		// already taken out of view.
		this.marker.reset();
		this.marker.refresh();
	}
	
	@Override
	public void dispose()
	{
		// References are only set to null here, not disposed; model and offsetY keep their values.
		this.stage = null;
		this.context = null;
		
		this.memoryInfo = null;
		
		this.label = null;
		
		this.background = null;
		this.counter = null;
		this.marker = null;
		this.popup = null;
	}
}
