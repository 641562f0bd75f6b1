/*
 * Wraps the texture "level1/8.jpg" from the shared asset manager in an inner scene2d Image, built
 * once per instance.
 */
package com.brivarix.pirates_vs_zombies.level1.background;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene80 extends Image {

    private Image bgtexture;

    public BackgroundScene80() {
        bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level1/8.jpg", Texture.class));
    }

    /**
     * Always the same inner Image; the outer one has no drawable.
     */
    public Image getBackgroud() {
        return bgtexture;
    }
}
