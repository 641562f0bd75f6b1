/*
 * Wraps the menu/fon.jpg texture in an Image once, at construction; the getter returns that Image,
 * not this instance.
 */
package com.brivarix.pirates_vs_zombies.menu;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class FonView extends Image {
    private Image bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("menu/fon.jpg", Texture.class));

    public Image getBackgroud(){
        return  bgtexture;
    }

}
