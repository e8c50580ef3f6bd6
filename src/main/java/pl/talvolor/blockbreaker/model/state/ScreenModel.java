package pl.talvolor.blockbreaker.model.state;

import pl.talvolor.blockbreaker.assets.GameContext;
import pl.talvolor.blockbreaker.model.Promo;
import pl.talvolor.blockbreaker.game.ScreenView;

/**
 * Model dla ekranu: model, widok i kontekst gry.
 */
public final class ScreenModel
{
	/** Aktualny model */
	public Promo model;
	
	/** Aktualny widok */
	public ScreenView view = null;
	
	/** Kontekst gry */
	public GameContext context = null;
	
	/**
	 * @param model Ustaw aktualny model
	 */
	public ScreenModel(Promo model)
	{
		// Only the model is set here; view and context stay null until a caller assigns them.
		this.model = model;
	}
};
