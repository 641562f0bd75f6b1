/*
 * Actor that plays the z_kill atlas once, with its clock advancing only while it is drawn. The
 * atlas must be loaded before construction.
 */
package com.brivarix.pirates_vs_zombies.level5;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ZombeKill extends Actor {
    private float elapsedTime;
    private final TextureAtlas texture = MyGdxGame.getInstance().getAssetsManager().get("level5/atlas/z_kill.pack", TextureAtlas.class);
    /**
     * Default NORMAL mode, non-looping lookup: about 0.33 s per frame, then the last frame holds;
     * six regions would finish at 2 s.
     */
    private Animation animationWalk = new Animation(1 / 3f, texture.getRegions());

    @Override
    public void draw(Batch batch, float parentAlpha) {
        elapsedTime += Gdx.graphics.getDeltaTime();
        batch.draw((TextureRegion) animationWalk.getKeyFrame(elapsedTime), 0, 0);
    }

    public Animation getAnimationWalk() {
        return animationWalk;
    }
}
