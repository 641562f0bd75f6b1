/*
 * A Scene2D actor that draws the save-and-exit window texture across the whole screen from the
 * origin. The texture is fetched from the asset manager at construction, so it must already be
 * loaded.
 */
package com.brivarix.pirates_vs_zombies.control;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class WindowSave extends Actor {
    Texture texture = MyGdxGame.getInstance().getAssetsManager().get("pictureControl/okno_save and exit.png", Texture.class);

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(texture, 0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
    }
}
