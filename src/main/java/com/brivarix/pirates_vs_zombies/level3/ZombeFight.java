package com.brivarix.pirates_vs_zombies.level3;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ZombeFight extends Actor {

    /**
     * Frames from z_bit.pack play ping-pong, moving forward and then back, each lasting 0.5 s.
     */
    private Animation animationWalk;
    private final TextureAtlas textureWalk;
    private float elapsedTime;

    public ZombeFight() {
        textureWalk = MyGdxGame.getInstance().getAssetsManager().get("level3/atlas/z_bit.pack", TextureAtlas.class);
        animationWalk = new Animation(0.5f, textureWalk.getRegions(), Animation.PlayMode.LOOP_PINGPONG);
    }
    
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Time adds up per frame, so the animation runs only while this actor is drawn and pauses
        // when it is not.
        elapsedTime += Gdx.graphics.getDeltaTime();
        // The looping flag keeps frames cycling however large elapsedTime grows.
        // Drawn at the batch origin, so it ignores this actor's position, size and alpha.
        batch.draw((TextureRegion) animationWalk.getKeyFrame(elapsedTime, true), 0, 0);
    }

    public Animation getAnimationWalk() {
        return animationWalk;
    }
}
