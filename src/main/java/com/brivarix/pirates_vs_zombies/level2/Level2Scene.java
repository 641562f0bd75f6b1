/*
 * Builds and runs level 2 as a libGDX screen. The constructor creates one view actor per location,
 * plus the inventory slot, inventory panel, closing overlay, enlarged-item view, pause group and
 * black strip, stacks them on one stage and fades it in over two seconds. Static fields let
 * listeners in other classes call the static to... and backFrom... methods, which cross-fade
 * roomView with one location in half a second. render draws the stage, then polls
 * ItemInSlotsAdapter for a single or double tap on an inventory item. The constructor must run
 * before any static method, because until then the static fields are null.
 */
package com.brivarix.pirates_vs_zombies.level2;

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

public class Level2Scene implements Screen {

    /**
     * Static so that levelEnd and the transition methods, which other classes call without an
     * instance, can reach the stage.
     */
    private static Stage stage;

    /**
     * roomView is the hub: every to... method fades it out and every backFrom... method fades it
     * back in, so in the methods below a location is entered only from this view and left only
     * back to it.
     */
    private static RoomView roomView;
    private static FlagView flagView;
    private static TableView tableVeiw;
    private static FireView fireVeiw;
    private static Table2View table2Veiw;
    private static ParrotView parrotView;
    private static ChesterView chesterView;
    private static LadderView ladderView;
    private static ReticleView reticleView;
    private static BarrelView barrelView;
    private static CannonView cannonView;
    private static CannonBackView cannonBackView;
    private static HoleView holeView;
    private static BucketView bucketView;
    private static UpperHoleView upperHoleView;
    private static ExitView exitView;

    /**
     * groupSlot holds the selected-item slot, groupSlot1 the inventory panel and groupCloseItem
     * the full-screen overlay that closes the panel. They are public static so that item views
     * such as ParrotView can redraw or empty the inventory through them.
     */
    public static Group groupSlot, groupSlot1, groupCloseItem;
    private BigItemVeiw groupBigItem;
    private Actor closeItems;
    private Slot slot;
    /**
     * Passed by value to SlotListener when that listener is built, so later changes to this field
     * do not reach it; itemCliced writes SlotListener.slotsVisible instead.
     */
    private boolean slotsVisible;
    private Slots slots;

    public Level2Scene() {
        // Level 2 sounds are loaded first, before any view or listener of this level is created.
        MyGdxGame.getInstance().getSound().loadSoundVariableLevel2();

        Image blackStrip = new BlackStrip().getBackgroud();

        // Slot and Slots are shared singletons. Adding them to this scene's groups moves them out
        // of any group they were in before, because a scene2d actor has only one parent.
        slot = Slot.getInstance();
        slots = Slots.getInstance();

        roomView = new RoomView();
        flagView = new FlagView();
        tableVeiw = new TableView();
        fireVeiw = new FireView();
        table2Veiw = new Table2View();
        parrotView = new ParrotView();
        chesterView = new ChesterView();
        ladderView = new LadderView();
        reticleView = new ReticleView();
        barrelView = new BarrelView();
        cannonView = new CannonView();
        cannonBackView = new CannonBackView();
        holeView = new HoleView();
        bucketView = new BucketView();
        upperHoleView = new UpperHoleView();
        exitView = new ExitView();

        groupSlot1 = new Group();
        slotsVisible = false;
        groupSlot1.addActor(slots);
        groupSlot1.setVisible(slotsVisible);

        // Runs after slots is in groupSlot1, filling the panel with the items already held.
        ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);

        //create groupCloseItem
        groupCloseItem = new Group();

        //create groupSlot
        groupSlot = new Group();
        groupSlot.addListener(new SlotListener(groupSlot1, slotsVisible, groupCloseItem));
        groupSlot.addActor(slot);

        //create actor for closing bag
        closeItems = new Actor();
        // Covers the whole screen, but groupCloseItem is added to the stage below groupSlot1. Taps
        // on the open panel therefore reach the panel first, and any tap elsewhere closes it
        // through SlotsCloseListener.
        closeItems.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        closeItems.addListener(new SlotsCloseListener(groupSlot1, groupCloseItem));
        groupCloseItem.addActor(closeItems);
        // The overlay starts hidden so that, until it is shown, taps reach the location views
        // beneath it.
        groupCloseItem.setVisible(false);

        //create big item View
        groupBigItem = new BigItemVeiw();
        // Hidden until itemDoubleCliced shows it.
        groupBigItem.setVisible(false);

        // Uses a fixed 800x480 world stretched to any window size. Centring the camera at y =
        // 187.5 instead of 240 shifts the visible area down: it spans y = 187.5 - 240 = -52.5 to
        // 187.5 + 240 = 427.5, with x from 0 to 800.
        stage = new Stage(new StretchViewport(800f, 480f));
        stage.getCamera().position.set(400f, 187.5f, 0);
        // Adding order is drawing order: later actors are drawn on top and are hit first by
        // touches. The location views therefore lie beneath the inventory controls, the pause
        // group sits above them, and the black strip is drawn last of all.
        stage.addActor(roomView);
        stage.addActor(flagView);
        stage.addActor(tableVeiw);
        stage.addActor(fireVeiw);
        stage.addActor(table2Veiw);
        stage.addActor(parrotView);
        stage.addActor(chesterView);
        stage.addActor(ladderView);
        stage.addActor(reticleView);
        stage.addActor(barrelView);
        stage.addActor(cannonView);
        stage.addActor(cannonBackView);
        stage.addActor(holeView);
        stage.addActor(bucketView);
        stage.addActor(upperHoleView);
        stage.addActor(exitView);
        stage.addActor(groupCloseItem);
        stage.addActor(groupSlot1);
        stage.addActor(groupSlot);
        stage.addActor(groupBigItem);
        stage.addActor(new PauseSaveGroup());
        stage.addActor(blackStrip);
        // The root alpha is set to 0 and raised to 1 over two seconds. The root's alpha multiplies
        // every child's, so the whole scene fades in at once.
        stage.addAction(Actions.sequence(Actions.alpha(0f),
                Actions.fadeIn(2f)));
    }

    /**
     * Only fades the stage root out over two seconds; switching away from this screen is left to
     * the caller.
     */
    public static void levelEnd() {
        stage.addAction(Actions.fadeOut(2f));
    }

    public static TableView getTableVeiw() {
        return tableVeiw;
    }

    public static Table2View getTable2Veiw() {
        return table2Veiw;
    }

    public static RoomView getRoomView() {
        return roomView;
    }

    @Override
    public void show() {
        // Only this screen's stage receives input while it is shown; hide clears the processor so
        // a hidden screen gets no touches.
        Gdx.input.setInputProcessor(stage);
        Gdx.app.log("Level1", " show()");
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // act runs before draw so that each frame shows the actions, such as the fades below,
        // already advanced by delta.
        stage.act(delta);
        stage.draw();

        // The flags are set outside this class and polled once per frame after drawing. Each
        // handler resets its flag, otherwise it would run again on every following frame.
        if (ItemInSlotsAdapter.getInstance().isItemClic()) {
            itemCliced();
        }
        if (ItemInSlotsAdapter.getInstance().isItemDoubleClick()) {
            itemDoubleCliced();
        }

    }

    /**
     * Handles a single tap on an inventory item. It swaps the previously shown item in the slot
     * for the newly chosen one, marks the panel closed, slides the panel down and hides the
     * closing overlay.
     */
    public void itemCliced() {
        MyGdxGame.getInstance().getSound().itemPlay();
        groupSlot.removeActor(slot.getItemBefore());
        groupSlot.addActor(slot.getItem());
        SlotListener.slotsVisible = false;
        // The panel is put away by moving it to y = -100 over one second rather than by hiding it.
        groupSlot1.addAction(Actions.moveTo(0, -100, 1f));
        ItemInSlotsAdapter.getInstance().setItemClic(false);
        groupCloseItem.setVisible(false);
    }

    /**
     * Handles a double tap by showing the chosen item enlarged in groupBigItem in place of the
     * previous one; unlike itemCliced, it leaves the panel where it is.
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
        // Keeps the stretch mapping in step with the new window size so that touches and drawing
        // match the window.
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
        Gdx.input.setInputProcessor(null);
    }

    @Override
    public void dispose() {
        // Disposing the stage also frees the sprite batch it created for itself.
        stage.dispose();
    }

    public Vector2 getCoord() {
        // Converts the current pointer position from window pixels, where y grows downward, to
        // stage coordinates, taking the viewport and the shifted camera into account; each call
        // returns a new vector.
        return stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
    }

    /**
     * Every to... method below follows this pattern. The location is made visible and faded to
     * full alpha while roomView fades to 0 and is then made invisible, both over 0.5 seconds, so
     * the hidden view stops taking touches. The fade-in only shows if the location starts at alpha
     * 0, as ParrotView sets in its constructor.
     */
    public static void toFlag() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        flagView.setVisible(true);
        flagView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    /**
     * Every backFrom... method mirrors this: roomView becomes visible and fades in while the
     * location fades out and is then hidden.
     */
    public static void backFromFlag() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        flagView.addAction(action);
    }

    public static void toTable() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        tableVeiw.setVisible(true);
        tableVeiw.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromTable() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        tableVeiw.addAction(action);
    }

    public static void toFire() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        fireVeiw.setVisible(true);
        fireVeiw.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromFire() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        fireVeiw.addAction(action);
    }

    public static void toTable2() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        table2Veiw.setVisible(true);
        table2Veiw.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromTable2() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        table2Veiw.addAction(action);
    }

    public static void toParrot() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        parrotView.setVisible(true);
        parrotView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromParrot() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        parrotView.addAction(action);
    }

    public static void toChester() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        chesterView.setVisible(true);
        chesterView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromChester() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        chesterView.addAction(action);
    }

    public static void toLadder() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        ladderView.setVisible(true);
        ladderView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromLadder() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        ladderView.addAction(action);
    }

    public static void toReticle() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        reticleView.setVisible(true);
        reticleView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromReticle() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        reticleView.addAction(action);
    }

    public static void toBarrel() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        barrelView.setVisible(true);
        barrelView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromBarrel() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        barrelView.addAction(action);
    }

    public static void toCannon() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        cannonView.setVisible(true);
        cannonView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromCannon() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        cannonView.addAction(action);
    }

    public static void toCannonBack() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        cannonBackView.setVisible(true);
        cannonBackView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromCannonBack() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        cannonBackView.addAction(action);
    }

    public static void toHole() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        holeView.setVisible(true);
        holeView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromHole() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        holeView.addAction(action);
    }

    public static void toBucket() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        bucketView.setVisible(true);
        bucketView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromBuket() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        bucketView.addAction(action);
    }

    public static void toUpperHole() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        upperHoleView.setVisible(true);
        upperHoleView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromUpperHole() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        upperHoleView.addAction(action);
    }

    public static void toExit() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        exitView.setVisible(true);
        exitView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        roomView.addAction(action);
        // Entering the exit calls zombieCome only while zombieDie is false and doorOpenSet is
        // true. The check runs on each entry, so every visit under those conditions calls it
        // again.
        if (!exitView.zombieDie) {
            if (exitView.doorOpenSet) {
                exitView.zombieCome();
            }
        }
    }

    /**
     * Leaving the exit checks no zombie state; it cross-fades like the other backFrom... methods.
     */
    public static void backFromExit() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f),
                Actions.visible(false));
        exitView.addAction(action);
    }
}
