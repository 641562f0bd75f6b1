/*
 * Builds the first level as a libGDX Screen: one Stage holds a full-scene view per location, then
 * the inventory slot groups, a big-item viewer, a pause group and a black strip above them. The
 * static toX and backFromX methods move between views by fading the target in over half a second
 * while the current view fades out and is then hidden, so the views' own listeners can switch
 * scenes without a reference to the screen. render advances and draws the stage, then polls
 * ItemInSlotsAdapter flags for a click or double click on an inventory item. The static fields are
 * filled only by the constructor, so the static methods need a constructed scene first.
 */
package com.brivarix.pirates_vs_zombies.level1;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BigItemVeiw;
import com.brivarix.pirates_vs_zombies.control.BlackStrip;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.PauseSaveGroup;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.SlotListener;
import com.brivarix.pirates_vs_zombies.control.Slots;
import com.brivarix.pirates_vs_zombies.control.SlotsCloseListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class Level1Scene implements Screen {

    /**
     * Static so that levelEnd and the static navigation methods can reach the same stage the
     * instance methods use.
     */
    private static Stage stage;
    
    public static Group groupSlot;//for out item
    public static Group groupSlot1;//for slots
    /**
     * Holds the full-screen closeItems catcher; it starts hidden and is hidden again after an item
     * click or double click.
     */
    public static Group groupCloseItem;

    private Slot slot;// for out item
    private Slots slots;// for slots
    private Actor closeItems;
    /**
     * Passed by value to SlotListener, so the listener gets its own copy; this field stays false,
     * and later changes go through SlotListener.slotsVisible instead.
     */
    private boolean slotsVisible;
    private BigItemVeiw groupBigItem;

    private static RoomView roomView;
    private static CannonView canonView;
    private static LampView lampView;
    private static ChestView chestView;
    private static MonkeyView monkeyView;
    private static BarelView barelView;
    private static BarelUpView barelUpView;
    private static BarelInsideView barelInside;
    private static CeilView ceilView;
    private static CornerView cornerView;
    private static ZombieView zombieView;
    private static DownCannonView downCanon;
    private static ExitView exitView;
    private static BoxView boxView;

    public Level1Scene() {

        MyGdxGame.getInstance().getSound().loadSoundVariableLevel1();

        Image blackStrip = new BlackStrip().getBackgroud();
        slot = Slot.getInstance();
        slots = Slots.getInstance();
        roomView = new RoomView();
        canonView = new CannonView();
        lampView = new LampView();
        chestView = new ChestView();
        monkeyView = new MonkeyView();
        barelView = new BarelView();
        barelUpView = new BarelUpView();
        barelInside = new BarelInsideView();
        ceilView = new CeilView();
        cornerView = new CornerView();
        zombieView = new ZombieView();
        downCanon = new DownCannonView();
        exitView = new ExitView();
        boxView = new BoxView();

        groupSlot1 = new Group();
        slotsVisible = false;

        groupSlot1.addActor(slots);
        groupSlot1.setVisible(slotsVisible);

        // Runs after slots is added to groupSlot1, so the redraw has the slot group in place to
        // draw the held items into.
        ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);

        groupCloseItem = new Group();

        groupSlot = new Group();
        // The listener gets the slot group to open, the initial visibility and the catcher group
        // that it can show.
        groupSlot.addListener(new SlotListener(groupSlot1, slotsVisible, groupCloseItem));
        groupSlot.addActor(slot);

        closeItems = new Actor();
        // Sized to the game's screen constants from the origin, so a tap anywhere in that area
        // reaches SlotsCloseListener.
        closeItems.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        closeItems.addListener(new SlotsCloseListener(groupSlot1, groupCloseItem));

        groupCloseItem.addActor(closeItems);
        groupCloseItem.setVisible(false);

        groupBigItem = new BigItemVeiw();
        groupBigItem.setVisible(false);

        // The world is 800x480 whatever the window size, and StretchViewport scales it to fill the
        // window. The camera's y is 240 - 52.5 = 187.5, so the visible world runs from y = -52.5
        // to 427.5 rather than 0 to 480.
        stage = new Stage(new StretchViewport(800f, 480f));
        stage.getCamera().position.set(800f / 2f, 480f / 2f - 105f / 2, 0f);
        
        // Children are drawn in the order they are added and hit-tested from last to first. The
        // scene views therefore sit underneath, and the overlays added below draw over them and
        // receive taps first.
        stage.addActor(roomView);
        stage.addActor(canonView);
        stage.addActor(lampView);
        stage.addActor(chestView);
        stage.addActor(monkeyView);
        stage.addActor(barelView);
        stage.addActor(barelUpView);
        stage.addActor(barelInside);
        stage.addActor(ceilView);
        stage.addActor(cornerView);
        stage.addActor(zombieView);
        stage.addActor(downCanon);
        stage.addActor(exitView);
        stage.addActor(boxView);

        // The catcher is added before groupSlot1 and groupSlot, so taps on the slots reach them
        // and only taps elsewhere fall through to the catcher.
        stage.addActor(groupCloseItem);
        stage.addActor(groupSlot1);
        stage.addActor(groupSlot);
        stage.addActor(groupBigItem);
        stage.addActor(new PauseSaveGroup());
        stage.addActor(blackStrip);

        // The action goes on the stage root, so every actor starts transparent and fades in
        // together over 2 seconds.
        stage.addAction(Actions.sequence(Actions.alpha(0),
                Actions.fadeIn(2)));
    }

    public static BarelUpView getBarelUpView() {
        return barelUpView;
    }

    public static ExitView getExitView() {
        return exitView;
    }

    /**
     * Fades the whole stage root out over 2 seconds. It does not change screens or free anything.
     */
    public static void levelEnd() {
        stage.addAction(Actions.fadeOut(2));
    }

    public static RoomView getRoomView() {
        return roomView;
    }

    @Override
    public void show() {
        // Makes the stage receive input so its actors' listeners fire; hide clears this again.
        Gdx.input.setInputProcessor(stage);
        Gdx.app.log("Level1", " show()");
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        
        stage.act(delta);
        stage.draw();

        // The flags are raised elsewhere. Each handler clears its own flag, so each raised flag is
        // handled once, and both handlers can run in the same frame.
        if (ItemInSlotsAdapter.getInstance().isItemClic()) {
            itemCliced();
        }

        if (ItemInSlotsAdapter.getInstance().isItemDoubleClick()) {
            itemDoubleCliced();
        }
    }

    /**
     * Swaps the selected-item actor in groupSlot from the previous item to the current one. It
     * then marks the slots closed and slides groupSlot1 to y = -100 over one second instead of
     * hiding it.
     */
    public void itemCliced() {
        MyGdxGame.getInstance().getSound().itemPlay();
        groupSlot.removeActor(slot.getItemBefore());
        groupSlot.addActor(slot.getItem());
        SlotListener.slotsVisible = false;
        groupSlot1.addAction(Actions.moveTo(0, -100, 1f));
        ItemInSlotsAdapter.getInstance().setItemClic(false);
        groupCloseItem.setVisible(false);
    }

    /**
     * Follows the same swap pattern for the enlarged item view, then shows that view and hides the
     * catcher so taps reach it.
     */
    public void itemDoubleCliced() {
        groupBigItem.removeActor(groupBigItem.getItemBefore());
        groupBigItem.addActor(groupBigItem.getItem());
        groupBigItem.setVisible(true);
        ItemInSlotsAdapter.getInstance().setItemDoubleClick(false);
        groupCloseItem.setVisible(false);
    }

    @Override
    public void resize(int width, int height) {
    	Gdx.app.log("Level1", "resize()");
    	// Viewport.update without centring keeps the camera position set in the constructor, so
    	// the 52.5-unit vertical offset survives a resize.
    	stage.getViewport().update(width, height);
    }

    @Override
    public void pause() {
    	Gdx.app.log("Level1", "pause()");
    }

    @Override
    public void resume() {
    	Gdx.app.log("Level1", "resume()");
    }

    @Override
    public void hide() {
    	Gdx.app.log("Level1", "hide()");
        // Clears the input processor so a hidden screen's stage no longer receives taps.
        Gdx.input.setInputProcessor(null);
    }

    @Override
    public void dispose() {
        // Only the stage is disposed; the static view fields still point at its former actors
        // until a new scene replaces them.
        stage.dispose();
    }

    /**
     * Turns the pointer's pixel position, which has y pointing down, into stage world coordinates
     * through the viewport. The stretch scaling and the camera offset are both applied, so the
     * result can be compared with actor bounds directly.
     */
    public Vector2 getCoord() {
        return stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
    }

    /**
     * This shows the pattern every navigation method follows. The target is made visible first
     * because hidden actors are not drawn, and alpha(1, 0.5f) then animates it from its current
     * alpha up to 1. The old view is hidden only after its own fade finishes, so both views are
     * drawn during the crossfade.
     */
    public static void toCanon() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        canonView.setVisible(true);
        canonView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    /**
     * Mirrors toCanon: the room fades back in while the cannon view fades out and is then hidden.
     */
    public static void backFromCanon() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        canonView.addAction(action);
    }

    public static void toLamp() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        lampView.setVisible(true);
        lampView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromLamp() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        lampView.addAction(action);
    }

    public static void toChest() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        chestView.setVisible(true);
        chestView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromChest() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        chestView.addAction(action);
    }

    public static void toMonkey() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        monkeyView.setVisible(true);
        monkeyView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromMonkey() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        monkeyView.addAction(action);
    }

    public static void toBarrel() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        barelView.setVisible(true);
        barelView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromBarrel() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        barelView.addAction(action);
    }

    public static void toBarrelUp() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        barelUpView.setVisible(true);
        barelUpView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromBarrelUp() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        barelUpView.addAction(action);
    }

    /**
     * Goes one level deeper from the barrel-top view, not from the room, so backFromBarrelInside
     * returns to barelUpView.
     */
    public static void toBarrelInside() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        barelInside.setVisible(true);
        barelInside.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        barelUpView.addAction(action);
    }

    public static void backFromBarrelInside() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        barelUpView.setVisible(true);
        barelUpView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        barelInside.addAction(action);
    }

    public static void toCeil() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        ceilView.setVisible(true);
        ceilView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromCeil() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        ceilView.addAction(action);
    }

    public static void toCorner() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        cornerView.setVisible(true);
        cornerView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));

        // The crossfade is started first, and the zombie appearance is triggered while the corner
        // view is still fading in.
        roomView.addAction(action);
        if (!cornerView.zombieDie && cornerView.lightOn) {// zombie doesn't appear after it died or while the light is off
            cornerView.zombieCome();
        }
    }

    public static void backFromCorner() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        cornerView.addAction(action);
    }

    /**
     * Entered from the corner view rather than the room, and backFromZombie fades the corner view
     * back in.
     */
    public static void toZombie() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        zombieView.setVisible(true);
        zombieView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        cornerView.addAction(action);
    }

    public static void backFromZombie() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        cornerView.setVisible(true);
        cornerView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        zombieView.addAction(action);
    }
    

    public static void toDownCanon() {
       MyGdxGame.getInstance().getSound().footstepsPlay();
        downCanon.setVisible(true);
        downCanon.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromDownCanon() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        downCanon.addAction(action);
    }

    public static void toExit() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        exitView.setVisible(true);
        exitView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromExit() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                Actions.visible(false));
        exitView.addAction(action);
    }
    
    /**
     * Entered from the exit view, and backFromBox returns to the exit view rather than the room.
     */
    public static void toBox() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
         boxView.setVisible(true);
         boxView.addAction(Actions.alpha(1, 0.5f));
         SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                 Actions.visible(false));
         exitView.addAction(action);
     }

     public static void backFromBox() {
         MyGdxGame.getInstance().getSound().footstepsPlay();
         exitView.setVisible(true);
         exitView.addAction(Actions.alpha(1, 0.5f));
         SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f),
                 Actions.visible(false));
         boxView.addAction(action);
     }
}
