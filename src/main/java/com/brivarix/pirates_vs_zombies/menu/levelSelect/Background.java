/*
 * Wraps a texture from the asset manager in an inner Image that getBackgroud returns; each
 * instance holds its own Image, so LevelSelect can place four of them separately.
 */
package com.brivarix.pirates_vs_zombies.menu.levelSelect;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * класс фона
 */
public class Background extends Image {

    private Image bgtexture;

    public Background(){
        bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("menu/levelSelect/zamok.png", Texture.class));
    }

    public Image getBackgroud() { return bgtexture; }

}
