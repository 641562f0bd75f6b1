/*
 * Plays the z_walk atlas regions as a frame animation, advancing a private clock by the frame
 * delta on each draw.
 */
package com.brivarix.pirates_vs_zombies.level3;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ZombeWalk extends Actor {

    private Animation animationWalk;
    private final TextureAtlas texture;
    private float elapsedTime;

    public ZombeWalk() {
        texture = MyGdxGame.getInstance().getAssetsManager().get("level3/atlas/z_walk.pack", TextureAtlas.class);
        // One third of a second per frame in the default NORMAL mode, which stops on the last
        // frame. For example, 6 regions finish after 2 seconds.
        animationWalk = new Animation(1 / 3f, texture.getRegions());
    }
    
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Time advances only while the actor is drawn.
        elapsedTime += Gdx.graphics.getDeltaTime();
        // Without the looping flag, frame choice follows the animation's own play mode.
        // Drawn at 0,0 regardless of actor position or parentAlpha.
        batch.draw((TextureRegion) animationWalk.getKeyFrame(elapsedTime), 0, 0);
    }

    public Animation getAnimationWalk() {
        return animationWalk;
    }
}
