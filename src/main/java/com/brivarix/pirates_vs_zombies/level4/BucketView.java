/*
 * Runs the bucket close-up, where the player can pick up one item, the matches. Both backgrounds
 * are visible from the start, with 111 stacked over 110. Tapping the matches area plays a sound,
 * fades 111 out to show 110, and opens a full-screen item window. Tapping that window adds a new
 * Matches to the shared ItemsSlot, redraws Level4Scene.groupSlot1 and removes the window. The view
 * starts hidden at alpha 0, and the back button leaves through Level4Scene.backFromBucket.
 */
package com.brivarix.pirates_vs_zombies.level4;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene110;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene111;
import com.brivarix.pirates_vs_zombies.level4.item.Matches;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class BucketView extends Group {
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    /**
     * Unlike the boat and book views, neither image is hidden in the constructor, so 111 is drawn
     * over 110 until the matches are taken.
     */
    private Image backgroundScene110 = new BackgroundScene110().getBackgroud();
    private Image backgroundScene111 = new BackgroundScene111().getBackgroud();
    private Group groupBGImage;

    private final Actor matchesClick;
    private final WindowItem windowItemMatches;
    private final Matches matches;
    private final Group groupWindowItemMatches;

    private final ImageButton backButton;

    public BucketView() {
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene110);
        groupBGImage.addActor(backgroundScene111);

        matchesClick = new Actor();
        // An invisible Actor still receives touches within its bounds, here x 300–600 and y
        // 70–370.
        matchesClick.setBounds(300, 70, 300, 300);
        matchesClick.addListener(new MatchesListener());
        windowItemMatches = new WindowItem();
        matches = new Matches();
        matches.setPosition(190, 120);
        matches.setSize(420, 230);
        groupWindowItemMatches = new Group();
        // The window stays hidden until MatchesListener shows it.
        groupWindowItemMatches.setVisible(false);
        groupWindowItemMatches.addActor(windowItemMatches);
        groupWindowItemMatches.addActor(matches);
        // A full-screen backdrop means any tap while the window is open hits
        // groupWindowItemMatches and closes it.
        windowItemMatches.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemMatches.addListener(new WindowItemMatchesListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // The window is added last so that, when visible, it draws over and takes taps before the
        // tap area and back button.
        addActor(groupBGImage);
        addActor(matchesClick);
        addActor(backButton);
        addActor(groupWindowItemMatches);

        // The view starts hidden, and alpha(0, 0) sets alpha to 0 at once.
        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level4Scene.backFromBucket();
        }
    }

    /**
     * Tapping the open window hides it, adds a fresh Matches instance to the ItemsSlot, redraws
     * groupSlot1, and removes the window so it cannot reopen.
     */
    private class WindowItemMatchesListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemMatches.setVisible(false);
            itemsSlot.add(new Matches());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);
            groupWindowItemMatches.remove();
        }
    }

    /**
     * Fades 111 out over 0.5 s and then hides it, opens the window, and removes the tap area so
     * the matches can only be picked once.
     */
    private class MatchesListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            backgroundScene111.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            groupWindowItemMatches.setVisible(true);
            matchesClick.remove();
        }
    }
}
