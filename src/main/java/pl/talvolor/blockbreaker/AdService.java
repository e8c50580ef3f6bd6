/*
 * Controls the ad banner: setup, showing at an optional placement, and hiding.
 */
package pl.talvolor.blockbreaker;

import pl.talvolor.blockbreaker.model.AdPlacement;

/**
 * The ad banner.
 */
public interface AdService
{
	void configure();

	void show();

	void show(AdPlacement placement);

	void hide();
}
