/*
 * Events printed after the category, such as "MENU RATE_QUESTION".
 */
package pl.talvolor.blockbreaker.model;

/**
 * Analytics event.
 */
public enum Event
{
	RATE_QUESTION, RATE_FROM_QUESTION, SHARE, RATE, BUTTON_CLICKED
}
