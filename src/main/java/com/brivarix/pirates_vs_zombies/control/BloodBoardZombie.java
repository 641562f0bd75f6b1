package com.brivarix.pirates_vs_zombies.control;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

/**
 * Wraps a blood screen image that keeps pulsing for as long as the timer runs.
 */
public class BloodBoardZombie extends Image {

	/**
	 * The texture must already be loaded in the asset manager when this object is created.
	 */
	private Image bgtexture = new Image(MyGdxGame.getInstance ().getAssetsManager ().get ("blood_screen.png", Texture.class));

	public BloodBoardZombie () {
		// Starts at once and repeats every 2 seconds, with no end and nothing that cancels it, so
		// each instance keeps its own task alive.
		Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
            	// Fade out for 1 second and back in for 1 second, which fills the 2 second repeat
            	// interval and keeps sequences from overlapping.
            	bgtexture.addAction(Actions.sequence(Actions.fadeOut(1),Actions.fadeIn(1)));
            }
        }, 0, 2);
	}
	
	public Image getBackgroud () {
		return bgtexture;
	}

}
