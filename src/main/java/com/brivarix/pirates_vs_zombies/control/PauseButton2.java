/*
 * Builds the second pause button the same way as the first, but from the textures with (2) in
 * their names. It cuts the 82 by 59 region at x 360 and y 241 from each texture for the up and
 * down images. Both textures must be loaded in the game's asset manager before this constructor
 * runs.
 */
package com.brivarix.pirates_vs_zombies.control;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class PauseButton2 {

    public static boolean presButton = false;

    private Texture textureNoPress;
    private Texture texturePress;

    private TextureRegion textureRegionNP;
    private TextureRegion textureRegionP;

    private final ImageButton imageButton;

    public PauseButton2() {
        textureNoPress = MyGdxGame.getInstance().getAssetsManager().get("pictureControl/p-on(2).png", Texture.class);
        textureRegionNP = new TextureRegion(textureNoPress, 360, 241, 82,59);

        texturePress = MyGdxGame.getInstance().getAssetsManager().get("pictureControl/p-off(2).png", Texture.class);
        textureRegionP = new TextureRegion(texturePress, 360, 241, 82,59);

        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        imageButtonStyle.imageUp = new TextureRegionDrawable(textureRegionNP);
        imageButtonStyle.imageDown = new TextureRegionDrawable(textureRegionP);
        imageButton = new ImageButton(imageButtonStyle);
        // These coordinates are relative to the sliding panel that holds this button, so its place
        // on screen follows the panel's animation.
        imageButton.setBounds(360, 130, 82, 59);
    }

    public ImageButton getImageButton() {
        return imageButton;
    }
}
