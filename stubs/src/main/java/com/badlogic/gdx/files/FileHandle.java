// Stand-in for the libGDX engine: a file under assets/.
package com.badlogic.gdx.files;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public class FileHandle {
	private final File file;

	public FileHandle(File file) {
		this.file = file;
	}

	/** The file's bytes; fails when it is missing. */
	public byte[] readBytes() {
		try {
			return Files.readAllBytes(file.toPath());
		} catch (IOException e) {
			// libGDX throws GdxRuntimeException here instead.
			throw new UncheckedIOException("Couldn't read file: " + file, e);
		}
	}

	@Override
	public String toString() {
		return file.getPath();
	}
}
