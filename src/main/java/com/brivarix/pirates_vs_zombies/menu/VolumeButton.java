/*
 * Builds the sound toggle button from the "VOL-1" and "VOL-1-NO" regions of the buttons atlas and
 * places it in stage units. Menu sets its checked state from the sound level and attaches the mute
 * listener.
 */
package com.brivarix.pirates_vs_zombies.menu;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class VolumeButton {

    private final TextureRegion textureNoPress;
    private final TextureRegion texturePress;
    private TextureRegion textureRegionNP, textureRegionP;
    private final ImageButton imageButton;
    public static boolean presButton = false;

    public VolumeButton(){
        TextureAtlas buttons = MyGdxGame.getInstance().getAssetsManager().get("menu/atlas/buttons.pack", TextureAtlas.class);
        textureNoPress = buttons.findRegion("VOL-1");
        texturePress = buttons.findRegion("VOL-1-NO");
        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.imageUp = new TextureRegionDrawable(textureNoPress);// нефиксированное изоб.
        // Uses imageChecked rather than imageDown, so the muted image stays shown while the button
        // is checked, not just while it is pressed.
        style.imageChecked = new TextureRegionDrawable(texturePress);
        imageButton = new ImageButton(style);
        // A 90×90 square in Menu's 800×480 stage units.
        imageButton.setBounds(637, 80, 90,90);
    }

    public ImageButton getImageButton(){
        return imageButton;
    }
}
