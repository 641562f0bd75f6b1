/*
 * Wraps the 9-4 panel picture, taken from the game's asset manager on construction, in an Image
 * returned by getBackgroud.
 */
package com.brivarix.pirates_vs_zombies.level2.panel;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Num94 extends Image {
	private Image bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level2/panel/9-4.png", Texture.class));	

	public Image getBackgroud() {
		return bgtexture;
	}


}
