/*
 * An actor that plays the scroll frames from the svitok atlas, one region per frame at about
 * 0.1667 s each. Menu reads getAnimationWalk's duration to time when the buttons fade in.
 */
package com.brivarix.pirates_vs_zombies.menu;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class SvitokAnimation extends Actor{

    private float elapsedTime;
    private final TextureAtlas texture;
    private Animation animationWalk;

    public SvitokAnimation() {
        texture = MyGdxGame.getInstance().getAssetsManager().get("menu/atlas/svitok.pack", TextureAtlas.class);
        animationWalk = new Animation(0.166666666f, texture.getRegions());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The clock starts at the first draw, not at construction, and only runs while the actor
        // is drawn.
        elapsedTime += Gdx.graphics.getDeltaTime();
        // With the default normal play mode the last frame is held once the time passes the
        // duration. Drawing at 0,0 places it at the parent group's origin.
        batch.draw((TextureRegion) animationWalk.getKeyFrame(elapsedTime), 0, 0);
    }

    public Animation getAnimationWalk() {
        return animationWalk;
    }
}
