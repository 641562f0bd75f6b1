/*
 * Plays every region of the dynamite atlas as an animation with one second per frame, advanced by
 * the frame delta each time the actor is drawn.
 */
package com.brivarix.pirates_vs_zombies.level4;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class DinamiteThrow extends Actor {
    private float elapsedTime;
    /**
     * The atlas must already be loaded in the asset manager, because get runs when the actor is
     * constructed.
     */
    private final TextureAtlas texture = MyGdxGame.getInstance().getAssetsManager().get("level4/atlas/dinamit.pack", TextureAtlas.class);
    private Animation animationWalk = new Animation(1, texture.getRegions());

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Time advances only while draw runs. In the default play mode the last frame holds once
        // elapsed seconds pass the frame count. Frames are drawn at batch origin 0,0, not at the
        // actor's position.
        elapsedTime += Gdx.graphics.getDeltaTime();
        batch.draw((TextureRegion) animationWalk.getKeyFrame(elapsedTime), 0, 0);
    }

    public Animation getAnimationWalk() {
        return animationWalk;
    }

}
