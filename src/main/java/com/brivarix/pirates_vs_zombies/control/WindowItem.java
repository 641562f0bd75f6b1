/*
 * A Scene2D actor that draws the window texture okno.png stretched to screen size, drawn 50 units
 * lower. The texture is fetched from the asset manager at construction, so it must already be
 * loaded.
 */
package com.brivarix.pirates_vs_zombies.control;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class WindowItem extends Actor {
    Texture texture = MyGdxGame.getInstance().getAssetsManager().get("pictureControl/okno.png", Texture.class);

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(texture, 0, -50, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
    }
}
