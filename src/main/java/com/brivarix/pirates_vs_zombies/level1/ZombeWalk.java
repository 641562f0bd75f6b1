/*
 * Actor that plays the atlas z_walk.pack at three frames per second, drawn at the batch origin;
 * with the default play mode it runs once and holds its last frame.
 */
package com.brivarix.pirates_vs_zombies.level1;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ZombeWalk extends Actor {

    private float elapsedTime;
    private final TextureAtlas texture = MyGdxGame.getInstance().getAssetsManager().get("level1/atlas/z_walk.pack", TextureAtlas.class);
    private Animation animationWalk = new Animation(0.33333333333f, texture.getRegions());

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The delta is added only on frames where this actor is drawn, so time spent hidden does
        // not count.
        elapsedTime += Gdx.graphics.getDeltaTime();
        batch.draw((TextureRegion) animationWalk.getKeyFrame(elapsedTime), 0, 0);
    }

    public Animation getAnimationWalk() {
        return animationWalk;
    }

}
