/*
 * Actor that plays the atlas z_bit.pack as an endless ping-pong animation, one frame every half
 * second, drawn at the batch origin.
 */
package com.brivarix.pirates_vs_zombies.level1;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ZombeFight extends Actor {

    private float elapsedTime;
    /**
     * The atlas must already be loaded in the game's AssetManager when this actor is built, since
     * get throws for an asset that is not loaded.
     */
    private final TextureAtlas textureWalk = MyGdxGame.getInstance().getAssetsManager().get("level1/atlas/z_bit.pack", TextureAtlas.class);
    private Animation animationWalk = new Animation(0.5f, textureWalk.getRegions(), Animation.PlayMode.LOOP_PINGPONG);

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Time advances only while draw is called, so the animation pauses whenever the actor is
        // hidden.
        elapsedTime += Gdx.graphics.getDeltaTime();
        batch.draw((TextureRegion) animationWalk.getKeyFrame(elapsedTime, true), 0, 0);
    }

    public Animation getAnimationWalk() {
        return animationWalk;
    }

}
