/*
 * Sign-in that reports through a callback, plus the leaderboards and sharing, all supplied by the
 * platform.
 */
package pl.talvolor.blockbreaker;

import pl.talvolor.blockbreaker.model.Level;

/**
 * Sign-in, leaderboards and sharing.
 */
public interface PlayServices
{
	boolean isSignedIn();

	/** Calls back onSuccess or onFailure. */
	void signIn(Level callback);

	void showLeaderboards();

	void share();
}
