/*
 * Provides an Image wrapper that loads the "level3/gun2.png" texture from the game's asset manager
 * when built, and exposes it through getBackgroud.
 */
package com.brivarix.pirates_vs_zombies.level3.background;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class GunView2 extends Image {
    private Image bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level3/gun2.png", Texture.class));

    public Image getBackgroud() {
        return bgtexture;
    }

}
