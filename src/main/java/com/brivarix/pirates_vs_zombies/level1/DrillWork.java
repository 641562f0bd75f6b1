package com.brivarix.pirates_vs_zombies.level1;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Drill animation, played once and held on its last frame, made from every region of the drill
 * atlas, drawn at the parent's origin.
 */
public class DrillWork extends Actor {

    private final TextureAtlas texture = MyGdxGame.getInstance().getAssetsManager().get("level1/atlas/drill.pack", TextureAtlas.class);
    /**
     * 1/3 s per frame is about three frames a second, so the total duration is the region
     * count divided by 3, for example 6 regions give 2 s.
     */
    private Animation animationWalk = new Animation(1 / 3f, texture.getRegions());
    private float elapsedTime;

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Time is counted only while draw runs, so the animation pauses whenever the actor is not
        // drawn.
        elapsedTime += Gdx.graphics.getDeltaTime();
        batch.draw((TextureRegion) animationWalk.getKeyFrame(elapsedTime), 0, 0);
    }

    public Animation getAnimationWalk() {
        return animationWalk;
    }
}
