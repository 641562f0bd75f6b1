/*
 * Builds four gun sprites from the shared asset manager, a resting image and a firing image for
 * each side, and keeps each one as a separate Image. The outer Image has no drawable of its own.
 * Callers fetch the four children through the getters and add, remove or swap them on screen
 * themselves. Each getter returns the same instance every time.
 */
package com.brivarix.pirates_vs_zombies.level2.background;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class GunsView extends Image {

    private Image gunLeft, gunLeftFire, gunRight, gunRightFire;


    public GunsView() {
        super();
        gunLeft = new Image(MyGdxGame.getInstance().getAssetsManager().get("level2/gun1-2.png", Texture.class));
        gunLeftFire = new Image(MyGdxGame.getInstance().getAssetsManager().get("level2/gun2-2.png", Texture.class));
        gunRight = new Image(MyGdxGame.getInstance().getAssetsManager().get("level2/gun2-1.png", Texture.class));
        gunRightFire = new Image(MyGdxGame.getInstance().getAssetsManager().get("level2/gun1-1.png", Texture.class));

    }

    public Image getGunRight() {
        return gunRight;
    }

    public Image getGunLeftFire() {
        return gunLeftFire;
    }

    public Image getGunLeft() {
        return gunLeft;
    }

    public Image getGunRightFire() {
        return gunRightFire;
    }
}
