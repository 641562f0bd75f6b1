/*
 * Shows a close-up where the player picks up a shot. A click on a small hit area fades out the top
 * background layer and opens a full-screen window showing the item. A second click on that window
 * puts a Shot into the shared item slots and redraws them. The view starts hidden and transparent,
 * and its back button hands control to Level5Scene.backFromRopeView.
 */
package com.brivarix.pirates_vs_zombies.level5;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene60;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene61;
import com.brivarix.pirates_vs_zombies.level5.item.Shot;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class RopeView extends Group {
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    /**
     * Scene 61 is the layer that fades out when the shot is taken.
     */
    private Image backgroundScene60 = new BackgroundScene60().getBackgroud();
    private Image backgroundScene61 = new BackgroundScene61().getBackgroud();
    private Group groupBGImage;

    private final Actor shotClick;

    private final WindowItem windowItemShot;
    private final Shot shot;
    private final Group groupWindowItemShot;

    private final ImageButton backButton;

    public RopeView() {
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene60);
        groupBGImage.addActor(backgroundScene61);

        shotClick = new Actor();
        shotClick.setBounds(370, 150, 100, 100);
        shotClick.addListener(new ShotListener());

        windowItemShot = new WindowItem();

        shot = new Shot();
        shot.setPosition(190, 120);
        shot.setSize(420, 230);

        groupWindowItemShot = new Group();
        groupWindowItemShot.setVisible(false);
        groupWindowItemShot.addActor(windowItemShot);
        groupWindowItemShot.addActor(shot);
        // The window backing covers the whole screen, and its group is added last, so while it is
        // shown it catches every click, including clicks over the back button.
        windowItemShot.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemShot.addListener(new WindowItemShotListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(shotClick);
        addActor(backButton);
        addActor(groupWindowItemShot);

        setVisible(false);
        // A zero-duration alpha action takes effect on the next act call, which leaves the view
        // fully transparent as well as invisible.
        addAction(Actions.alpha(0f, 0f));
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level5Scene.backFromRopeView();
        }
    }

    private class WindowItemShotListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemShot.setVisible(false);

            // A new Shot instance goes into the slots while the displayed one stays in the window
            // group; that group is then detached so the window cannot reopen.
            itemsSlot.add(new Shot());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
            groupWindowItemShot.remove();
        }
    }

    private class ShotListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Fading first and hiding afterwards keeps the 0.5 s transition visible, and scene 60
            // underneath remains as the final background.
            backgroundScene61.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.visible(false)));
            groupWindowItemShot.setVisible(true);
            // Removing the hit area makes this a one-time pickup; hiding the room's scene 11 keeps
            // the deck view in step with it.
            shotClick.remove();
            Level5Scene.getRoomView().setBackgroundScene11();
        }
    }
}
