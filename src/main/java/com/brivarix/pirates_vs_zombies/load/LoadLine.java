/*
 * Builds a horizontal loading bar from two textures taken from the asset manager: the background
 * image sets both the bar's look and its width, and the line image fills it from the left as the
 * value grows.
 */
package com.brivarix.pirates_vs_zombies.load;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class LoadLine {
    private Texture bgtexture = MyGdxGame.getInstance().getAssetsManager().get("load/fon.jpg", Texture.class);
    private Texture progress = MyGdxGame.getInstance().getAssetsManager().get("load/line.png", Texture.class);
    /**
     * The style is filled in before the ProgressBar is constructed, because the bar reads its
     * style when it is created.
     */
    private final ProgressBar.ProgressBarStyle pbs = new ProgressBar.ProgressBarStyle();
    private final ProgressBar pb;

    public LoadLine() {
        TextureRegion progressRegion = new TextureRegion(progress);

        pbs.background = new TextureRegionDrawable(new TextureRegion(bgtexture));
        TextureRegionDrawable textureRegionDrawable = new TextureRegionDrawable(progressRegion);
        // A zero minimum width lets the fill shrink to nothing at value 0 instead of always
        // showing at least the line texture's own width.
        textureRegionDrawable.setMinWidth(0);
        pbs.knobBefore = textureRegionDrawable;

        // The range is 0 to 100 with step 10, so values snap to tens; for example, setValue(37)
        // shows 40.
        pb = new ProgressBar(0, 100, 10, false, pbs);
        pb.setWidth(bgtexture.getWidth());
    }

    public ProgressBar getProgressBar() {
        return pb;
    }
}
