/*
 * Draws the zombie fight animation made from every region of the z_fight atlas, each frame held
 * for 0.5 s and played forward then backward. The atlas must already be loaded in the game's asset
 * manager when this is constructed, or the lookup fails.
 */
package com.brivarix.pirates_vs_zombies.level2;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ZombeFight extends Actor {
    private final TextureAtlas textureWalk;
    private Animation animationWalk;
    private float elapsedTime;

    public ZombeFight() {
        textureWalk = MyGdxGame.getInstance().getAssetsManager().get("level2/atlas/z_fight.pack", TextureAtlas.class);
        animationWalk = new Animation(0.5f, textureWalk.getRegions(), Animation.PlayMode.LOOP_PINGPONG);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Time grows only on frames where draw runs, so the animation advances only while the
        // actor is drawn; e.g. after 1.2 s the raw frame index is (int)(1.2 / 0.5) = 2.
        elapsedTime += Gdx.graphics.getDeltaTime();
        batch.draw((TextureRegion) animationWalk.getKeyFrame(elapsedTime, true),0 ,0);
    }

    public Animation getAnimationWalk() {
        return animationWalk;
    }
}
