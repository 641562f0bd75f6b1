package com.brivarix.pirates_vs_zombies.menu;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class FaceButton {
    private final TextureRegion textureNoPress;
    private final TextureRegion texturePress;

    private TextureRegion textureRegionP;
    private TextureRegion textureRegionNP;

    private final ImageButton imageButton;
    public static boolean presButton = false;

    /**
     * Builds a 90 by 90 image button from two named regions of the shared buttons atlas, one for
     * the released state and one for the pressed state.
     */
    public FaceButton() {
        TextureAtlas buttons = MyGdxGame.getInstance().getAssetsManager().get("menu/atlas/buttons.pack", TextureAtlas.class);
        textureNoPress = buttons.findRegion("F-1");
        // If a region name is not in the atlas, findRegion returns null and the button has no
        // image for that state.
        texturePress = buttons.findRegion("F-2");

        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.imageUp = new TextureRegionDrawable(textureNoPress);
        // The up image shows while the button is released, and the down image shows while it is
        // held.
        style.imageDown = new TextureRegionDrawable(texturePress);

        imageButton = new ImageButton(style);
        // The position is fixed in stage units, with the lower-left corner at 467, 80.
        imageButton.setBounds(467, 80, 90, 90);
    }

    public ImageButton getImageButton() {
        return imageButton;
    }
}
