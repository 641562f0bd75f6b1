/*
 * Runs the mast puzzle as a group that starts hidden and transparent, with hotspots that each fire
 * once and in a fixed order. Clicking the flag area with a Flag selected uses up the flag, fades
 * layer 31 in and enables flagUpClick. That click removes layer 31, shows 32, and after one second
 * swaps 32 for 33 and enables axeClick. axeClick fades 33 out and opens an item window, and
 * clicking that window adds an Axe to the slots. The back button always returns through
 * Level5Scene.backFromMast.
 */
package com.brivarix.pirates_vs_zombies.level5;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene30;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene31;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene32;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene33;
import com.brivarix.pirates_vs_zombies.level5.item.Axe;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

public class MastView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    private Image backgroundScene30 = new BackgroundScene30().getBackgroud();
    private Image backgroundScene31 = new BackgroundScene31().getBackgroud();
    private Image backgroundScene32;
    private Image backgroundScene33;
    private Group groupBGImage;

    private final Actor flagClick;
    private final Actor flagUpClick;
    private final Actor axeClick;

    private final WindowItem windowItemAxe;
    private final Axe axe;
    private final Group groupWindowItemAxe;

    private final ImageButton backButton;

    public MastView() {

        // The hide actions only take effect on the first act(), so layers 31 to 33 start invisible
        // at alpha 0, ready to be faded in later.
        backgroundScene31.addAction(Actions.sequence(
                Actions.visible(false), Actions.alpha(0)));

        backgroundScene32 = new BackgroundScene32().getBackgroud();

        backgroundScene32.addAction(Actions.sequence(
                Actions.visible(false), Actions.alpha(0)));

        backgroundScene33 = new BackgroundScene33().getBackgroud();

        backgroundScene33.addAction(Actions.sequence(
                Actions.visible(false), Actions.alpha(0)));

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene30);
        groupBGImage.addActor(backgroundScene31);
        groupBGImage.addActor(backgroundScene32);
        groupBGImage.addActor(backgroundScene33);

        flagClick = new Actor();
        // This rectangle fully contains flagUpClick and most of axeClick, and flagClick is added
        // last, so neither of those can be hit until flagClick is removed.
        flagClick.setBounds(200, 20, 400, 370);
        flagClick.addListener(new FlagListener());

        flagUpClick = new Actor();
        flagUpClick.setBounds(250, 100, 300, 250);
        flagUpClick.addListener(new FlagUpListener());
        flagUpClick.setVisible(false);

        axeClick = new Actor();
        axeClick.setBounds(400, 100, 200, 250);
        axeClick.addListener(new AxeListener());
        axeClick.setVisible(false);

        windowItemAxe = new WindowItem();
        axe = new Axe();
        axe.setPosition(190, 120);
        axe.setSize(420, 230);

        groupWindowItemAxe = new Group();
        groupWindowItemAxe.setVisible(false);
        groupWindowItemAxe.addActor(windowItemAxe);
        groupWindowItemAxe.addActor(axe);

        // Because the window fills the screen, any click reaches WindowItemAxeListener while the
        // group is visible.
        windowItemAxe.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemAxe.addListener(new WindowItemAxeListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Children added later are drawn on top and hit first, so the item window covers
        // everything and flagClick shadows the hotspots beneath it.
        addActor(groupBGImage);
        addActor(axeClick);
        addActor(flagUpClick);
        addActor(flagClick);
        addActor(backButton);
        addActor(groupWindowItemAxe);
        // Showing the view needs the visibility set and the alpha raised above 0.
        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level5Scene.backFromMast();
        }
    }

    private class WindowItemAxeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemAxe.setVisible(false);
            // A new Axe instance is stored, and removing the group stops the pickup from happening
            // twice.
            itemsSlot.add(new Axe());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(
                    Level5Scene.groupSlot1);
            groupWindowItemAxe.remove();
        }
    }

    private class AxeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Layer 33 fades out over 0.5s and is then hidden while the pickup window appears.
            backgroundScene33.addAction(Actions.sequence(
                    Actions.alpha(0, 0.5f), Actions.visible(false)));
            groupWindowItemAxe.setVisible(true);
            axeClick.remove();
        }
    }

    private class FlagUpListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Actions.removeActor takes 31 out of groupBGImage once its 0.5s fade ends, so it
            // can't be shown again.
            backgroundScene31.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
                    Actions.removeActor()));
            backgroundScene32.addAction(Actions.sequence(
                    Actions.visible(true), Actions.alpha(1, 0.5f)));
            MyGdxGame.getInstance().getSound().barellHole();
            // After one second, by which time the 0.5s fade-in of 32 has finished, 32 fades out
            // and is removed while 33 fades in. Only then does axeClick become clickable.
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    backgroundScene32.addAction(Actions.sequence(
                            Actions.alpha(0, 0.5f), Actions.removeActor()));
                    backgroundScene33.addAction(Actions.sequence(
                            Actions.visible(true), Actions.alpha(1, 0.5f)));
                    flagUpClick.remove();
                    axeClick.setVisible(true);
                }
            }, 1);
        }
    }

    private class FlagListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Class.toString() gives "class " plus the fully qualified name, so only an item whose
            // runtime class is exactly Flag passes.
            if (slot.getItem() != null && slot.getItem().getClass().toString()
                    .equals("class com.brivarix.pirates_vs_zombies.level5.item.Flag")) {
                // Uses up the selected flag before the scene changes.
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(
                        Level5Scene.groupSlot1, Level5Scene.groupSlot);
                backgroundScene31.addAction(Actions.sequence(
                        Actions.visible(true), Actions.alpha(1, 0.5f)));
                flagUpClick.setVisible(true);
                // Removing flagClick uncovers flagUpClick, which lies entirely inside its bounds.
                flagClick.remove();
            }
        }
    }
}
