/*
 * Shows a single background image with a back button that calls Level2Scene.backFromFlag; it
 * starts hidden and fully transparent, so Level2Scene must make it visible and fade it in.
 */
package com.brivarix.pirates_vs_zombies.level2;

import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene140;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

public class FlagView extends Group {

    private Image backgroundScene140;
    private final ImageButton backButton;

    public FlagView() {
        backgroundScene140 = new BackgroundScene140().getBackgroud();

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(backgroundScene140);
        addActor(backButton);
        setVisible(false);
        // This zero-duration action sets alpha to 0 on the first act, so a fade-in starts from
        // transparent.
        addAction(alpha(0, 0));
    }

    private class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level2Scene.backFromFlag();
        }
    }
}
