/*
 * Builds the play button from the "PLAY-1" and "PLAY-2" regions of the buttons atlas and places it
 * in stage units. Menu takes the ImageButton from getImageButton and attaches its own listener.
 */
package com.brivarix.pirates_vs_zombies.menu;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class PlayButton {

    private final TextureRegion textureNoPress;
    private final TextureRegion texturePress;
    private TextureRegion textureRegionNP, textureRegionP;
    private final ImageButton imageButton;
    public static boolean presButton = false;

    public PlayButton(){
        // The atlas must already be loaded (Menu.loadImage), because get does not load it.
        TextureAtlas buttons = MyGdxGame.getInstance().getAssetsManager().get("menu/atlas/buttons.pack", TextureAtlas.class);
        textureNoPress = buttons.findRegion("PLAY-1");
        texturePress = buttons.findRegion("PLAY-2");
        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.imageUp = new TextureRegionDrawable(textureNoPress);// нефиксированное изоб.
        // imageDown shows the pressed image only while the button is held.
        style.imageDown = new TextureRegionDrawable(texturePress);
        imageButton = new ImageButton(style);
        // Position and size are in the 800×480 stage units of Menu's viewport.
        imageButton.setBounds(475, 291, 255,65);
    }

    public ImageButton getImageButton(){
        return imageButton;
    }
}
