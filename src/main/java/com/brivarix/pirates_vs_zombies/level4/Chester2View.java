/*
 * Builds the second chest close-up: clicking the chest opens a Panel43, and a setParolOk call
 * reveals dynamite and a key to pick up one after the other. Base image 120 lies under three
 * overlays that start hidden and fade in together in setParolOk; each pickup fades one overlay out
 * again. Three invisible hotspots share one rectangle and are layered by add order, so removing or
 * showing them decides which step responds. Each pickup opens a full-screen item window whose
 * click adds a fresh item to the shared ItemsSlot and redraws Level4Scene.groupSlot1.
 */
package com.brivarix.pirates_vs_zombies.level4;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.control.panel.Panel43;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene120;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene121;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene122;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene123;
import com.brivarix.pirates_vs_zombies.level4.item.Dinamit;
import com.brivarix.pirates_vs_zombies.level4.item.Key40;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

public class Chester2View extends Group {
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    private Image backgroundScene120 = new BackgroundScene120().getBackgroud();
    private Image backgroundScene121 = new BackgroundScene121().getBackgroud();
    private Image backgroundScene122;
    private Image backgroundScene123;
    private Group groupBGImage;
    private final Panel43 panel;
    private final Actor boxClick;
    private final Actor keyClick;
    private final WindowItem windowItemKey;
    private final Key40 key;
    private final Group groupWindowItemKey;
    private final Actor dinamitClick;
    private final WindowItem windowItemDinamit;
    private final Dinamit dinamit;
    private final Group groupWindowItemDinamit;
    private final ImageButton backButton;

    public Chester2View() {
        // Each overlay is hidden and set to alpha 0 at once, so the fades in setParolOk start from
        // fully transparent.
        backgroundScene121.addAction(sequence(visible(false), alpha(0)));
        backgroundScene122 = new BackgroundScene122().getBackgroud();
        backgroundScene122.addAction(sequence(visible(false), alpha(0)));
        backgroundScene123 = new BackgroundScene123().getBackgroud();
        backgroundScene123.addAction(sequence(visible(false), alpha(0)));
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene120);
        groupBGImage.addActor(backgroundScene121);
        groupBGImage.addActor(backgroundScene122);
        groupBGImage.addActor(backgroundScene123);

        panel = new Panel43();
        // The panel stays hidden until the chest hotspot is clicked.
        panel.setVisible(false);
        boxClick = new Actor();
        // boxClick, keyClick and dinamitClick all use this rectangle; which one answers depends on
        // visibility and the add order below.
        boxClick.setBounds(200, 100, 300, 250);
        boxClick.addListener(new BoxListener());

        keyClick = new Actor();
        keyClick.setBounds(200, 100, 300, 250);
        keyClick.addListener(new KeyListener());
        keyClick.setVisible(false);
        windowItemKey = new WindowItem();
        key = new Key40();
        key.setPosition(190, 120);
        key.setSize(420, 230);
        groupWindowItemKey = new Group();
        groupWindowItemKey.setVisible(false);
        groupWindowItemKey.addActor(windowItemKey);
        groupWindowItemKey.addActor(key);
        // Full-screen bounds mean any click while this window is visible hits it, not the hotspots
        // under it.
        windowItemKey.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemKey.addListener(new WindowItemKeyListener());

        dinamitClick = new Actor();
        dinamitClick.setBounds(200, 100, 300, 250);
        dinamitClick.addListener(new DinamitListener());
        dinamitClick.setVisible(false);
        windowItemDinamit = new WindowItem();
        dinamit = new Dinamit();
        dinamit.setPosition(190, 120);
        dinamit.setSize(420, 230);
        groupWindowItemDinamit = new Group();
        groupWindowItemDinamit.setVisible(false);
        groupWindowItemDinamit.addActor(windowItemDinamit);
        groupWindowItemDinamit.addActor(dinamit);
        windowItemDinamit.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemDinamit.addListener(new WindowItemDinamitListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());
        addActor(groupBGImage);
        // Later actors draw on top and are hit first. boxClick takes clicks until setParolOk;
        // after that dinamitClick sits above keyClick, so the dynamite is taken first and the key
        // on the following click.
        addActor(keyClick);
        addActor(dinamitClick);
        addActor(boxClick);
        addActor(backButton);
        // The panel and item windows come after the hotspots so they draw above them; each item
        // window spans the screen and takes every click while visible.
        addActor(panel);
        addActor(groupWindowItemKey);
        addActor(groupWindowItemDinamit);
        // Starts invisible at zero alpha, so showing the view needs both visibility and an alpha
        // change.
        setVisible(false);
        addAction(alpha(0, 0));
    }

    /**
     * Switches the chest to its solved state. It fades in all three overlays in parallel, removes
     * the chest hotspot and the panel, and turns on both item hotspots.
     */
    public void setParolOk() {
        //change background
        backgroundScene121.addAction(sequence(visible(true), alpha(1, 0.5f)));
        backgroundScene122.addAction(sequence(visible(true), alpha(1, 0.5f)));
        backgroundScene123.addAction(sequence(visible(true), alpha(1, 0.5f)));
        //show and remove some clickable areas
        boxClick.remove();
        panel.remove();
        keyClick.setVisible(true);
        dinamitClick.setVisible(true);
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level4Scene.backFromChester2();
        }
    }

    private class WindowItemDinamitListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The displayed Dinamit stays in this group while the inventory gets a new instance;
            // the group is then removed so the window cannot show again.
            groupWindowItemDinamit.setVisible(false);
            itemsSlot.add(new Dinamit());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);
            groupWindowItemDinamit.remove();
        }
    }

    private class DinamitListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Fading 122 out drops that overlay while 121 and 123 stay visible.
            backgroundScene122.addAction(sequence(alpha(0, 0.5f), visible(false)));
            groupWindowItemDinamit.setVisible(true);
            // With dinamitClick gone, keyClick under the same rectangle receives the next click.
            dinamitClick.remove();
        }
    }

    private class WindowItemKeyListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemKey.setVisible(false);
            // Same pattern as the dynamite window: a new Key40 goes to the inventory, the slot
            // group is redrawn, and this window is removed for good.
            itemsSlot.add(new Key40());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);
            groupWindowItemKey.remove();
        }
    }

    private class KeyListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Since the dynamite must be taken first, fading 123 here leaves 121 over 120.
            backgroundScene123.addAction(sequence(alpha(0, 0.5f), visible(false)));
            groupWindowItemKey.setVisible(true);
            keyClick.remove();
        }
    }

    private class BoxListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // This listener only reveals the panel; the scene changes happen in setParolOk.
            panel.setVisible(true);
        }
    }
}
