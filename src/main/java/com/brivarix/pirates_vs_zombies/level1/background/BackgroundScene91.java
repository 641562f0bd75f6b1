/*
 * Wraps the level1/9-1.png texture, taken from the game's shared asset manager, in an inner Image
 * returned by getBackgroud; the texture must be loaded beforehand.
 */
package com.brivarix.pirates_vs_zombies.level1.background;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene91 extends Image {

    private Image bgtexture;

    public BackgroundScene91() {
        bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level1/9-1.png", Texture.class));
    }

    public Image getBackgroud() {
        return bgtexture;
    }
}
