/*
 * Holds level4/13-13.png, taken from the game's asset manager, in an inner Image for getBackgroud.
 */
package com.brivarix.pirates_vs_zombies.level4.background;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene13_13 extends Image {

    private Image bgtexture;

    public BackgroundScene13_13() {
        bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level4/13-13.png", Texture.class));
    }

    /**
     * Gives back the inner Image; the BackgroundScene13_13 object itself was made with no
     * drawable.
     */
    public Image getBackgroud() {
        return bgtexture;
    }
}
