package pl.talvolor.blockbreaker.model.state;

import pl.talvolor.blockbreaker.model.GameMode;

/**
 * Licznik wyświetlany na ekranie końcowym levela (czas, itp)
 *
 */
public final class TimeDisplay
{
	/** Czy skończył */
	public boolean finished;
	
	/** Wartość aktualna i docelowa */
	public int current, total; 
	
	/** Flaga wstrzymania */
	private boolean paused;
	
	/** Czas w formacie 0:00 */
	public String text;
	
	/** Liczba elementów */
	private int count;
	
	/** Indeks pozycji */
	private int index;
	
	/** Mode gry */
	private GameMode mode;
	
	/**
	 * @param paused Flaga wstrzymania
	 * @param millis Czas w milisekundach
	 * @param current Aktualna wartość
	 * @param total Docelowa wartość
	 * @param index Indeks pozycji
	 * @param count Liczba elementów
	 * @param mode Tryb gry
	 * @param finished Czy skończył
	 */
	public TimeDisplay(boolean paused, long millis, int current, int total, int index, int count, GameMode mode, boolean finished)
	{
		// Holds a counter value and its target, plus a time string built once; later changes to
		// current or total do not rebuild text.
		this.finished = finished;
		
		this.current = current;
		this.total = total;
		
		this.paused = paused;

		StringBuffer sb = new StringBuffer();
		// Whole seconds only; the remaining milliseconds are dropped, so 1999 ms shows as 0:01.
		millis /= 1000;
		// Seconds are zero-padded to two digits and minutes are not padded, so 125000 ms gives
		// "2:05" and 3600000 ms gives "60:00".
		sb.insert(0, ((millis) % 60) > 9 ? ((millis) % 60) : "0" + ((millis) % 60));
		sb.insert(0, ((millis) / 60) +":");
		this.text = sb.toString();
		
		this.count = count;
		this.index = index;
		this.mode = mode;
	}
};
