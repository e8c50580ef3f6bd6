/*
 * One settings object mirrors every public instance field into a properties file in the user's
 * home, keyed by field name and found by reflection. A new public field is therefore saved and
 * loaded with no further code. save writes all fields. load reads back only the keys present,
 * leaves the other fields as they are, and does nothing when the file does not exist yet.
 */
package pl.talvolor.blockbreaker.assets;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Properties;

/**
 * The player's settings, kept in a properties file in the user's home.
 */
public final class GameSettings
{
	private static final GameSettings instance = new GameSettings();

	/** Difficulty id */
	public int difficulty = 0;
	public int playCount = 0;
	/** Play count at which the rate question is asked */
	public int ratePromptAt = 10;
	public boolean rated, signInDone, askSignIn = true, shared, musicOn = true, soundOn = true, resumeAvailable;

	public static GameSettings getInstance()
	{
		return instance;
	}

	private static Path file()
	{
		return Paths.get(System.getProperty("user.home"), ".blockbreaker.properties");
	}

	private static Field[] settings()
	{
		// Public static fields are skipped. Every remaining field must be an int or a boolean,
		// since load converts to those two types only.
		return Arrays.stream(GameSettings.class.getFields())
			.filter(field -> !Modifier.isStatic(field.getModifiers())).toArray(Field[]::new);
	}

	public void save()
	{
		Properties properties = new Properties();
		try (Writer writer = Files.newBufferedWriter(file()))
		{
			for (Field field : settings())
				properties.setProperty(field.getName(), String.valueOf(field.get(this)));
			// Values are written as String.valueOf gives them, so 2 becomes "2" and true becomes
			// "true".
			properties.store(writer, null);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** Reads the saved settings; with none saved yet the current ones stay. */
	public void load()
	{
		Properties properties = new Properties();
		try (Reader reader = Files.newBufferedReader(file()))
		{
			properties.load(reader);
			for (Field field : settings())
			{
				String value = properties.getProperty(field.getName());
				// An int field takes Integer.valueOf, so "2" sets difficulty to 2, and a
				// non-number throws NumberFormatException. Any other field takes Boolean.valueOf,
				// so anything but "true", in any case, reads as false.
				if (value != null)
					field.set(this, field.getType() == int.class ? Integer.valueOf(value) : Boolean.valueOf(value));
			}
		}
		catch (NoSuchFileException e)
		{
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
