/*
 * Builds a 78 by 78 image button from the same rectangle of two textures taken from the game's
 * asset manager, one for the up state and one for the pressed state, and places it near the lower
 * right of the 800 by 425 screen.
 */
package com.brivarix.pirates_vs_zombies.control;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class BackButton {

    public static boolean presButton = false;
    /**
     * Field initializers run before the constructor and call AssetManager.get, which throws if the
     * texture is not loaded, so both PNGs must finish loading before a BackButton is made.
     */
    private Texture textureNoPress = MyGdxGame.getInstance().getAssetsManager().get("pictureControl/back-1.png", Texture.class);
    private TextureRegion textureRegionNP = new TextureRegion(textureNoPress, 713, 332, 78, 78);
    private Texture texturePress = MyGdxGame.getInstance().getAssetsManager().get("pictureControl/back-2.png", Texture.class);
    /**
     * The pressed region uses the same rectangle as the up region, so the two states line up
     * exactly when the button is pressed.
     */
    private TextureRegion textureRegionP = new TextureRegion(texturePress, 713, 332, 78, 78);
    private final ImageButton imageButton;

    public BackButton() {
        ImageButton.ImageButtonStyle styles = new ImageButton.ImageButtonStyle();
        styles.imageUp = new TextureRegionDrawable(textureRegionNP);
        styles.imageDown = new TextureRegionDrawable(textureRegionP);
        imageButton = new ImageButton(styles);
        // y is 13 rather than 332 because the texture region counts from the top and stage
        // coordinates count from the bottom.
        imageButton.setBounds(713, 13, 78, 78);
    }

    public ImageButton getImageButton() {
        return imageButton;
    }
}
