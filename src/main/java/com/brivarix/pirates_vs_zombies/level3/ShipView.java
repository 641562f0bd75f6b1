/*
 * Builds the ship screen as one hidden scene2d group that holds a three-column sail puzzle and a
 * cheese pickup. Clicking the sail hotspot while the selected slot item is the Sails class uses up
 * that item, shows the middle sail and enables three column hotspots. Each column click moves that
 * column's counter through 0, 1 and 2 and cross-fades its three images, then sailCheck tests for
 * the solution. When the puzzle is solved, the extra backgrounds fade in and the cheese hotspot
 * turns on. Clicking it opens a full-screen item window, and clicking that window adds a Cheese to
 * the item slots.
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
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene80;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene81;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene82;
import com.brivarix.pirates_vs_zombies.level3.background.Sails1;
import com.brivarix.pirates_vs_zombies.level3.background.Sails2;
import com.brivarix.pirates_vs_zombies.level3.background.Sails3;
import com.brivarix.pirates_vs_zombies.level3.background.Sails4;
import com.brivarix.pirates_vs_zombies.level3.background.Sails5;
import com.brivarix.pirates_vs_zombies.level3.background.Sails6;
import com.brivarix.pirates_vs_zombies.level3.background.Sails7;
import com.brivarix.pirates_vs_zombies.level3.background.Sails8;
import com.brivarix.pirates_vs_zombies.level3.background.Sails9;
import com.brivarix.pirates_vs_zombies.level3.item.Cheese;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ShipView extends Group {

    /**
     * Column states, each kept in 0..2 and starting at 0. Column one shows sail1, sail4 or sail7,
     * column two sail2, sail5 or sail8, and column three sail3, sail6 or sail9.
     */
    private int sailPositon1;
    private int sailPositon2;
    private int sailPositon3;

    /**
     * Shared singletons: itemsSlot receives the picked-up cheese, and slot.getItem() is the
     * selected item that SailListener tests.
     */
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    private Image backgroundScene80 = new BackgroundScene80().getBackgroud();
    private Image backgroundScene81 = new BackgroundScene81().getBackgroud();
    private Image backgroundScene82;
    private Image sail1;
    private Image sail2;
    private Image sail3;
    private Image sail4;
    private Image sail5;
    private Image sail6;
    private Image sail7;
    private Image sail8;
    private Image sail9;
    private Group groupBGImage;
    private final Actor cheeseClick;
    private final WindowItem windowItemCheese;
    private final Cheese cheese;
    private final Group groupWindowItemCheese;
    private final Actor sail;
    private final Actor sailChange1;
    private final Actor sailChange2;
    private final Actor sailChange3;
    private final ImageButton backButton;

    public ShipView() {
        // Actions only run when the actor acts, so hidden layers are set to invisible and alpha 0
        // through actions. Sail images shown later fade in from that zero alpha.
        backgroundScene81.addAction(sequence(visible(false), alpha(0)));
        backgroundScene82 = new BackgroundScene82().getBackgroud();
        backgroundScene82.addAction(sequence(visible(false), alpha(0)));

        sail1 = new Sails1().getBackgroud();
        sail2 = new Sails2().getBackgroud();
        // sail2 starts hidden even though column two's counter is 0. It first appears when the
        // sail item is used on the sail hotspot.
        sail2.addAction(sequence(visible(false), alpha(0)));
        sail3 = new Sails3().getBackgroud();
        sail4 = new Sails4().getBackgroud();
        sail4.addAction(sequence(visible(false), alpha(0)));
        sail5 = new Sails5().getBackgroud();
        sail5.addAction(sequence(visible(false), alpha(0)));
        sail6 = new Sails6().getBackgroud();
        sail6.addAction(sequence(visible(false), alpha(0)));
        sail7 = new Sails7().getBackgroud();
        sail7.addAction(sequence(visible(false), alpha(0)));
        sail8 = new Sails8().getBackgroud();
        sail8.addAction(sequence(visible(false), alpha(0)));
        sail9 = new Sails9().getBackgroud();
        sail9.addAction(sequence(visible(false), alpha(0)));

        groupBGImage = new Group();

        groupBGImage.addActor(backgroundScene80);
        groupBGImage.addActor(backgroundScene81);
        groupBGImage.addActor(backgroundScene82);

        // Plain Actors draw nothing and serve only as hit areas for their listeners. This one
        // stays invisible, so it gets no input until sailCheck finds the solved state.
        cheeseClick = new Actor();
        cheeseClick.setBounds(550, 10, 100, 100);
        cheeseClick.addListener(new CheeseListener());
        cheeseClick.setVisible(false);

        windowItemCheese = new WindowItem();
        cheese = new Cheese();
        cheese.setPosition(190, 120);
        cheese.setSize(420, 230);
        groupWindowItemCheese = new Group();
        groupWindowItemCheese.setVisible(false);
        groupWindowItemCheese.addActor(windowItemCheese);
        groupWindowItemCheese.addActor(cheese);
        // The window fills the whole screen, so a click anywhere while it is open goes to
        // WindowItemCheeseListener.
        windowItemCheese.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemCheese.addListener(new WindowItemCheeseListener());

        sail = new Actor();
        // Same bounds as sailChange2. Once this actor is removed after the sail is placed, the
        // middle column hotspot takes over that area.
        sail.setBounds(420, 120, 80, 250);
        sail.addListener(new SailListener());

        sailChange1 = new Actor();
        sailChange1.setBounds(340, 120, 80, 250);
        sailChange1.addListener(new SailChange1Listener());
        sailChange1.setVisible(false);

        sailChange2 = new Actor();
        sailChange2.setBounds(420, 120, 80, 250);
        sailChange2.addListener(new SailChange2Listener());
        sailChange2.setVisible(false);

        sailChange3 = new Actor();
        sailChange3.setBounds(500, 120, 80, 250);
        sailChange3.addListener(new SailChange3Listener());
        sailChange3.setVisible(false);

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Later children draw on top and are hit-tested first. The back button therefore sits
        // above the hotspots, and the cheese window, added last, covers everything, including the
        // back button.
        addActor(groupBGImage);
        addActor(sail1);
        addActor(sail2);
        addActor(sail3);
        addActor(sail4);
        addActor(sail5);
        addActor(sail6);
        addActor(sail7);
        addActor(sail8);
        addActor(sail9);
        addActor(cheeseClick);
        addActor(sail);
        addActor(sailChange1);
        addActor(sailChange2);
        addActor(sailChange3);
        addActor(backButton);
        addActor(groupWindowItemCheese);

        // The view starts hidden and fully transparent, with alpha 0 applied immediately by a
        // zero-duration action.
        setVisible(false);
        addAction(alpha(0, 0));
    }

    /**
     * Runs after every column click. The solution is counters 1, 0, 2, which shows sail4, sail2
     * and sail9. Removing the three hotspots freezes that state, so this can succeed only once and
     * is never called again.
     */
    private void sailCheck() {
        if (sailPositon1 == 1 && sailPositon2 == 0 && sailPositon3 == 2) {
            sailChange1.remove();
            sailChange2.remove();
            sailChange3.remove();
            backgroundScene81.addAction(sequence(visible(true), alpha(1, 0.5f)));
            backgroundScene82.addAction(sequence(visible(true), alpha(1, 0.5f)));
            cheeseClick.setVisible(true);
        }
    }

    /**
     * ChangeListener fires when the back button's state changes on click, and the listener hands
     * control back to Level3Scene.
     */
    private class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level3Scene.backFromShip();
        }
    }

    private class SailChange3Listener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Wraps 2 to 3 to 0, so three clicks bring the column back to where it started.
            sailPositon3++;
            if (sailPositon3 >= 3) {
                sailPositon3 = 0;
            }
            // Column three shows sail3, sail6 or sail9 for counters 0, 1 and 2. The one shown
            // fades in while the other two fade out, then they are hidden so they cannot catch
            // input while invisible. Fades still running from an earlier click are dropped first.
            sail3.clearActions();
            sail6.clearActions();
            sail9.clearActions();
            switch (sailPositon3) {
                case 0:
                    sail3.addAction(sequence(visible(true), alpha(1, 0.5f)));
                    sail6.addAction(sequence(alpha(0, 0.5f), visible(false)));
                    sail9.addAction(sequence(alpha(0, 0.5f), visible(false)));
                    break;
                case 1:
                    sail6.addAction(sequence(visible(true), alpha(1, 0.5f)));
                    sail3.addAction(sequence(alpha(0, 0.5f), visible(false)));
                    sail9.addAction(sequence(alpha(0, 0.5f), visible(false)));
                    break;
                case 2:
                    sail9.addAction(sequence(visible(true), alpha(1, 0.5f)));
                    sail3.addAction(sequence(alpha(0, 0.5f), visible(false)));
                    sail6.addAction(sequence(alpha(0, 0.5f), visible(false)));
                    break;
            }
            sailCheck();
        }
    }

    private class SailChange2Listener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            sailPositon2++;
            if (sailPositon2 >= 3) {
                sailPositon2 = 0;
            }
            // Column two follows the same cross-fade pattern as column three, using sail2 for
            // state 0, sail5 for 1 and sail8 for 2.
            sail2.clearActions();
            sail5.clearActions();
            sail8.clearActions();
            switch (sailPositon2) {
                case 0:
                    sail2.addAction(sequence(visible(true), alpha(1, 0.5f)));
                    sail5.addAction(sequence(alpha(0, 0.5f), visible(false)));
                    sail8.addAction(sequence(alpha(0, 0.5f), visible(false)));
                    break;
                case 1:
                    sail5.addAction(sequence(visible(true), alpha(1, 0.5f)));
                    sail2.addAction(sequence(alpha(0, 0.5f), visible(false)));
                    sail8.addAction(sequence(alpha(0, 0.5f), visible(false)));
                    break;
                case 2:
                    sail8.addAction(sequence(visible(true), alpha(1, 0.5f)));
                    sail2.addAction(sequence(alpha(0, 0.5f), visible(false)));
                    sail5.addAction(sequence(alpha(0, 0.5f), visible(false)));
                    break;
            }
            sailCheck();
        }
    }

    private class SailChange1Listener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            sailPositon1++;
            if (sailPositon1 >= 3) {
                sailPositon1 = 0;
            }
            // Column one uses sail1 for state 0, sail4 for 1 and sail7 for 2, and clears
            // unfinished fades first in the same way.
            sail1.clearActions();
            sail4.clearActions();
            sail7.clearActions();
            switch (sailPositon1) {
                case 0:
                    sail1.addAction(sequence(visible(true), alpha(1, 0.5f)));
                    sail4.addAction(sequence(alpha(0, 0.5f), visible(false)));
                    sail7.addAction(sequence(alpha(0, 0.5f), visible(false)));
                    break;
                case 1:
                    sail4.addAction(sequence(visible(true), alpha(1, 0.5f)));
                    sail1.addAction(sequence(alpha(0, 0.5f), visible(false)));
                    sail7.addAction(sequence(alpha(0, 0.5f), visible(false)));
                    break;
                case 2:
                    sail7.addAction(sequence(visible(true), alpha(1, 0.5f)));
                    sail1.addAction(sequence(alpha(0, 0.5f), visible(false)));
                    sail4.addAction(sequence(alpha(0, 0.5f), visible(false)));
                    break;
            }
            sailCheck();
        }
    }

    private class SailListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Without this null check, clicking with nothing selected would throw on
            // getItem().getClass().
            if (slot.getItem() != null) {
                // The check compares the runtime class name string, so only that exact class
                // passes, not a subclass. Any other item is ignored and nothing changes.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Sails")) {
                    // Takes the sail item out of the slot display groups before the visual change,
                    // so it is used only once.
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
                    // Shows column two in its state 0, which matches sailPositon2 still being 0.
                    sail2.addAction(sequence(visible(true), alpha(1, 0.5f)));
                    // The hotspot is removed rather than hidden, so the sail can be placed only
                    // once.
                    sail.remove();
                    sailChange1.setVisible(true);
                    sailChange2.setVisible(true);
                    sailChange3.setVisible(true);
                }
            }
        }
    }

    private class WindowItemCheeseListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Adds a fresh Cheese instance instead of the one shown in the window. It then redraws
            // the slot group so the new item appears.
            groupWindowItemCheese.setVisible(false);
            itemsSlot.add(new Cheese());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
            // Removing the window means the cheese cannot be collected twice, because cheeseClick
            // was already removed when the window opened.
            groupWindowItemCheese.remove();
        }
    }

    private class CheeseListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Plays the pickup sound through the game singleton's sound object before the scene
            // changes.
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Reverses the fade-in that sailCheck started on this layer, hiding it again after
            // half a second.
            backgroundScene82.addAction(sequence(alpha(0, 0.5f), visible(false)));
            groupWindowItemCheese.setVisible(true);
            // Removed so a second click cannot reopen the window or play the sound again.
            cheeseClick.remove();
        }
    }


}
