package com.brivarix.pirates_vs_zombies.control;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Wraps a blood screen image that keeps pulsing for as long as it lives.
 */
public class BloodBoardZombie extends Image {

	/**
	 * The texture must already be loaded in the asset manager when this object is created.
	 */
	private Image bgtexture = new Image(MyGdxGame.getInstance ().getAssetsManager ().get ("blood_screen.png", Texture.class));

	public BloodBoardZombie () {
		// Fades out for 1 second and back in for 1 second, over and over.
		bgtexture.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(1),Actions.fadeIn(1))));
	}
	
	public Image getBackgroud () {
		return bgtexture;
	}

}
