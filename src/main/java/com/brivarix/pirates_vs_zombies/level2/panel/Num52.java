/*
 * Wraps the level2/panel/5-2.png texture, fetched from the game's asset manager at construction,
 * in an inner Image that getBackgroud returns.
 */
package com.brivarix.pirates_vs_zombies.level2.panel;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Num52 extends Image {
	private Image bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level2/panel/5-2.png", Texture.class));	

	public Image getBackgroud() {
		return bgtexture;
	}


}
