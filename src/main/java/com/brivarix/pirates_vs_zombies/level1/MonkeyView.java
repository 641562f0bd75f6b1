/*
 * Shows the monkey close-up with two stacked backgrounds, an invisible tap area over the monkey, a
 * back button and a hidden pop-up holding matches. Tapping the area while the selected slot item
 * is a Coin removes the coin from the slots and removes the tap area. Four seconds later the
 * second background fades in and the matches pop-up appears. Tapping the pop-up adds a new Matches
 * to ItemsSlot, redraws the slot group and removes the pop-up for good. The group starts hidden at
 * alpha 0 so that Level1Scene.toMonkey can fade it in.
 */
package com.brivarix.pirates_vs_zombies.level1;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene90;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene91;
import com.brivarix.pirates_vs_zombies.level1.item.Matches;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

public class MonkeyView extends Group {
    
    private ItemsSlot itemsSlot;
    private Slot slot;

    private final WindowItem windowItemMatches;
    private final Matches matches;
    private final Group groupWindowItemMatches;
    
    private Actor monkeyClick;
    
    private final ImageButton backButton;
    
    private Image backgroundScene90;
    private Image backgroundScene91;
    private Group groupBGImage;

    public MonkeyView() {
        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();

        backgroundScene90 = new BackgroundScene90().getBackgroud();
        backgroundScene91 = new BackgroundScene91().getBackgroud();
        
        // The second background starts transparent and hidden, underneath nothing but ready to
        // fade in over the first.
        backgroundScene91.addAction(Actions.sequence(Actions.alpha(0),
                Actions.visible(false)));

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene90);
        groupBGImage.addActor(backgroundScene91);

        monkeyClick = new Actor();
        // Covers x 300–600 and y 80–380 in world units.
        monkeyClick.setBounds(300, 80, 300, 300);
        monkeyClick.addListener(new MonkeyListener());
        
        windowItemMatches = new WindowItem();
        matches = new Matches();
        // The matches image spans x 190–610 and y 120–350 on top of the pop-up window.
        matches.setPosition(190, 120);
        matches.setSize(420, 230);

        groupWindowItemMatches = new Group();
        groupWindowItemMatches.setVisible(false);
        groupWindowItemMatches.addActor(windowItemMatches);
        groupWindowItemMatches.addActor(matches);
        // The window fills the screen and the listener sits on the whole group, so a tap anywhere
        // on the pop-up collects the matches.
        windowItemMatches.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemMatches.addListener(new WindowItemMatchesListener());
        
        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());
        
        addActor(groupBGImage);
        addActor(monkeyClick);
        addActor(backButton);
        // Added last, so the pop-up draws above the scene and back button and receives taps first.
        addActor(groupWindowItemMatches);
        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }

    private class MonkeyListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                // Compares the exact class name, so only a Coin instance matches, not a subclass.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Coin")) {
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level1Scene.groupSlot1, Level1Scene.groupSlot);
                    MyGdxGame.getInstance().getSound().monkeySound();
                    // Removing the tap area means the coin exchange can happen only once.
                    monkeyClick.remove();
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            backgroundScene91.addAction(Actions.sequence(Actions.visible(true),
                                    Actions.alpha(1, 0.5f)));
                            groupWindowItemMatches.setVisible(true);
                            MyGdxGame.getInstance().getSound().pickItemPlay();
                        }
                    }, 4f);// wait for the monkey, then show the matches
                }
            }
        }
    }
    
    private class WindowItemMatchesListener extends ClickListener{

        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemMatches.setVisible(false);
            // Adds a fresh Matches instance; the displayed one leaves with the pop-up group
            // removed below.
            itemsSlot.add(new Matches());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level1Scene.groupSlot1);
            groupWindowItemMatches.remove();
        }
    }
    
    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level1Scene.backFromMonkey();
        }
    }
}
