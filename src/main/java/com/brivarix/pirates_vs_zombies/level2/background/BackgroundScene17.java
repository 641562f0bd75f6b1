/*
 * Holds the background texture "level2/vedro.png" in an inner Image built once in the constructor;
 * the outer Image itself gets no drawable.
 */
package com.brivarix.pirates_vs_zombies.level2.background;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene17 extends Image {

    private Image bgtexture;

    public BackgroundScene17() {
        bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level2/vedro.png", Texture.class));
    }

    /**
     * Returns the same inner Image on every call.
     */
    public Image getBackgroud() {
        return bgtexture;
    }
}
