/*
 * Loads region "0-1" from the panel atlas into an Image placed at its packing offsets and hands it
 * out through getBackgroud.
 */
package com.brivarix.pirates_vs_zombies.control.panel;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Num01 extends Image{
	
	private final TextureAtlas texture = MyGdxGame.getInstance().getAssetsManager().get("panel/atlas/panel.pack", TextureAtlas.class);
	/**
	 * Field initializers run top to bottom, so texture must stay declared above this line or it is
	 * still null here.
	 */
	private Image bgtexture = new Image(texture.findRegion("0-1"));
	
	public Num01 () {		
		bgtexture.setPosition(texture.findRegion("0-1").offsetX, texture.findRegion("0-1").offsetY);		
	}
	
	public Image getBackgroud() {
		return bgtexture;
	}	

}
