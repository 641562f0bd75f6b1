/*
 * Shows a single wall background under a back button whose change event calls
 * Level3Scene.backFromWall. The group starts hidden and fully transparent, so it stays off screen
 * until revealed.
 */
package com.brivarix.pirates_vs_zombies.level3;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;

import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene60;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class WallView extends Group {
    
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    private Image backgroundScene60 = new BackgroundScene60().getBackgroud();
    private final ImageButton backButton;

    public WallView() {

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // The background is added first so the back button draws above it.
        addActor(backgroundScene60);
        addActor(backButton);
        setVisible(false);
        // The zero-duration alpha action sets full transparency on the first act.
        addAction(alpha(0, 0));
    }

    private class ButtonListener extends ChangeListener {

        public void changed(ChangeEvent event, Actor actor) {
            Level3Scene.backFromWall();
        }
    }
}
