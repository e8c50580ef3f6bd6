/*
 * Implemented by callers of PlayServices.signIn to learn the outcome of sign-in.
 */
package pl.talvolor.blockbreaker.model;

/**
 * Callback of the sign-in.
 */
public interface Level
{
	void onSuccess();

	void onFailure();
}
