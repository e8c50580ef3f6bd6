// Stand-in for the libGDX engine: a music stream; the file is read, not decoded, and playing is a state.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

public class Music {
	private boolean playing, looping;

	public Music(FileHandle file) {
		file.readBytes();
	}

	public void setLooping(boolean looping) { this.looping = looping; }
	public boolean isLooping() { return looping; }
	/**
	 * Only sets a flag; nothing is heard.
	 */
	public void play() { playing = true; }
	public void pause() { playing = false; }
	public boolean isPlaying() { return playing; }
}
