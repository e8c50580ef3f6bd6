/*
 * Puts one ConsoleServices into the ads, analytics and play-services slots, adds a fresh
 * LevelStore, and only then runs the game. Nothing else fills these slots.
 */
package pl.talvolor.blockbreaker.desktop;

import com.badlogic.gdx.Application;

import pl.talvolor.blockbreaker.Game;
import pl.talvolor.blockbreaker.GameServices;
import pl.talvolor.blockbreaker.level.LevelStore;

/**
 * Starts the game on a 1080x1920 portrait screen in the engine's host, with the desktop's services.
 */
public class DesktopLauncher
{
	public static void main(String[] args) throws InterruptedException
	{
		ConsoleServices services = new ConsoleServices();
		GameServices.ads = services;
		GameServices.analytics = services;
		GameServices.playServices = services;
		GameServices.levelStore = new LevelStore();
		new Application(new Game(), 1080, 1920).run();
	}
}
