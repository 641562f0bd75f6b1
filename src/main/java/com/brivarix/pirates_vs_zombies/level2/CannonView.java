/*
 * Shows a hidden, transparent front view of the cannon. Clicking the large cannon hotspot while
 * Shot is the item in Slot uses up that item, plays a loading sound and fades in the upper
 * background layer. It then removes the hotspot and shows a second one that leads to
 * Level2Scene.toCannonBack. The back button calls Level2Scene.backFromCannon.
 */
package com.brivarix.pirates_vs_zombies.level2;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene80;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene81;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class CannonView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    private Image backgroundScene80 = new BackgroundScene80().getBackgroud();
    private Image backgroundScene81 = new BackgroundScene81().getBackgroud();
    private Group groupBGImage;
    private final Actor cannon;

    private final Actor cannonBackClick;

    private final ImageButton backButton;

    public CannonView() {

        // Layer 81 starts transparent and hidden, so only 80 shows until the cannon is loaded.
        backgroundScene81.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene80);
        groupBGImage.addActor(backgroundScene81);

        cannon = new Actor();
        // Invisible hit area spanning x 200 to 700 and y 70 to 370.
        cannon.setBounds(200, 70, 500, 300);
        cannon.addListener(new CannonShotListener());

        cannonBackClick = new Actor();
        // Hit area spanning x 100 to 300 and y 70 to 420, hidden so it takes no touches until
        // loading.
        cannonBackClick.setBounds(100, 70, 200, 350);
        cannonBackClick.addListener(new CannonBackListener());
        cannonBackClick.setVisible(false);

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // cannonBackClick is added before cannon, so in their overlap (x 200 to 300, y 70 to 370)
        // the cannon is on top; once the cannon is removed the whole back hotspot answers.
        addActor(groupBGImage);
        addActor(cannonBackClick);
        addActor(cannon);
        addActor(backButton);

        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }

    private class CannonBackListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Only reachable after loading, because this hotspot starts hidden.
            Level2Scene.toCannonBack();
        }
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor){
            Level2Scene.backFromCannon();
        }
    }

    private class CannonShotListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // With no chosen item nothing happens.
            if (null == slot.getItem()) {
                return;
            } else {
                // the cannon is loaded only with the shot selected
                if (slot.getItem().getClass().toString().
                        equals("class com.brivarix.pirates_vs_zombies.level2.item.Shot")) {
                    // Exact class-name match on Shot; the item is removed from both slot groups
                    // before the effects run.
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1, Level2Scene.groupSlot);
                    MyGdxGame.getInstance().getSound().loadCannon();

                    // Shown first, then faded in over half a second.
                    backgroundScene81.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                    // Removing the hotspot makes loading one-time and frees the overlap for
                    // cannonBackClick.
                    cannon.remove();
                    cannonBackClick.setVisible(true);
                }
            }
        }
    }
}
