/*
 * A level 3 close-up view, hidden and fully transparent until shown, with a one-time mirror pickup
 * and links onward and back. Clicking the mirror area fades out background layer 71 and shows an
 * item window. Clicking that window adds a Mirror to the inventory, redraws the slot group and
 * removes the window for good. The ship area and the back button only call Level3Scene navigation
 * methods.
 */
package com.brivarix.pirates_vs_zombies.level3;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene70;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene71;
import com.brivarix.pirates_vs_zombies.level3.item.Mirror;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class SelveView extends Group {

    private ItemsSlot itemsSlot;
    private Slot slot;

    private Image backgroundScene70;
    private Image backgroundScene71;
    private Group groupBGImage;

    private final Actor mirrorClick;

    private final WindowItem windowItemMirror;
    private final Mirror mirror;
    private final Group groupWindowItemMirror;

    private final Actor ship;

    private final ImageButton backButton;


    public SelveView() {
        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();
        backgroundScene70 = new BackgroundScene70().getBackgroud();
        backgroundScene71 = new BackgroundScene71().getBackgroud();

        // Scene 71 is added after 70 and so draws over it; fading 71 out in MirrorListener leaves
        // 70 showing.
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene70);
        groupBGImage.addActor(backgroundScene71);

        mirrorClick = new Actor();
        // An Actor with nothing to draw acts only as a hit area, here x 530–630, y 200–400 over
        // the mirror.
        mirrorClick.setBounds(530, 200, 100, 200);
        mirrorClick.addListener(new MirrorListener());

        windowItemMirror = new WindowItem();
        mirror = new Mirror();
        mirror.setPosition(190, 120);
        mirror.setSize(420, 230);
        groupWindowItemMirror = new Group();
        groupWindowItemMirror.setVisible(false);
        groupWindowItemMirror.addActor(windowItemMirror);
        groupWindowItemMirror.addActor(mirror);
        // Sized to the whole screen, so the open window covers the entire view.
        windowItemMirror.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemMirror.addListener(new WindowItemMirrorListener());

        ship = new Actor();
        // Ship hit area spans x 80–330, y 200–400 and does not overlap mirrorClick.
        ship.setBounds(80, 200, 250, 200);
        ship.addListener(new ShipListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());


        addActor(groupBGImage);
        addActor(mirrorClick);
        addActor(ship);
        addActor(backButton);
        // Added last, the window group draws on top and is hit before anything below while
        // visible.
        addActor(groupWindowItemMirror);

        // alpha(0) applies on the first act, so the caller must both make the view visible and
        // raise its alpha to show it.
        setVisible(false);
        addAction(Actions.alpha(0));
    }

    private class MirrorListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // The layer fades over half a second and is hidden only once the fade ends.
            backgroundScene71.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.visible(false)));
            groupWindowItemMirror.setVisible(true);
            // Removing the hit area keeps the mirror from being picked a second time.
            mirrorClick.remove();
        }
    }

    private class ShipListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toShip();
        }
    }

    private class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level3Scene.backFromSelve();
        }
    }

    private class WindowItemMirrorListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemMirror.setVisible(false);
            // A fresh Mirror goes into the inventory; the one shown in the window leaves with the
            // group removed below.
            itemsSlot.add(new Mirror());
            // Redrawing the slot group makes the new item appear in the slots.
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
            groupWindowItemMirror.remove();
        }
    }
}
