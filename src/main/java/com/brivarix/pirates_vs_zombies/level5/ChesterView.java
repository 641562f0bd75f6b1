/*
 * Runs the chest close-up of level 5 that yields a gun and then a map. Clicking the closed chest
 * checks the item selected in Slot. If it is the Key50 key, the key is spent, three background
 * layers fade in and the gun hotspot is armed. Any other item, or none, just plays the locked
 * sound. Taking the gun hides its layer, opens a full-screen gun window and arms the map hotspot,
 * and taking the map does the same for the map layer. Clicking a window adds a new item of that
 * kind to ItemsSlot, redraws groupSlot1 and removes the window, which forces the order key, gun,
 * then map.
 */
package com.brivarix.pirates_vs_zombies.level5;

import static com.brivarix.pirates_vs_zombies.level5.Level5Scene.groupSlot;
import static com.brivarix.pirates_vs_zombies.level5.Level5Scene.groupSlot1;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene70;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene71;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene72;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene73;
import com.brivarix.pirates_vs_zombies.level5.item.Gun;
import com.brivarix.pirates_vs_zombies.level5.item.Map;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Group holding every actor of this chest scene, which starts hidden and fully transparent.
 */
public class ChesterView extends Group {

    private ItemsSlot itemsSlot;
    private Slot slot;

    /**
     * Layer 70 is the base image, shown from the start. Layers 71 to 73 start hidden and fade in
     * together when the key opens the chest. Layer 73 fades out again when the gun is taken, and
     * layer 72 when the map is taken.
     */
    private Image backgroundScene70;
    private Image backgroundScene71;
    private Image backgroundScene72;
    private Image backgroundScene73;
    private Group groupBGImage;
    /**
     * The three hotspots share the bounds 150,100,500,300. Only one is ever attached and visible
     * at a time: openChester first, then gunClick, then mapClick.
     */
    private final Actor openChester;
    private final Actor gunClick;
    private final WindowItem windowItemGun;
    private final Gun gun;
    private final Group groupWindowItemGun;
    private final Actor mapClick;
    private final WindowItem windowItemMap;
    private final Map map;
    private final Group groupWindowItemMap;
    private final ImageButton backButton;


    public ChesterView() {
        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();

        backgroundScene70 = new BackgroundScene70().getBackgroud();

        backgroundScene71 = new BackgroundScene71().getBackgroud();
        // Hiding the layer and setting alpha to 0 at once means the later alpha(1, 0.5f) fade
        // really starts from transparent.
        backgroundScene71.addAction(sequence(visible(false), alpha(0)));

        backgroundScene72 = new BackgroundScene72().getBackgroud();
        backgroundScene72.addAction(sequence(visible(false), alpha(0)));

        backgroundScene73 = new BackgroundScene73().getBackgroud();
        backgroundScene73.addAction(sequence(visible(false), alpha(0)));


        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene70);
        groupBGImage.addActor(backgroundScene71);
        groupBGImage.addActor(backgroundScene72);
        groupBGImage.addActor(backgroundScene73);


        openChester = new Actor();
        openChester.setBounds(150, 100, 500, 300);
        openChester.addListener(new OpenChesterListener());

        gunClick = new Actor();
        gunClick.setBounds(150, 100, 500, 300);
        gunClick.addListener(new GunListener());
        gunClick.setVisible(false);
        windowItemGun = new WindowItem();
        gun = new Gun();
        gun.setPosition(190, 120);
        gun.setSize(420, 230);
        groupWindowItemGun = new Group();
        groupWindowItemGun.setVisible(false);
        groupWindowItemGun.addActor(windowItemGun);
        groupWindowItemGun.addActor(gun);
        // Sizing the window to the whole screen lets any click collect the gun while its group is
        // visible.
        windowItemGun.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemGun.addListener(new WindowItemGunListener());

        mapClick = new Actor();
        mapClick.setBounds(150, 100, 500, 300);
        mapClick.addListener(new MapListener());
        mapClick.setVisible(false);
        windowItemMap = new WindowItem();
        map = new Map();
        map.setPosition(190, 120);
        map.setSize(420, 230);
        groupWindowItemMap = new Group();
        groupWindowItemMap.setVisible(false);
        groupWindowItemMap.addActor(windowItemMap);
        groupWindowItemMap.addActor(map);
        // The map window is full-screen as well and uses the same collect-on-click pattern as the
        // gun window.
        windowItemMap.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemMap.addListener(new WindowItemMapListener());


        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());


        addActor(groupBGImage);
        // Child order sets hit priority: openChester is added after the item hotspots so it takes
        // clicks first. The two window groups are added last, so an open window blocks the back
        // button and the hotspots.
        addActor(gunClick);
        addActor(mapClick);
        addActor(openChester);
        addActor(backButton);
        addActor(groupWindowItemGun);
        addActor(groupWindowItemMap);


        // The view starts invisible with alpha 0, and making it show is left to code outside this
        // class.
        setVisible(false);
        addAction(alpha(0, 0));
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level5Scene.backFromChesterView();
        }
    }

    /**
     * Collects the map. A new Map goes to the inventory, the slot bar is redrawn, and the window
     * group is detached so it cannot fire again.
     */
    private class WindowItemMapListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemMap.setVisible(false);
            itemsSlot.add(new Map());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);
            groupWindowItemMap.remove();
        }
    }

    /**
     * Reachable only after GunListener makes mapClick visible. It fades layer 72 out over 0.5 s,
     * opens the map window and detaches itself.
     */
    private class MapListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            backgroundScene72.addAction(sequence(alpha(0, 0.5f), visible(false)));
            groupWindowItemMap.setVisible(true);
            mapClick.remove();
        }
    }

    private class WindowItemGunListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemGun.setVisible(false);
            itemsSlot.add(new Gun());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);
            groupWindowItemGun.remove();
        }
    }

    /**
     * Takes the gun. Removing gunClick before showing mapClick keeps one active hotspot over the
     * shared area, so a single tap cannot take both items.
     */
    private class GunListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            backgroundScene73.addAction(sequence(alpha(0, 0.5f), visible(false)));
            groupWindowItemGun.setVisible(true);
            gunClick.remove();
            mapClick.setVisible(true);
        }
    }

    private class OpenChesterListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // No selected item is handled like a wrong item: only the locked sound plays.
            if (slot.getItem() != null) {
                // Matches the selected item by its full class name string, so only a Key50
                // instance passes, not a subclass.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Key50")) {
                    // Spends the key by taking it out of both slot groups before the chest visuals
                    // change.
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
                    MyGdxGame.getInstance().getSound().openLockDoor();
                    backgroundScene71.addAction(sequence(visible(true), alpha(1, 0.5f)));
                    backgroundScene72.addAction(sequence(visible(true), alpha(1, 0.5f)));
                    backgroundScene73.addAction(sequence(visible(true), alpha(1, 0.5f)));
                    // Detaching openChester lets later clicks reach gunClick underneath, and it
                    // stops the key check from running again.
                    openChester.remove();
                    gunClick.setVisible(true);
                    // Updates the room view's background so the room also shows the chest as
                    // opened.
                    Level5Scene.getRoomView().setBackgroundScene17();
                } else {
                    MyGdxGame.getInstance().getSound().lockDoor();
                }
            } else {
                MyGdxGame.getInstance().getSound().lockDoor();
            }

        }
    }

}
