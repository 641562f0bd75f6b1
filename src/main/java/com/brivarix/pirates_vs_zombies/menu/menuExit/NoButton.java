/*
 * Wraps a libGDX ImageButton for the no choice, using one texture for the normal state and another
 * while it is pressed.
 */
package com.brivarix.pirates_vs_zombies.menu.menuExit;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class NoButton {
    private final ImageButton imageButton;
    public static boolean presButton = false;
    /**
     * Field initializers run before the constructor body, so both textures must already be loaded
     * in the asset manager when a NoButton is created.
     */
    private Texture textureNoPress = MyGdxGame.getInstance().getAssetsManager().get("menu/no-1.png", Texture.class);
    /**
     * Cuts a 150 by 60 area at x 420, y 260, and the same rectangle from the pressed texture, so
     * both states line up.
     */
    private TextureRegion textureRegionNP = new TextureRegion(textureNoPress, 420, 260, 150, 60);
    private Texture texturePress = MyGdxGame.getInstance().getAssetsManager().get("menu/no-2.png", Texture.class);
    private TextureRegion textureRegionP = new TextureRegion(texturePress, 420, 260, 150, 60);

    public NoButton() {
        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.imageUp = new TextureRegionDrawable(textureRegionNP);
        style.imageDown = new TextureRegionDrawable(textureRegionP);
        imageButton = new ImageButton(style);
        // Uses the same 150 by 60 size as the crop, so the image fills the button exactly.
        imageButton.setBounds(420, 160, 150, 60);
    }

    public ImageButton getImageButton() {
        return imageButton;
    }
}
