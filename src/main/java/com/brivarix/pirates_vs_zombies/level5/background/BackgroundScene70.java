/*
 * Wraps texture "level5/7.jpg", taken from the game's asset manager, in an inner Image that
 * getBackgroud returns.
 */
package com.brivarix.pirates_vs_zombies.level5.background;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene70 extends Image {

    private Image bgtexture;

    public BackgroundScene70() {
        bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level5/7.jpg", Texture.class));
    }

    /**
     * Returns the same inner Image each call.
     */
    public Image getBackgroud() {
        return bgtexture;
    }
}
