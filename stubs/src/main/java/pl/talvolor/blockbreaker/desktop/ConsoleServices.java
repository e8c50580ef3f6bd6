// Stand-in for the ad, analytics and play services on the desktop: it prints what it is asked, and sign-in always fails.
package pl.talvolor.blockbreaker.desktop;

import pl.talvolor.blockbreaker.AdService;
import pl.talvolor.blockbreaker.AnalyticsService;
import pl.talvolor.blockbreaker.PlayServices;
import pl.talvolor.blockbreaker.model.AdPlacement;
import pl.talvolor.blockbreaker.model.Category;
import pl.talvolor.blockbreaker.model.Event;
import pl.talvolor.blockbreaker.model.Level;

public class ConsoleServices implements AdService, AnalyticsService, PlayServices
{
	@Override
	public void configure()
	{
		System.out.println("Ads: configure");
	}

	@Override
	public void show()
	{
		System.out.println("Ads: show");
	}

	@Override
	public void show(AdPlacement placement)
	{
		System.out.println("Ads: show " + placement);
	}

	@Override
	public void hide()
	{
		System.out.println("Ads: hide");
	}

	@Override
	public void track(Category category, Event event)
	{
		System.out.println("Analytics: " + category + " " + event);
	}

	@Override
	public void track(Category category, Event event, String label)
	{
		System.out.println("Analytics: " + category + " " + event + " " + label);
	}

	@Override
	public boolean isSignedIn()
	{
		return false;
	}

	@Override
	public void signIn(Level callback)
	{
		System.out.println("Play services: sign-in failed, no play services here");
		callback.onFailure();
	}

	@Override
	public void showLeaderboards()
	{
		System.out.println("Play services: leaderboards");
	}

	@Override
	public void share()
	{
		System.out.println("Play services: share");
	}
}
