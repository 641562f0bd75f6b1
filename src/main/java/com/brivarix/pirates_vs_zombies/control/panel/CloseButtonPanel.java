/*
 * Builds an image button from two panel atlas regions, "k-1" drawn while released and "k-2" while
 * pressed, and exposes it for placement in a scene2d stage.
 */
package com.brivarix.pirates_vs_zombies.control.panel;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class CloseButtonPanel {
	
	private final ImageButton imageButton;
	private final TextureRegion textureNoPress;
	private final TextureRegion texturePress;
	public static boolean presButton = false;
	
	public CloseButtonPanel(){
		
		// The atlas must already be loaded by the game's asset manager, since get throws for an
		// asset that is not loaded.
		TextureAtlas texture = MyGdxGame.getInstance().getAssetsManager().get("panel/atlas/panel.pack", TextureAtlas.class);
		
		textureNoPress = texture.findRegion("k-1");
		texturePress = texture.findRegion("k-2");
		ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
		style.imageUp = new TextureRegionDrawable(textureNoPress);
		style.imageDown = new TextureRegionDrawable(texturePress);
		imageButton = new ImageButton(style);
		// Fixed at x 620, y 310 with a 48 by 48 size, so the opposite corner lands at 668, 358.
		imageButton.setBounds(620, 310, 48, 48);
	}
	
	public ImageButton getImageButton() {
		return imageButton;
	}

}
