/*
 * A wardrobe puzzle view in stages, driven by invisible click areas over stacked background
 * images. Clicking the box fades its closed image out and the inner images in, which enables the
 * rope area. Using the rope while the selected slot holds a chain consumes that item and enables
 * four chain areas. Each chain click steps that chain through four heights, and the combination 0,
 * 2, 3, 1 reveals the stamp area. Picking the stamp opens a full-screen item window, and closing
 * it adds a Stamp to the inventory.
 */
package com.brivarix.pirates_vs_zombies.level4;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene70;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene71;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene72;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene73;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene74;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene75;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene76;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene77;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene78;
import com.brivarix.pirates_vs_zombies.level4.item.Stamp;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class WardrobeView extends Group {
    /**
     * Each chain position stays in 0..3 because its listener wraps it after incrementing. All
     * start at 0, so chain1 already matches the winning value.
     */
    private int chain1Position;
    private int chain2Position;
    private int chain3Position;
    private int chain4Position;
    /**
     * Shared inventory and selected-item holders, reached through their static getInstance
     * methods.
     */
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    /**
     * Scene 70 is the only image not hidden in the constructor, so it is the one shown at first.
     */
    private Image backgroundScene70 = new BackgroundScene70().getBackgroud();
    private Image backgroundScene71 = new BackgroundScene71().getBackgroud();
    private Image backgroundScene72;
    private Image backgroundScene73;
    private Image backgroundScene74;
    private Image backgroundScene75;
    private Image backgroundScene76;
    private Image backgroundScene77;
    private Image backgroundScene78;
    private Group groupBGImage;
    private final Actor boxClick;
    private final Actor ropeClick;
    private final Actor chain1Click;
    private final Actor chain2Click;
    private final Actor chain3Click;
    private final Actor chain4Click;
    private final Actor stampClick;
    private final WindowItem windowItemStamp;
    private final Stamp stamp;
    private final Group groupWindowItemStamp;
    private final ImageButton backButton;

    public WardrobeView() {
        // Each hidden image gets visible(false) and alpha 0 as actions, so the state applies on
        // the first act pass; later reveals fade alpha from 0 to 1.
        backgroundScene71.addAction(sequence(visible(false), alpha(0f)));
        backgroundScene72 = new BackgroundScene72().getBackgroud();
        backgroundScene72.addAction(sequence(visible(false), alpha(0f)));
        backgroundScene73 = new BackgroundScene73().getBackgroud();
        backgroundScene73.addAction(sequence(visible(false), alpha(0f)));
        backgroundScene74 = new BackgroundScene74().getBackgroud();
        backgroundScene74.addAction(sequence(visible(false), alpha(0f)));
        backgroundScene75 = new BackgroundScene75().getBackgroud();
        backgroundScene75.addAction(sequence(visible(false), alpha(0f)));
        backgroundScene76 = new BackgroundScene76().getBackgroud();
        backgroundScene76.addAction(sequence(visible(false), alpha(0f)));
        backgroundScene77 = new BackgroundScene77().getBackgroud();
        backgroundScene77.addAction(sequence(visible(false), alpha(0f)));
        backgroundScene78 = new BackgroundScene78().getBackgroud();
        backgroundScene78.addAction(sequence(visible(false), alpha(0f)));

        // Children added later draw on top, so scene 70 covers every other image until the box
        // click fades it out.
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene71);
        groupBGImage.addActor(backgroundScene77);
        groupBGImage.addActor(backgroundScene78);
        groupBGImage.addActor(backgroundScene73);
        groupBGImage.addActor(backgroundScene74);
        groupBGImage.addActor(backgroundScene75);
        groupBGImage.addActor(backgroundScene76);
        groupBGImage.addActor(backgroundScene72);
        groupBGImage.addActor(backgroundScene70);

        boxClick = new Actor();
        boxClick.setBounds(100, 100, 600, 300);
        boxClick.addListener(new BoxListener());

        ropeClick = new Actor();
        // Same bounds as chain3Click, but the rope area is added after the chains and sits above
        // them; the chain areas stay hidden until the rope is used.
        ropeClick.setBounds(400, 70, 100, 330);
        ropeClick.addListener(new RopeListener());
        ropeClick.setVisible(false);

        chain1Click = new Actor();
        chain1Click.setBounds(200, 70, 100, 330);
        chain1Click.addListener(new Chain1Listener());
        chain1Click.setVisible(false);
        chain2Click = new Actor();
        chain2Click.setBounds(300, 70, 100, 330);
        chain2Click.addListener(new Chain2Listener());
        chain2Click.setVisible(false);
        chain3Click = new Actor();
        chain3Click.setBounds(400, 70, 100, 330);
        chain3Click.addListener(new Chain3Listener());
        chain3Click.setVisible(false);
        chain4Click = new Actor();
        chain4Click.setBounds(500, 70, 100, 330);
        chain4Click.addListener(new Chain4Listener());
        chain4Click.setVisible(false);

        stampClick = new Actor();
        stampClick.setBounds(300, 70, 200, 200);
        stampClick.addListener(new StampListener());
        stampClick.setVisible(false);


        windowItemStamp = new WindowItem();
        stamp = new Stamp();
        stamp.setPosition(190, 120);
        stamp.setSize(420, 230);
        groupWindowItemStamp = new Group();
        groupWindowItemStamp.setVisible(false);
        groupWindowItemStamp.addActor(windowItemStamp);
        groupWindowItemStamp.addActor(stamp);
        // The window item spans the whole screen, so a click anywhere while the stamp window is
        // open goes to WindowItemStampListener.
        windowItemStamp.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemStamp.addListener(new WindowItemStampListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Add order sets hit priority: later actors are drawn above and checked first. The stamp
        // window is added last so it covers everything else when shown.
        addActor(groupBGImage);
        addActor(stampClick);
        addActor(chain1Click);
        addActor(chain2Click);
        addActor(chain3Click);
        addActor(chain4Click);
        addActor(ropeClick);
        addActor(boxClick);
        addActor(backButton);
        addActor(groupWindowItemStamp);

        // The view starts hidden and fully transparent.
        setVisible(false);
        addAction(alpha(0f, 0f));
    }

    /**
     * Fades scene 78 out over 0.5 s, shows the stamp window, and removes the area so the stamp can
     * be picked only once.
     */
    private class StampListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            backgroundScene78.addAction(sequence(alpha(0, 0.5f),
                    visible(false)));
            groupWindowItemStamp.setVisible(true);
            stampClick.remove();
        }
    }

    /**
     * All four chain listeners share one pattern: step the chain, wrap 4 back to 0, test the
     * winning combination, then animate the chain image. Example: chain1 at 3 goes to 4, wraps to
     * 0 and slides back to y 0.
     */
    private class Chain1Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            chain1Position++;
            if (chain1Position >= 4) {
                chain1Position = 0;
            }
            // The combination is tested after the increment, so the click that completes it
            // unlocks the puzzle. Removing all four chain areas stops further changes.
            if (chain1Position == 0 && chain2Position == 2 && chain3Position == 3 && chain4Position == 1) {
                chain1Click.remove();
                chain2Click.remove();
                chain3Click.remove();
                chain4Click.remove();
                backgroundScene77.addAction(sequence(visible(true),
                        alpha(1f, 0.5f)));
                backgroundScene78.addAction(sequence(visible(true),
                        alpha(1f, 0.5f)));
                stampClick.setVisible(true);
            }
            // chain1 moves scene 76, chain2 scene 75, chain3 scene 74 and chain4 scene 73. The
            // move runs even on the solving click, so the chain still slides to its final height.
            chainMove(chain1Position, backgroundScene76);
        }
    }

    private class Chain2Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            chain2Position++;
            if (chain2Position >= 4) {
                chain2Position = 0;
            }
            if (chain1Position == 0 && chain2Position == 2 && chain3Position == 3 && chain4Position == 1) {
                chain1Click.remove();
                chain2Click.remove();
                chain3Click.remove();
                chain4Click.remove();
                backgroundScene77.addAction(sequence(visible(true),
                        alpha(1f, 0.5f)));
                backgroundScene78.addAction(sequence(visible(true),
                        alpha(1f, 0.5f)));
                stampClick.setVisible(true);
            }
            chainMove(chain2Position, backgroundScene75);
        }
    }

    private class Chain3Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            chain3Position++;
            if (chain3Position >= 4) {
                chain3Position = 0;
            }
            if (chain1Position == 0 && chain2Position == 2 && chain3Position == 3 && chain4Position == 1) {
                chain1Click.remove();
                chain2Click.remove();
                chain3Click.remove();
                chain4Click.remove();
                backgroundScene77.addAction(sequence(visible(true),
                        alpha(1f, 0.5f)));
                backgroundScene78.addAction(sequence(visible(true),
                        alpha(1f, 0.5f)));
                stampClick.setVisible(true);
            }
            chainMove(chain3Position, backgroundScene74);
        }
    }

    private class Chain4Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            chain4Position++;
            if (chain4Position >= 4) {
                chain4Position = 0;
            }
            if (chain1Position == 0 && chain2Position == 2 && chain3Position == 3 && chain4Position == 1) {
                chain1Click.remove();
                chain2Click.remove();
                chain3Click.remove();
                chain4Click.remove();
                backgroundScene77.addAction(sequence(visible(true),
                        alpha(1f, 0.5f)));
                backgroundScene78.addAction(sequence(visible(true),
                        alpha(1f, 0.5f)));
                stampClick.setVisible(true);
            }
            chainMove(chain4Position, backgroundScene73);
        }
    }

    private class RopeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Class.toString gives "class " plus the full name, so this matches only an item whose
            // runtime class is exactly Chain, not a subclass.
            if (slot.getItem() != null && slot.getItem().getClass().toString()
                    .equals("class com.brivarix.pirates_vs_zombies.level4.item.Chain")) {
                // The chain is taken out of the inventory slots before the chain areas are
                // enabled.
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level4Scene.groupSlot1, Level4Scene
                        .groupSlot);
                backgroundScene74.addAction(sequence(visible(true),
                        alpha(1f, 0.5f)));
                ropeClick.remove();
                chain1Click.setVisible(true);
                chain2Click.setVisible(true);
                chain3Click.setVisible(true);
                chain4Click.setVisible(true);
            }
        }
    }

    /**
     * Fades out the closed box and fades in every inner image except 74, 77 and 78. Removing the
     * box area uncovers the rope area below it.
     */
    private class BoxListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            backgroundScene70.addAction(sequence(alpha(0, 0.5f),
                    visible(false)));
            backgroundScene71.addAction(sequence(visible(true),
                    alpha(1f, 0.5f)));
            backgroundScene72.addAction(sequence(visible(true),
                    alpha(1f, 0.5f)));
            backgroundScene73.addAction(sequence(visible(true),
                    alpha(1f, 0.5f)));
            backgroundScene75.addAction(sequence(visible(true),
                    alpha(1f, 0.5f)));
            backgroundScene76.addAction(sequence(visible(true),
                    alpha(1f, 0.5f)));
            boxClick.remove();
            ropeClick.setVisible(true);
        }
    }

    private class ButtonListener extends ChangeListener {
        /**
         * The back button returns to the level scene through Level4Scene's static method and does
         * not reset this view's puzzle state.
         */
        public void changed(ChangeEvent event, Actor actor) {
            Level4Scene.backFromWardrobe();
        }
    }

    private class WindowItemStampListener extends ClickListener {
        /**
         * A fresh Stamp goes into the inventory rather than the displayed one, which stays in the
         * window group. The slots are redrawn, then the group is detached so it cannot reopen.
         */
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemStamp.setVisible(false);
            itemsSlot.add(new Stamp());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);
            groupWindowItemStamp.remove();
        }
    }

    /**
     * Maps position p to a slide to y = 50·p over 2 seconds, with x kept at 0. For example,
     * position 2 moves to y 100. Values outside 0..3 start no move.
     */
    private static void chainMove(int chainPosition, Image backgroundScene) {
        switch (chainPosition) {
            case 0: {
                backgroundScene.addAction(moveTo(0, 0, 2));
                break;
            }
            case 1: {
                backgroundScene.addAction(moveTo(0, 50, 2));
                break;
            }
            case 2: {
                backgroundScene.addAction(moveTo(0, 100, 2));
                break;
            }
            case 3: {
                backgroundScene.addAction(moveTo(0, 150, 2));
                break;
            }
        }
    }
}
