/*
 * Draws the zombie walk animation from every region of the z_walk atlas at three frames per
 * second. It uses the default normal play mode, so it runs through once and then holds its last
 * frame.
 */
package com.brivarix.pirates_vs_zombies.level2;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ZombeWalk extends Actor {
    private final TextureAtlas texture;
    private Animation animationWalk;
    private float elapsedTime;

    public ZombeWalk() {
        texture = MyGdxGame.getInstance().getAssetsManager().get("level2/atlas/z_walk.pack", TextureAtlas.class);
        animationWalk = new Animation(1f/3f,texture.getRegions());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        elapsedTime += Gdx.graphics.getDeltaTime();
        // No looping flag is passed, so once the time passes the last frame it stays there; e.g.
        // at 1.0 s the index is 3, limited to the last region.
        batch.draw((TextureRegion) animationWalk.getKeyFrame(elapsedTime),0 ,0);
    }

    public Animation getAnimationWalk() {
        return animationWalk;
    }
}
