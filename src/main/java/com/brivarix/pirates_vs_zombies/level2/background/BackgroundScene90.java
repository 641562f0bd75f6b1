/*
 * Loads one background texture from the game's asset manager into its own Image and exposes it
 * through getBackgroud.
 */
package com.brivarix.pirates_vs_zombies.level2.background;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene90 extends Image {

    private Image bgtexture;

    public BackgroundScene90() {
        // The empty super() call leaves this object blank; the picture lives only in the inner
        // image.
        super();
        bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level2/9.jpg", Texture.class));
    }

    public Image getBackgroud() {
        return bgtexture;
    }

}
