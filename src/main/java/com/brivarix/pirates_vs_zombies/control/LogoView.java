/*
 * Shows a full-screen logo on a Stage of its own. Its texture is created straight from the
 * internal file and freed together with the stage, because hide() leads into dispose().
 */
package com.brivarix.pirates_vs_zombies.control;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * The logo screen shown for the first 4 s. The asset manager is still empty then, so the logo is
 * loaded here directly and freed in dispose().
 */
public class LogoView implements Screen {
    private Stage stage;
    private Texture texture;

    public LogoView() {
        texture = new Texture(Gdx.files.internal("logo.png"));
        // The 800 by 480 virtual area is stretched to fill any window, so the logo fills the
        // screen even at other aspect ratios.
        stage = new Stage(new StretchViewport(800, 480));
        Image logo = new Image(texture);
        logo.setSize(800, 480);
        stage.addActor(logo);
    }

    @Override
    public void show() {
        Gdx.app.log("Logo", "show()");
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Without this the stretch would keep the size from the first frame after a window or
        // orientation change.
        stage.getViewport().update(width, height);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
        // After hiding, this instance has no stage or texture left and cannot be shown again.
        dispose();
    }

    @Override
    public void dispose() {
        stage.dispose();
        texture.dispose();
    }
}
