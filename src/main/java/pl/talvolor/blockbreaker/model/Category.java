/*
 * Category printed first in tracked lines, as in "MENU SHARE".
 */
package pl.talvolor.blockbreaker.model;

/**
 * Analytics category.
 */
public enum Category
{
	MENU
}
