/*
 * Wraps the already loaded level3/1-1.jpg texture in an Image, which getBackgroud returns as the
 * drawable background for callers.
 */
package com.brivarix.pirates_vs_zombies.level3.background;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene11 extends Image {
    
    private Image bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level3/1-1.jpg", Texture.class));
    
        public Image getBackgroud() {
        return bgtexture;
    }
}
