// Stand-in for the libGDX engine: a sound effect; the file is read, not decoded or played.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

public class Sound {
	public Sound(FileHandle file) {
		file.readBytes();
	}
}
