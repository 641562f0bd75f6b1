/*
 * Draws the wide strip behind the inventory slots as one singleton actor, cutting a 600 by 95
 * region from the second slot texture at creation and painting it at a fixed spot.
 */
package com.brivarix.pirates_vs_zombies.control;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Slots extends Actor {
    private Texture texture;
    private TextureRegion textureRegion;
    private Sprite sprite;
    private static Slots instance = new Slots();


    private Slots() {
        texture = MyGdxGame.getInstance().getTextureSlot2();
        textureRegion = new TextureRegion(texture, 107, 328, 600, 95);
        sprite = new Sprite(textureRegion);
        // Only the sprite is placed, at (119, -107); the actor keeps zero size, so hit testing
        // finds nothing on it.
        sprite.setPosition(119, -107);
    }

    public static Slots getInstance() {
        return instance;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        sprite.draw(batch, parentAlpha);
    }
}
