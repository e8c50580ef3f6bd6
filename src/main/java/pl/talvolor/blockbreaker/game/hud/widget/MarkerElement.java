/*
 * Holds three images of one marker region, added to the stage in order so the third draws on top.
 * reset drops any running actions and leaves each actor where it stopped. refresh recentres each
 * pivot from the actor's current size, so it belongs after any size change.
 */
package pl.talvolor.blockbreaker.game.hud.widget;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.j;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import pl.talvolor.blockbreaker.assets.GameContext;

/**
 * Three actors showing the marker, put on the stage.
 */
public class MarkerElement
{
	public final Actor firstActor, secondActor, thirdActor;

	public MarkerElement(j stage, GameContext context, ae marker)
	{
		firstActor = new Image(marker);
		secondActor = new Image(marker);
		thirdActor = new Image(marker);
		stage.addActor(firstActor);
		stage.addActor(secondActor);
		stage.addActor(thirdActor);
	}

	/** Stops the markers' animations. */
	public void reset()
	{
		firstActor.clearActions();
		secondActor.clearActions();
		thirdActor.clearActions();
	}

	/** Centres each marker's pivot on it. */
	public void refresh()
	{
		for (Actor actor : new Actor[] { firstActor, secondActor, thirdActor })
			actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
	}
}
