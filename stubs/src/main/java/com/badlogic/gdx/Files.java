// Stand-in for the libGDX engine: internal files, resolved under assets/.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

import java.io.File;

public class Files {
	/** The internal file at this path. */
	public FileHandle b(String path) {
		return new FileHandle(new File("assets", path));
	}
}
