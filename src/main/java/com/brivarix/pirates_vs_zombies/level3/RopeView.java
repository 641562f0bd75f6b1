/*
 * A level 3 close-up view, hidden and fully transparent until shown, where the rope is used in
 * three clicks. Clicking the rope while a Hook is the selected item uses up the hook and fades in
 * a hooked-rope layer. Clicking that layer fades out two background layers, updates the room view
 * and opens an item window. Clicking the window puts a HookRope into the inventory. Each of these
 * targets removes itself once used, and a back button and a hole area hand navigation to
 * Level3Scene.
 */
package com.brivarix.pirates_vs_zombies.level3;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene101;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene102;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene103;
import com.brivarix.pirates_vs_zombies.level3.item.HookRope;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class RopeView extends Group {

    private ItemsSlot itemsSlot;
    private Slot slot;

    private Image backgroundScene101;
    private Image backgroundScene102;
    private Image backgroundScene103;
    private Group groupBGImage;

    private final Actor ropeClick;
    private final Actor ropeHookClick;

    private final WindowItem windowItemRopeHook;
    private final HookRope ropeHook;
    private final Group groupWindowItemRopeHook;

    private final Actor holeClick;

    private final ImageButton backButton;


    public RopeView() {
        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();
        backgroundScene101 = new BackgroundScene101().getBackgroud();
        backgroundScene102 = new BackgroundScene102().getBackgroud();
        backgroundScene103 = new BackgroundScene103().getBackgroud();
        // Scene 103 is the hooked-rope layer, kept hidden at zero alpha so RopeListener can fade
        // it in later; these actions take effect on the first act, not at once.
        backgroundScene103.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0f)));

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene101);
        groupBGImage.addActor(backgroundScene102);
        groupBGImage.addActor(backgroundScene103);

        ropeClick = new Actor();
        // An Actor with nothing to draw serves only as a hit area, here x 200–700, y 20–220 over
        // the rope.
        ropeClick.setBounds(200, 20, 500, 200);
        ropeClick.addListener(new RopeListener());

        ropeHookClick = new Actor();
        // Same area as ropeClick but 30 pixels taller (230 against 200); hidden actors take no
        // clicks, so it is inert until the hook is used.
        ropeHookClick.setBounds(200, 20, 500, 230);
        ropeHookClick.addListener(new RopeHookListener());
        ropeHookClick.setVisible(false);

        windowItemRopeHook = new WindowItem();
        ropeHook = new HookRope();
        ropeHook.setPosition(190, 120);
        ropeHook.setSize(420, 230);
        groupWindowItemRopeHook = new Group();
        groupWindowItemRopeHook.setVisible(false);
        groupWindowItemRopeHook.addActor(windowItemRopeHook);
        groupWindowItemRopeHook.addActor(ropeHook);
        // The window is sized to the whole screen, so while open the overlay covers the entire
        // view.
        windowItemRopeHook.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemRopeHook.addListener(new WindowItemRopeHookListener());

        holeClick = new Actor();
        holeClick.setBounds(100, 200, 150, 150);
        holeClick.addListener(new HoleListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());


        // Later actors draw above and are hit first, so ropeClick sits over ropeHookClick and the
        // window group covers everything else.
        addActor(groupBGImage);
        addActor(holeClick);
        addActor(ropeHookClick);
        addActor(ropeClick);
        addActor(backButton);
        addActor(groupWindowItemRopeHook);

        // alpha(0) applies on the first act, so the caller must both make the view visible and
        // raise its alpha to show it.
        setVisible(false);
        addAction(Actions.alpha(0));
    }

    private class RopeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // With no selected item nothing happens, which also keeps the getClass call below from
            // running on null.
            if (slot.getItem() != null) {
                // only reacts when the hook is the selected item
                if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Hook")) {
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
                    backgroundScene103.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1f, 0.5f)));
                    // Removing ropeClick retires it for good and uncovers ropeHookClick, which is
                    // made clickable next.
                    ropeClick.remove();
                    ropeHookClick.setVisible(true);
                }
            }
        }
    }

    private class RopeHookListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Each layer fades over half a second and is hidden only after its fade ends.
            backgroundScene103.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.visible(false)));
            backgroundScene102.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.visible(false)));
            groupWindowItemRopeHook.setVisible(true);
            ropeHookClick.remove();
            Level3Scene.getRoomView().setBackgroundScene12();
        }
    }

    private class WindowItemRopeHookListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemRopeHook.setVisible(false);
            // A new HookRope goes into the inventory; the instance shown in the window leaves with
            // the group removed below.
            itemsSlot.add(new HookRope());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
            // Removing the window group means the pickup can happen only once.
            groupWindowItemRopeHook.remove();
        }
    }

    private class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level3Scene.backFromRope();
        }
    }

    private class HoleListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toHole();
        }
    }
}
