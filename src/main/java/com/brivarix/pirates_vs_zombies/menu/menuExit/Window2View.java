/*
 * Loads the exit-window background texture from the asset manager and hands it out through
 * getBackgroud, which returns the inner Image rather than this instance.
 */
package com.brivarix.pirates_vs_zombies.menu.menuExit;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Window2View extends Image{
    
   private Image bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("menu/fon_exit.png", Texture.class));
   
    public Image getBackgroud() {
        return bgtexture;
    }
}
