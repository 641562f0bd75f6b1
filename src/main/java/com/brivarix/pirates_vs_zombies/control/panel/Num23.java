/*
 * Loads region "2-3" from the panel atlas into an Image placed at its packing offsets and hands it
 * out through getBackgroud.
 */
package com.brivarix.pirates_vs_zombies.control.panel;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Num23 extends Image{
	
	private Image bgtexture;
	
	public Num23 () {	
		
		TextureAtlas texture = MyGdxGame.getInstance().getAssetsManager().get("panel/atlas/panel.pack", TextureAtlas.class);	
		
		bgtexture = new Image(texture.findRegion("2-3"));
		// A missing region name makes findRegion return null, so reading its offsets here would
		// throw.
		bgtexture.setPosition(texture.findRegion("2-3").offsetX, texture.findRegion("2-3").offsetY);
		
	}
	
	public Image getBackgroud() {
		return bgtexture;
	}	

}
