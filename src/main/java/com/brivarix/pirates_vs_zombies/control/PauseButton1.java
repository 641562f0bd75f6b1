/*
 * Builds the first pause button as an image button whose up and down images are the same 82 by 59
 * region, at x 360 and y 1, cut from two different textures. The textures come from the game's
 * asset manager, so both must already be loaded there, since AssetManager.get throws for an asset
 * that is not loaded.
 */
package com.brivarix.pirates_vs_zombies.control;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class PauseButton1 {

    public static boolean presButton = false;

    private Texture textureNoPress;
    private Texture texturePress;

    private TextureRegion textureRegionNP;
    private TextureRegion textureRegionP;

    private final ImageButton imageButton;

    public PauseButton1() {
        textureNoPress = MyGdxGame.getInstance().getAssetsManager().get("pictureControl/p-on.png", Texture.class);
        textureRegionNP = new TextureRegion(textureNoPress, 360, 1, 82, 59);

        texturePress = MyGdxGame.getInstance().getAssetsManager().get("pictureControl/p-off.png", Texture.class);
        textureRegionP = new TextureRegion(texturePress, 360, 1, 82, 59);

        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        imageButtonStyle.imageUp = new TextureRegionDrawable(textureRegionNP);
        imageButtonStyle.imageDown = new TextureRegionDrawable(textureRegionP);
        imageButton = new ImageButton(imageButtonStyle);
        // The bounds match the region size, so the image is drawn at its natural size, placed at x
        // 360 and y 375.
        imageButton.setBounds(360, 375, 82, 59);
    }

    public ImageButton getImageButton() {
        return imageButton;
    }
}
