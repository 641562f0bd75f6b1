/*
 * Builds the level 1 image button from texture 1.png and places it at its starting slot;
 * LevelSelect takes it through getImageButton and adds the gesture listener.
 */
package com.brivarix.pirates_vs_zombies.menu.levelSelect;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class Level1Button {

    public static boolean presButton = false;
    private Texture textureNoPress;
    private TextureRegion textureRegionNP;
    private final ImageButton imageButton;

    public Level1Button() {
        textureNoPress = MyGdxGame.getInstance().getAssetsManager().get("menu/levelSelect/1.png", Texture.class);

        // The region takes the top-left 400 by 240 pixels of the texture, the same size as the
        // button bounds.
        textureRegionNP = new TextureRegion(textureNoPress, 0, 0, 400, 240);

        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        // Only imageUp is set, so the pressed state draws the same picture.
        imageButtonStyle.imageUp = new TextureRegionDrawable(textureRegionNP);

        imageButton = new ImageButton(imageButtonStyle);
        // y 162 is 125 above the other level buttons, so level 1 starts raised as the selected
        // one; x 201 is the first slot of a 455-unit spacing.
        imageButton.setBounds(201, 162, 400, 240);
    }

    public ImageButton getImageButton() {
        return imageButton;
    }

}
