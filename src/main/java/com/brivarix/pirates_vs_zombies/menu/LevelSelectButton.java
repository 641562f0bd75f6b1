package com.brivarix.pirates_vs_zombies.menu;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class LevelSelectButton {
    private final TextureRegion textureNoPress;
    private final TextureRegion texturePress;

    private TextureRegion textureRegionP;
    private TextureRegion textureRegionNP;

    private final ImageButton imageButton;
    public static boolean presButton = false;

    /**
     * Builds a 336 by 65 image button from the level_select1 and level_select2 regions of the
     * shared buttons atlas, for the released and pressed states.
     */
    public LevelSelectButton() {
        TextureAtlas buttons = MyGdxGame.getInstance().getAssetsManager().get("menu/atlas/buttons.pack", TextureAtlas.class);
        textureNoPress = buttons.findRegion("level_select1");
        // If either name is not in the atlas, findRegion returns null and the button has no image
        // for that state.
        texturePress = buttons.findRegion("level_select2");

        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.imageUp = new TextureRegionDrawable(textureNoPress);
        // The up image shows while the button is released, and the down image shows while it is
        // held.
        style.imageDown = new TextureRegionDrawable(texturePress);

        imageButton = new ImageButton(style);
        // The position is fixed in stage units, with the lower-left corner at 435, 217; the width
        // and height set the area the button responds to.
        imageButton.setBounds(435, 217, 336, 65);
    }

    public ImageButton getImageButton() {
        return imageButton;
    }
}
