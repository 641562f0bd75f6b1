/*
 * Loads the "fon" region from the panel atlas into an Image at the region's packing offsets and
 * returns it from getBackgroud.
 */
package com.brivarix.pirates_vs_zombies.control.panel;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Fon extends Image{
	
	private Image bgtexture;
	
	public Fon () {	
		
		TextureAtlas texture = MyGdxGame.getInstance().getAssetsManager().get("panel/atlas/panel.pack", TextureAtlas.class);	
		
		bgtexture = new Image(texture.findRegion("fon"));
		// The offsets restore the whitespace stripped when the atlas was packed. A missing region
		// makes findRegion return null, so this line would throw.
		bgtexture.setPosition(texture.findRegion("fon").offsetX, texture.findRegion("fon").offsetY);
		
	}
	
	public Image getBackgroud() {
		return bgtexture;
	}	

}
