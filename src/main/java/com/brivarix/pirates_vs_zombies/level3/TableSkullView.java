/*
 * Builds a close-up scene where breaking a skull reveals matches to collect. Three background
 * images are stacked, and the upper two start hidden and transparent. A skull click acts only when
 * the selected Slot item is a Hammer: the hammer leaves the slots, both layers fade in, the skull
 * hit area is dropped, and a matches hit area with the same bounds appears. Clicking the matches
 * fades the top layer and opens a popup. Clicking the popup puts a new Matches into the item slots
 * and discards the popup.
 */
package com.brivarix.pirates_vs_zombies.level3;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene51;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene52;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene53;
import com.brivarix.pirates_vs_zombies.level3.item.Matches;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class TableSkullView extends Group {
    
    /**
     * Shared instances: slot supplies the item tested on a skull click, and itemsSlot receives the
     * collected matches.
     */
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    private Image backgroundScene51 = new BackgroundScene51().getBackgroud();
    private Image backgroundScene52 = new BackgroundScene52().getBackgroud();
    private Image backgroundScene53;
    private Group groupBGImage;
    private final Actor skullClick;
    private final Actor matchesClick;
    private final WindowItem windowItemMatches;
    private final Matches matches;
    private final Group groupWindowItemMatches;
    private final ImageButton backButton;

    public TableSkullView() {

        // Hidden at zero alpha so the later visible-then-alpha(1, 0.5f) sequence fades the layer
        // in from transparent.
        backgroundScene52.addAction(sequence(visible(false), alpha(0)));
        backgroundScene53 = new BackgroundScene53().getBackgroud();
        backgroundScene53.addAction(sequence(visible(false), alpha(0)));

        // Add order is draw order: 51 at the bottom, 53 on top.
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene51);
        groupBGImage.addActor(backgroundScene52);
        groupBGImage.addActor(backgroundScene53);

        skullClick = new Actor();
        // Same rectangle as matchesClick, but added after it, so it lies above and takes the click
        // while present.
        skullClick.setBounds(450, 200, 150, 150);
        skullClick.addListener(new SkullListener());

        matchesClick = new Actor();
        matchesClick.setBounds(450, 200, 150, 150);
        matchesClick.addListener(new MatchesListener());
        // Hidden, so hit detection skips it until the skull is broken.
        matchesClick.setVisible(false);

        windowItemMatches = new WindowItem();
        matches = new Matches();
        matches.setPosition(190, 120);
        matches.setSize(420, 230);
        groupWindowItemMatches = new Group();
        groupWindowItemMatches.setVisible(false);
        groupWindowItemMatches.addActor(windowItemMatches);
        groupWindowItemMatches.addActor(matches);
        windowItemMatches.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemMatches.addListener(new WindowItemMatchesListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Backgrounds go first and the popup last, so the popup draws over every other child.
        addActor(groupBGImage);
        addActor(matchesClick);
        addActor(skullClick);
        addActor(backButton);
        addActor(groupWindowItemMatches);
        setVisible(false);
        // The zero-duration alpha action makes the whole group transparent on its first act.
        addAction(alpha(0, 0));

    }

    private class ButtonListener extends ChangeListener {

        public void changed(ChangeEvent event, Actor actor) {
            Level3Scene.backFromTableSkull();
        }
    }

    private class SkullListener extends ClickListener {

        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() == null) return;
            // Only the hammer from the slot breaks the skull open
            if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Hammer")) {
                // The exact class-name match means subclasses of Hammer do not count. The hammer
                // is used up before the skull opens.
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
                backgroundScene52.addAction(sequence(visible(true), alpha(1, 0.5f)));
                backgroundScene53.addAction(sequence(visible(true), alpha(1, 0.5f)));
                // Removed so the skull cannot be hit again, which leaves the matches area beneath
                // as the target.
                skullClick.remove();
                matchesClick.setVisible(true);
                MyGdxGame.getInstance().getSound().skull();
            }
        }
    }

    private class WindowItemMatchesListener extends ClickListener {

        public void clicked(InputEvent event, float x, float y) {
            // A fresh Matches goes into the slots, not the one shown in the popup. Removing the
            // group afterwards stops a second pickup.
            groupWindowItemMatches.setVisible(false);
            itemsSlot.add(new Matches());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
            groupWindowItemMatches.remove();
        }
    }

    private class MatchesListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Fades first and hides after, the reverse of the reveal order, so the layer vanishes
            // only once it is transparent.
            backgroundScene53.addAction(sequence(alpha(0, 0.5f), visible(false)));
            groupWindowItemMatches.setVisible(true);
            // Removed so the popup can be opened only once.
            matchesClick.remove();
        }
    }

}
