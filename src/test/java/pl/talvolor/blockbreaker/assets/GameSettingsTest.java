/*
 * Checks that settings survive a round trip through the real file in the user's home, which the
 * test overwrites, and checks the difficulty cycle.
 */
package pl.talvolor.blockbreaker.assets;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import pl.talvolor.blockbreaker.model.Difficulty;

class GameSettingsTest {
	@Test
	void settingsSurviveASaveAndALoad() {
		GameSettings settings = GameSettings.getInstance();
		settings.difficulty = 2;
		settings.ratePromptAt = 55;
		settings.resumeAvailable = true;
		settings.save();
		// These differ from the saved values, so only load can bring back 2, 55 and true.
		settings.difficulty = 0;
		settings.ratePromptAt = 10;
		settings.resumeAvailable = false;
		settings.load();
		assertEquals(2, settings.difficulty);
		assertEquals(55, settings.ratePromptAt);
		assertTrue(settings.resumeAvailable);
	}

	@Test
	void difficultyCyclesThroughAllValuesAndBack() {
		// From EASY, three steps pass NORMAL and HARD and wrap back to EASY.
		Difficulty difficulty = Difficulty.fromId(0);
		for (Difficulty expected : new Difficulty[] { Difficulty.NORMAL, Difficulty.HARD, Difficulty.EASY })
			assertEquals(expected, difficulty = Difficulty.next(difficulty));
	}
}
