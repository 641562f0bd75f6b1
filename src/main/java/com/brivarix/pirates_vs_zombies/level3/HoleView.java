/*
 * Builds the hole close-up as a hidden scene2d group, in the same pattern as the chest view:
 * stacked background layers, invisible click areas and a full-screen key window. Clicking the
 * cheese area while the Slot singleton holds a Cheese fades one layer in at once. Two seconds
 * later two more layers fade in and the key area becomes clickable. Taking the key shows its
 * window, and clicking the window adds a fresh Key31 to ItemsSlot, the exact type the chest view's
 * lock check compares against.
 */
package com.brivarix.pirates_vs_zombies.level3;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene111;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene112;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene113;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene114;
import com.brivarix.pirates_vs_zombies.level3.item.Key31;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

public class HoleView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    private Image backgroundScene111 = new BackgroundScene111().getBackgroud();
    private Image backgroundScene112 = new BackgroundScene112().getBackgroud();
    private Image backgroundScene113;
    private Image backgroundScene114;
    private Group groupBGImage;
    private final Actor cheeseClick;

    private final Actor keyClick;
    private final WindowItem windowItemKey;
    private final Key31 key;
    private final Group groupWindowItemKey;

    private final Actor holeClick;


    private final ImageButton backButton;

    public HoleView() {
        // Overlays start hidden and transparent until the cheese is used.
        backgroundScene112.addAction(sequence(visible(false), alpha(0)));

        backgroundScene113 = new BackgroundScene113().getBackgroud();
        backgroundScene113.addAction(sequence(visible(false), alpha(0)));

        backgroundScene114 = new BackgroundScene114().getBackgroud();
        backgroundScene114.addAction(sequence(visible(false), alpha(0)));

        groupBGImage = new Group();
        // Layers draw in add order, so 114 ends up topmost and 111 at the back.
        groupBGImage.addActor(backgroundScene111);
        groupBGImage.addActor(backgroundScene112);
        groupBGImage.addActor(backgroundScene113);
        groupBGImage.addActor(backgroundScene114);

        cheeseClick = new Actor();
        // Spans x 300..600, y 10..210 and overlaps the key box (200..350, 80..200) between x 300
        // and 350; it is removed on use before the key area appears.
        cheeseClick.setBounds(300, 10, 300, 200);
        cheeseClick.addListener(new CheeseListener());

        keyClick = new Actor();
        keyClick.setBounds(200, 80, 150, 120);
        keyClick.addListener(new KeyListener());
        // Stays hidden, and so unclickable, until the timed reveal runs.
        keyClick.setVisible(false);

        windowItemKey = new WindowItem();
        key = new Key31();
        key.setPosition(190, 120);
        key.setSize(420, 230);
        groupWindowItemKey = new Group();
        groupWindowItemKey.setVisible(false);
        groupWindowItemKey.addActor(windowItemKey);
        groupWindowItemKey.addActor(key);
        // Full-screen bounds let a click anywhere close the key window while it is shown.
        windowItemKey.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemKey.addListener(new WindowItemKeyListener());


        holeClick = new Actor();
        holeClick.setBounds(100, 200, 150, 150);


        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Add order sets hit priority: the key window, added last, is tested first and covers the
        // rest while visible.
        addActor(groupBGImage);
        addActor(holeClick);
        addActor(keyClick);
        addActor(cheeseClick);
        addActor(backButton);
        addActor(groupWindowItemKey);

        // Starts hidden at zero alpha; the code that shows this view must restore both.
        setVisible(false);
        addAction(alpha(0.0f, 0.0f));

    }


    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level3Scene.backFromHole();
        }
    }

    private class CheeseListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // An empty slot or a non-matching item leaves the scene unchanged, with no sound.
            if (slot.getItem()!=null) {
                // Only an exact Cheese instance matches, because the full class string is
                // compared.
                if  (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Cheese")) {
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
                    backgroundScene112.addAction(sequence(visible(true), alpha(1f, 0.5f)));
                    // Removed at once so a second click during the two-second wait cannot repeat
                    // the unlock or schedule a second reveal.
                    cheeseClick.remove();
                    // The task runs once after 2 seconds; keyClick is shown only inside it, so the
                    // key cannot be taken before the reveal starts.
                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            backgroundScene113.addAction(sequence(visible(true), alpha(1f, 0.5f)));
                            backgroundScene114.addAction(sequence(visible(true), alpha(1f, 0.5f)));
                            keyClick.setVisible(true);
                        }
                    }, 2f);


                }

            }
        }
    }

    private class WindowItemKeyListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemKey.setVisible(false);
            // A new Key31 is stored rather than the displayed key actor, which leaves with the
            // window group.
            itemsSlot.add(new Key31());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
            // Detaching the group makes the pickup happen once.
            groupWindowItemKey.remove();
        }
    }

    private class KeyListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Alpha reaches 0 over 0.5 seconds before the layer is hidden, so the fade-out is
            // visible.
            backgroundScene113.addAction(sequence(alpha(0, 0.5f), visible(false)));
            groupWindowItemKey.setVisible(true);
            // Removing the area stops the window from being reopened.
            keyClick.remove();
        }
    }


}
