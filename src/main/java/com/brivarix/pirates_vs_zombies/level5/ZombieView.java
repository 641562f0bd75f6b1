/*
 * Zombie scene with two one-time pickups that need no held item. Clicking the matches area or the
 * key area plays a pick sound, fades out the background layer that shows that item, shows a
 * full-screen overlay with the item and removes the area. Clicking an overlay adds a new Matches
 * or Key50 to the shared ItemsSlot, redraws the slot group and removes that overlay. The view
 * starts hidden at alpha 0.
 */
package com.brivarix.pirates_vs_zombies.level5;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene50;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene51;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene52;
import com.brivarix.pirates_vs_zombies.level5.item.Key50;
import com.brivarix.pirates_vs_zombies.level5.item.Matches;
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

public class ZombieView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    /**
     * The three layers are stacked in this order, 50 at the bottom; each pickup fades away one of
     * the two upper layers.
     */
    private Image backgroundScene50 = new BackgroundScene50().getBackgroud();
    private Image backgroundScene51 = new BackgroundScene51().getBackgroud();
    private Image backgroundScene52 = new BackgroundScene52().getBackgroud();

    private Group groupBGImage;

    /**
     * Undrawn hit area at x 500–600, y 0–100.
     */
    private final Actor matchesClick;
    private final WindowItem windowItemMatches;
    private final Matches matches;
    private final Group groupWindowItemMatches;

    /**
     * Undrawn hit area at x 300–450, y 200–300.
     */
    private final Actor keyClick;
    private final WindowItem windowItemKey;
    private final Key50 key;
    private final Group groupWindowItemKey;

    private final ImageButton backButton;

    public ZombieView() {
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene50);
        groupBGImage.addActor(backgroundScene51);
        groupBGImage.addActor(backgroundScene52);

        matchesClick = new Actor();
        matchesClick.setBounds(500, 0, 100, 100);
        matchesClick.addListener(new MatchesListener());

        windowItemMatches = new WindowItem();
        matches = new Matches();
        matches.setPosition(190, 120);
        matches.setSize(420, 230);

        groupWindowItemMatches = new Group();
        groupWindowItemMatches.setVisible(false);
        groupWindowItemMatches.addActor(windowItemMatches);
        groupWindowItemMatches.addActor(matches);

        // The full-screen window makes any click land on this overlay, and not on the scene, while
        // it is visible.
        windowItemMatches.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemMatches.addListener(new WindowItemMatchesListener());

        keyClick = new Actor();
        keyClick.setBounds(300, 200, 150, 100);
        keyClick.addListener(new KeyListener());

        windowItemKey = new WindowItem();
        key = new Key50();
        key.setPosition(190, 120);
        key.setSize(420, 230);

        groupWindowItemKey = new Group();
        groupWindowItemKey.setVisible(false);
        groupWindowItemKey.addActor(windowItemKey);
        groupWindowItemKey.addActor(key);

        windowItemKey.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemKey.addListener(new WindowItemKeyListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(matchesClick);
        addActor(keyClick);
        addActor(backButton);
        // Overlays are added after the back button, so a visible overlay covers it and blocks it;
        // the key overlay sits above the matches overlay.
        addActor(groupWindowItemMatches);
        addActor(groupWindowItemKey);

        setVisible(false);
        addAction(alpha(0));
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            // The back button reports a change event, which Level5Scene.backFromZombueView
            // handles.
            Level5Scene.backFromZombueView();
        }
    }

    private class WindowItemKeyListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemKey.setVisible(false);
            // A fresh Key50 goes into the inventory; the one displayed stays in the overlay group,
            // which is removed next.
            itemsSlot.add(new Key50());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
            groupWindowItemKey.remove();
        }
    }

    private class KeyListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {

            MyGdxGame.getInstance().getSound().pickItemPlay();

            // Fades first and hides afterwards, so the half-second fade is visible before the
            // layer disappears.
            backgroundScene52.addAction(sequence(alpha(0, 0.5f), visible(false)));
            groupWindowItemKey.setVisible(true);
            // Removing the area means the key can be picked up only once.
            keyClick.remove();
        }
    }

    private class WindowItemMatchesListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemMatches.setVisible(false);
            // A fresh Matches instance is stored, and the overlay is removed so it cannot be shown
            // again.
            itemsSlot.add(new Matches());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
            groupWindowItemMatches.remove();
        }
    }

    private class MatchesListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {

            MyGdxGame.getInstance().getSound().pickItemPlay();

            backgroundScene51.addAction(sequence(alpha(0, 0.5f), visible(false)));
            groupWindowItemMatches.setVisible(true);
            // Removing the area means the matches can be picked up only once.
            matchesClick.remove();
        }
    }
}
