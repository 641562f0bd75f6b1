/*
 * Plays the ship-drowning frames from a texture atlas; the atlas is fetched in a field
 * initializer, so the asset manager must already have it loaded when the actor is constructed.
 */
package com.brivarix.pirates_vs_zombies.level5;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ShipDrown extends Actor
{
    private float elapsedTime;
    private final TextureAtlas texture = MyGdxGame.getInstance().getAssetsManager().get("level5/atlas/ship_drown.pack", TextureAtlas.class);
    private Animation animationWalk = new Animation(2f / 3f, texture.getRegions());


    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Time advances in draw, not act, so the animation moves only while the actor is drawn;
        // with 2/3 s per frame, at 1.5 s the index is 2 (1.5 / 0.667 = 2.25).
        elapsedTime += Gdx.graphics.getDeltaTime();
        // The frame is drawn at (0, 0) at its region size, ignoring the actor's position, size and
        // parentAlpha.
        batch.draw((TextureRegion) animationWalk.getKeyFrame(elapsedTime), 0f, 0f);
    }

    public Animation getAnimationWalk() {
        return animationWalk;
    }
}
