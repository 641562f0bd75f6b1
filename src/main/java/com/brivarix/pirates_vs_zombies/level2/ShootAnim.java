/*
 * Plays the regions of the shoot atlas as an animation, advancing time by the frame delta on each
 * draw. Time stands still while draw is not called. The atlas must already be loaded in the asset
 * manager.
 */
package com.brivarix.pirates_vs_zombies.level2;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ShootAnim extends Actor {
    private float elapsedTime;
    private final TextureAtlas textureWalk = MyGdxGame.getInstance().getAssetsManager().get("level2/atlas/shoot.pack", TextureAtlas.class);
    /**
     * At 1/1.5 s per frame, frame k shows from about 0.67k s. In the default normal mode the last
     * frame then stays.
     */
    private Animation animationWalk = new Animation(1 / 1.5f, textureWalk.getRegions());

    @Override
    public void draw(Batch batch, float parentAlpha) {
        elapsedTime += Gdx.graphics.getDeltaTime();
        // Drawn at (0, 0) in the batch's current coordinates, at the region's own size.
        batch.draw((TextureRegion) animationWalk.getKeyFrame(elapsedTime), 0, 0);
    }

    public Animation getAnimationWalk () {
        return animationWalk;
    }
}
