/*
 * Records a player action as a category and an event, with an optional label such as a button
 * name.
 */
package pl.talvolor.blockbreaker;

import pl.talvolor.blockbreaker.model.Category;
import pl.talvolor.blockbreaker.model.Event;

/**
 * Tracks what the player does.
 */
public interface AnalyticsService
{
	void track(Category category, Event event);

	void track(Category category, Event event, String label);
}
