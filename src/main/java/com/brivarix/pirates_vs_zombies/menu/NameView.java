/*
 * Wraps the title texture from the asset manager in an Image. Callers use the Image returned by
 * getBackgroud, and the texture must already be loaded.
 */
package com.brivarix.pirates_vs_zombies.menu;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class NameView extends Image{

    private Image bgtexture;

    public NameView() {
        bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("menu/nadpis.png", Texture.class));
    }

    public Image getBackgroud() {
        return bgtexture;
    }
}
