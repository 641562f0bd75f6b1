/*
 * Loads the level3/2-3.png texture from the game's asset manager in the constructor and wraps it
 * in a separate Image that getBackgroud returns.
 */
package com.brivarix.pirates_vs_zombies.level3.background;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene23 extends Image {

    private Image bgtexture;

    public BackgroundScene23() {
        bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level3/2-3.png", Texture.class));
    }

    public Image getBackgroud() {
        return bgtexture;
    }
}
