/*
 * Builds the level 3 image button from texture 3.png and places it at its starting slot;
 * LevelSelect takes it through getImageButton and adds the gesture listener.
 */
package com.brivarix.pirates_vs_zombies.menu.levelSelect;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class Level3Button {

    public static boolean presButton = false;
    private Texture textureNoPress;
    private TextureRegion textureRegionNP;
    private final ImageButton imageButton;

    public Level3Button() {
        textureNoPress = MyGdxGame.getInstance().getAssetsManager().get("menu/levelSelect/3.png", Texture.class);

        // The region takes the top-left 400 by 240 pixels of the texture, the same size as the
        // button bounds.
        textureRegionNP = new TextureRegion(textureNoPress, 0, 0, 400, 240);

        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        // Only imageUp is set, so the pressed state draws the same picture.
        imageButtonStyle.imageUp = new TextureRegionDrawable(textureRegionNP);

        imageButton = new ImageButton(imageButtonStyle);
        // x 1111 is 656 + 455, the third slot; y 37 is the lowered height that a fling raises by
        // 125 to 162 when this level is centered.
        imageButton.setBounds(1111, 37, 400, 240);
    }

    public ImageButton getImageButton() {
        return imageButton;
    }

}
