/*
 * Draws a single level-5 item picture as a scene2d actor at its stage position, with its alpha
 * scaled by its parent's.
 */
package com.brivarix.pirates_vs_zombies.level5.item;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Key50 extends Actor {

    private Texture texture;

    public Key50() {
        texture = MyGdxGame.getInstance().getAssetsManager().get("level5/item/8.png", Texture.class);
        // The actor is as large as the image unless it is resized later.
        setSize(texture.getWidth(), texture.getHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(texture, getX(), getY(), getWidth(), getHeight());
    }
}
