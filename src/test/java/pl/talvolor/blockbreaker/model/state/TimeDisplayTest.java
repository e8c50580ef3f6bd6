/*
 * Expects unpadded minutes and truncated, two-digit seconds: 125000 ms gives 2:05, 1999 ms gives
 * 0:01, and an hour gives 60:00 rather than rolling into hours.
 */
package pl.talvolor.blockbreaker.model.state;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import pl.talvolor.blockbreaker.model.GameMode;

class TimeDisplayTest {
	static String text(long millis) {
		return new TimeDisplay(false, millis, 0, 0, 0, 0, GameMode.STANDARD, false).text;
	}

	@Test
	void showsWholeMinutesAndPaddedSeconds() {
		assertEquals("2:05", text(125000));
		assertEquals("0:01", text(1999));
		assertEquals("60:00", text(3600000));
	}
}
