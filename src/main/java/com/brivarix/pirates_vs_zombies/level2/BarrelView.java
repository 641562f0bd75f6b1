/*
 * Builds a hidden, transparent barrel close-up as a one-time puzzle. Clicking the barrel hotspot
 * while Axe20 is the item in Slot uses up that item and plays a break sound. It also fades in the
 * two upper background layers and reveals a gun hotspot. Clicking the gun fades the top layer out
 * again and shows a full-screen item window. Clicking that window puts a new Guns into ItemsSlot,
 * redraws Level2Scene.groupSlot1 and removes the window, while the back button hands control to
 * Level2Scene.backFromBarrel.
 */
package com.brivarix.pirates_vs_zombies.level2;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene100;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene101;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene102;
import com.brivarix.pirates_vs_zombies.level2.item.Guns;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class BarrelView extends Group {

    /**
     * Both are process-wide singletons: ItemsSlot receives picked-up items, and Slot's getItem is
     * read as the item currently chosen, or null when none is.
     */
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    private Image backgroundScene100 = new BackgroundScene100().getBackgroud();
    private Image backgroundScene101 = new BackgroundScene101().getBackgroud();
    private Image backgroundScene102;
    private Group groupBGImage;
    private final Actor barrel;

    private Actor gunClick;
    private final WindowItem windowItemGun;
    private final Guns gun;
    private final Group groupWindowItemGun;

    private final ImageButton backButton;

    public BarrelView() {

        // Layers 101 and 102 start fully transparent and hidden, so only 100 shows until the
        // barrel breaks; alpha(0) has no duration and applies on the first act.
        backgroundScene101.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
        backgroundScene102 = new BackgroundScene102().getBackgroud();
        backgroundScene102.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
        groupBGImage = new Group();
        // Children draw in insertion order, so 102 is painted over 101, which is painted over 100.
        groupBGImage.addActor(backgroundScene100);
        groupBGImage.addActor(backgroundScene101);
        groupBGImage.addActor(backgroundScene102);

        barrel = new Actor();
        // A bare Actor draws nothing and serves only as a hit area, here x 300 to 600 and y 90 to
        // 290.
        barrel.setBounds(300, 90, 300, 200);
        barrel.addListener(new BarrelBreakeListener());

        gunClick = new Actor();
        gunClick.setBounds(300, 10, 200, 100);
        gunClick.addListener(new GunListener());
        // Hidden actors take no touches, so the gun cannot be picked before the barrel breaks.
        gunClick.setVisible(false);

        windowItemGun = new WindowItem();

        gun = new Guns();
        gun.setPosition(190, 120);
        gun.setSize(420, 230);

        groupWindowItemGun = new Group();
        groupWindowItemGun.setVisible(false);
        groupWindowItemGun.addActor(windowItemGun);
        groupWindowItemGun.addActor(gun);

        // Sizing the window to the whole screen makes any click land on groupWindowItemGun and
        // close it.
        windowItemGun.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);

        groupWindowItemGun.addListener(new WindowItemGunListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Order matters for hits: barrel is added after gunClick, so where they overlap (x 300 to
        // 500, y 90 to 110) the barrel takes the click until it is removed; the item window is
        // added last so it covers everything.
        addActor(groupBGImage);
        addActor(gunClick);
        addActor(barrel);
        addActor(backButton);
        addActor(groupWindowItemGun);

        // The view starts hidden with alpha 0, which the zero-duration alpha action sets on the
        // next act.
        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor){
            Level2Scene.backFromBarrel();
        }
    }

    private class WindowItemGunListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemGun.setVisible(false);
            // A new Guns is added rather than the displayed gun, which goes away with the window
            // group.
            itemsSlot.add(new Guns());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            // Removing the group makes the pickup one-time, because the window cannot be shown or
            // clicked again.
            groupWindowItemGun.remove();
        }
    }

    private class GunListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Fades layer 102 out over half a second, then hides it so it stops being drawn.
            backgroundScene102.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            groupWindowItemGun.setVisible(true);
            // Removing the hotspot keeps the gun from being picked twice.
            gunClick.remove();
        }
    }

    private class BarrelBreakeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // With no item chosen, a click on the barrel does nothing.
            if (null == slot.getItem()) {
                return;
            } else {
                // the barrel only breaks when the axe is the selected item
                if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Axe20")) {
                    // The test compares getClass().toString(), which is "class " plus the full
                    // class name, so only that exact class qualifies and a subclass does not. The
                    // axe is taken out of both slot groups first, so it is used up.
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1, Level2Scene.groupSlot);
                    MyGdxGame.getInstance().getSound().breakeBox();
                    // visible(true) runs before the half-second fade in; in the other order the
                    // layer would fade while still hidden.
                    backgroundScene102.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                    backgroundScene101.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                    gunClick.setVisible(true);
                    // Removing the barrel hotspot makes the break one-time and uncovers the strip
                    // it shared with gunClick.
                    barrel.remove();
                }
            }
        }
    }
}
