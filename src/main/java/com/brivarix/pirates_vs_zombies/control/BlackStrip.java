/*
 * Loads black.png from the game's asset manager into an inner 800 by 200 image placed just below
 * the origin, which callers fetch through getBackgroud.
 */
package com.brivarix.pirates_vs_zombies.control;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BlackStrip extends Image {

	private Image bgtexture = new Image(MyGdxGame.getInstance ().getAssetsManager ().get ("black.png", Texture.class));

	public BlackStrip () {
		bgtexture.setPosition(0, -200);
		bgtexture.setSize(800, 200);
	}
	
	public Image getBackgroud () {
		return bgtexture;
	}

}
