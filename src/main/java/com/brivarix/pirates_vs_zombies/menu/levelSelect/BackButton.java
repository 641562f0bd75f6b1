/*
 * Builds the scene2d image button that leaves level select, taking its normal and pressed pictures
 * from the levelSelect atlas. LevelSelect takes the button through getImageButton and attaches its
 * own click listener.
 */
package com.brivarix.pirates_vs_zombies.menu.levelSelect;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class BackButton {

    public static boolean presButton = false;
    private final TextureRegion textureNoPress;
    private final TextureRegion texturePress;
    private final ImageButton imageButton;

    public BackButton() {
        // The atlas must already be loaded in the game's asset manager before this constructor
        // runs.
        TextureAtlas textureAtlas = MyGdxGame.getInstance().getAssetsManager().get("menu/atlas/levelSelect.pack", TextureAtlas.class);

        textureNoPress = textureAtlas.findRegion("back-1");
        texturePress = textureAtlas.findRegion("back-2");

        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        imageButtonStyle.imageUp = new TextureRegionDrawable(textureNoPress);
        imageButtonStyle.imageDown = new TextureRegionDrawable(texturePress);

        imageButton = new ImageButton(imageButtonStyle);
        // Fixed position and size in stage units: x 595, y 400, 194 wide and 67 high.
        imageButton.setBounds(595, 400, 194, 67);
    }

    public ImageButton getImageButton() {
        return imageButton;
    }

}
