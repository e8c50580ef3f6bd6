/*
 * Static slots for the platform services, set by the launcher before the game starts; each is null
 * until then.
 */
package pl.talvolor.blockbreaker;

import pl.talvolor.blockbreaker.level.LevelStore;

/**
 * The services the game calls, handed in by the launcher.
 */
public final class GameServices
{
	public static LevelStore levelStore;
	public static AdService ads;
	public static AnalyticsService analytics;
	public static PlayServices playServices;
}
