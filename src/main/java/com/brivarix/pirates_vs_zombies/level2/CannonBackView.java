/*
 * Shows a hidden, transparent rear view of the cannon. Clicking the cannon hotspot while Torch2 is
 * the item in Slot uses up that item, plays a fuse sound and schedules an explosion sound three
 * seconds later. It then inserts the shot animation and removes the hotspot. Finally it changes
 * the room view obtained from Level2Scene.getRoomView, setting its background and both hole views.
 * The back button calls Level2Scene.backFromCannonBack.
 */
package com.brivarix.pirates_vs_zombies.level2;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene90;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

public class CannonBackView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    private Image backgroundScene90 = new BackgroundScene90().getBackgroud();
    private final ShootAnim shot;
    private final Actor cannon;

    private final ImageButton backButton;

    public CannonBackView() {

        // Built up front but only added to the group after a successful shot.
        shot = new ShootAnim();

        cannon = new Actor();
        // Invisible hit area spanning x 250 to 350 and y 150 to 250.
        cannon.setBounds(250, 150, 100, 100);
        cannon.addListener(new CannonShotListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Insertion order sets both drawing and hit order: background, then hotspot, then back
        // button on top.
        addActor(backgroundScene90);
        addActor(cannon);
        addActor(backButton);

        // Starts hidden with alpha 0.
        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor){
            Level2Scene.backFromCannonBack();
        }
    }

    private class CannonShotListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // With no chosen item the click is ignored.
            if (null == slot.getItem()) {
                return;
            } else {
                // the fuse is lit only with the torch selected
                if (slot.getItem().getClass().toString().
                        equals("class com.brivarix.pirates_vs_zombies.level2.item.Torch2")) {
                    // Same exact class-name match as the other views; the torch is removed from
                    // both slot groups, so it is spent.
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1, Level2Scene.groupSlot);
                    MyGdxGame.getInstance().getSound().fitil();

                    // The libGDX Timer delay is in seconds, so the explosion sound plays about 3 s
                    // after the fuse sound, while the lines below run at once.
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().explosion();
                        }
                    }, 3);

                    // addActorAfter places the animation right after the background in child
                    // order, so it draws over the background but under the back button.
                    addActorAfter(backgroundScene90, shot);
                    // Removing the hotspot makes the shot one-time.
                    cannon.remove();
                    // These three calls act on the room view held by Level2Scene, not on this
                    // group.
                    Level2Scene.getRoomView().setBackgroundScene15();
                    Level2Scene.getRoomView().setHoleView();
                    Level2Scene.getRoomView().setUpperHoleView();

                }
            }
        }
    }
}
