/*
 * Loads atlas region "6-4" from the panel atlas, which must already be loaded in the asset
 * manager, into a separate Image placed at the region's stripped-whitespace offsets; getBackgroud
 * returns that image.
 */
package com.brivarix.pirates_vs_zombies.control.panel;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Num64 extends Image {

    private Image bgtexture;

    public Num64() {
        TextureAtlas texture = MyGdxGame.getInstance().getAssetsManager().get("panel/atlas/panel.pack", TextureAtlas.class);
        bgtexture = new Image(texture.findRegion("6-4"));
        bgtexture.setPosition(texture.findRegion("6-4").offsetX, texture.findRegion("6-4").offsetY);
    }

    public Image getBackgroud() {
        return bgtexture;
    }

}
