/*
 * Wraps the one looping game track. start must run before applySettings, because only start sets
 * the track. applySettings follows musicOn each time it is called.
 */
package pl.talvolor.blockbreaker.assets;

/**
 * The game's music, played or paused by the settings.
 */
public final class Music
{
	public static final Music instance = new Music();

	private com.badlogic.gdx.audio.Music music;

	/** Starts the loaded music, looping, when music is on. */
	public void start()
	{
		music = Assets.instance.assetManager.a("music/gameMusic.mp3");
		music.setLooping(true);
		applySettings();
	}

	public void applySettings()
	{
		if (GameSettings.getInstance().musicOn) music.play();
		else music.pause();
	}
}
