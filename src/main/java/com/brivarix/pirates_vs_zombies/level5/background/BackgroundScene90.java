/*
 * Wraps the level5/9.jpg texture from the game's asset manager in an Image at construction; the
 * getter hands out that Image, not this instance.
 */
package com.brivarix.pirates_vs_zombies.level5.background;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene90 extends Image {
    private Image bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager()
            .get("level5/9.jpg",Texture.class));

    /**
     * Returns the same Image on every call, created once when this object was constructed.
     */
    public Image getBackgroud(){
        return  bgtexture;
    }
}
