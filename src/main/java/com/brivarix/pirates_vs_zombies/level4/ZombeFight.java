/*
 * An actor that plays a looping ping-pong animation from the z_bit atlas, one frame every 0.5 s.
 * It draws at the batch origin, ignoring the actor's position and the alpha passed in. The atlas
 * must already be loaded in the asset manager when the actor is created.
 */
package com.brivarix.pirates_vs_zombies.level4;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ZombeFight extends Actor {
    private float elapsedTime;
    private final TextureAtlas textureWalk = MyGdxGame.getInstance().getAssetsManager().get("level4/atlas/z_bit.pack", TextureAtlas.class);
    private Animation animationWalk = new Animation(0.5f, textureWalk.getRegions(), Animation.PlayMode
            .LOOP_PINGPONG);

    @Override
    public void draw(Batch batch, float alpha) {
        // Time advances by the frame delta on each draw, so the animation runs only while the
        // actor is drawn.
        elapsedTime += Gdx.graphics.getDeltaTime();
        batch.draw((TextureRegion) animationWalk.getKeyFrame(elapsedTime, true), 0, 0);
    }

    public Animation getAnimationWalk() {
        return animationWalk;
    }
}
