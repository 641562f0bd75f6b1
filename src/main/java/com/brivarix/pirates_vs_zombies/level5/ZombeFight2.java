/*
 * Actor that plays the z_fight2 atlas as a ping-pong loop, advancing its clock only when drawn.
 * The atlas must already be loaded in the AssetManager at construction, or get throws.
 */
package com.brivarix.pirates_vs_zombies.level5;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ZombeFight2 extends Actor {
    private float elapsedTime;
    private final TextureAtlas textureWalk = MyGdxGame.getInstance().getAssetsManager().get("level5/atlas/z_fight2.pack", TextureAtlas.class);
    private Animation animationWalk = new Animation(1 / 2f, textureWalk.getRegions(), Animation.PlayMode.LOOP_PINGPONG);

    @Override
    public void draw(Batch batch, float parentAlpha) {
        elapsedTime += Gdx.graphics.getDeltaTime();
        // Drawn at 0,0 in batch coordinates; the actor's own x, y and parentAlpha are not applied.
        batch.draw((TextureRegion) animationWalk.getKeyFrame(elapsedTime, true), 0, 0);
    }

    public Animation getAnimationWalk() {
        return animationWalk;
    }
}
