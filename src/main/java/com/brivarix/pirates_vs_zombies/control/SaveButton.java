/*
 * Builds the save button as an image button whose up and down images are the 400 by 100 region at
 * x 200 and y 50 of two textures. Both textures are taken from the game's asset manager and must
 * be loaded before this constructor runs.
 */
package com.brivarix.pirates_vs_zombies.control;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class SaveButton {

    public static boolean presButton = false;

    private Texture textureNoPress;
    private Texture texturePress;

    private TextureRegion textureRegionNP;
    private TextureRegion textureRegionP;

    private final ImageButton imageButton;

    public SaveButton() {
        textureNoPress = MyGdxGame.getInstance().getAssetsManager().get("pictureControl/save-1.png", Texture.class);
        textureRegionNP = new TextureRegion(textureNoPress, 200, 50, 400, 100);

        texturePress = MyGdxGame.getInstance().getAssetsManager().get("pictureControl/save-2.png", Texture.class);
        textureRegionP = new TextureRegion(texturePress, 200, 50, 400, 100);

        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        imageButtonStyle.imageUp = new TextureRegionDrawable(textureRegionNP);
        imageButtonStyle.imageDown = new TextureRegionDrawable(textureRegionP);
        imageButton = new ImageButton(imageButtonStyle);
        // The button sits at x 200 and y 275 relative to the sliding panel, at the region's own
        // size, so the image is not scaled.
        imageButton.setBounds(200, 275, 400, 100);
    }

    public ImageButton getImageButton() {
        return imageButton;
    }
}
