/*
 * An actor that plays the z_walk atlas frames once, 1/3 s per frame, and then holds the last
 * frame, since the default play mode does not loop. It draws at the batch origin without using the
 * actor's position or alpha. The atlas must already be loaded in the asset manager when the actor
 * is created.
 */
package com.brivarix.pirates_vs_zombies.level4;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ZombeWalk extends Actor {
    private float elapsedTime;
    private final TextureAtlas texture = MyGdxGame.getInstance().getAssetsManager().get("level4/atlas/z_walk.pack", TextureAtlas.class);
    private Animation animationWalk = new Animation(1 / 3f, texture.getRegions());

    @Override
    public void draw(Batch batch, float alpha) {
        elapsedTime += Gdx.graphics.getDeltaTime();
        // Without a looping flag, getKeyFrame uses the animation's play mode, here the default,
        // which stops on the final frame.
        batch.draw((TextureRegion) animationWalk.getKeyFrame(elapsedTime), 0, 0);
    }

    public Animation getAnimationWalk() {
        return animationWalk;
    }
}
