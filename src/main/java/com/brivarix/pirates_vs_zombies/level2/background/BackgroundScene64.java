/*
 * Holds one background texture as a separate Image that is looked up by path when the object is
 * constructed.
 */
package com.brivarix.pirates_vs_zombies.level2.background;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene64 extends Image {

    private Image bgtexture;

    public BackgroundScene64() {
        super();
        // The lookup key must match the asset's registered path exactly, including the upper-case
        // extension.
        bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level2/6-4.PNG", Texture.class));
    }

    public Image getBackgroud() {
        return bgtexture;
    }

}
