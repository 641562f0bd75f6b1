/*
 * Builds and runs one libGDX screen of a point-and-click level. The constructor fills a single
 * Stage with fifteen scene views, the inventory slot groups, a big-item viewer, a pause group and
 * a black strip, then fades the whole scene in. The views and the stage are held in static fields,
 * so other classes switch scenes through the static to/backFrom methods without a reference to
 * this screen. Each of those methods plays footsteps, fades one view in and fades another out
 * before hiding it. render() steps and draws the stage, then polls ItemInSlotsAdapter flags to
 * handle item clicks and double clicks. The constructor must run before any static method is
 * called, since until then the static fields are null; creating a new instance replaces them for
 * every caller.
 */
package com.brivarix.pirates_vs_zombies.level4;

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

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

public class Level4Scene implements Screen {

    /**
     * Shared slot singleton; itemCliced swaps its previous item actor for its current one inside
     * groupSlot.
     */
    private Slot slot;

    private Slots slots;

    /**
     * Wraps the Slots panel and starts hidden; itemCliced slides it to y = -100. It is public
     * static so other classes can reach it.
     */
    public static Group groupSlot1;


    /**
     * SlotListener receives a copy of this boolean at construction, so later writes here never
     * reach it; itemCliced resets SlotListener.slotsVisible directly instead.
     */
    private boolean slotsVisible;

    public static Group groupSlot;
    /**
     * Holds the full-screen closeItems catcher; it starts hidden, and both click handlers hide it
     * again once an item is picked.
     */
    public static Group groupCloseItem;
    /**
     * Sized to the whole screen, so a touch anywhere inside groupCloseItem reaches
     * SlotsCloseListener.
     */
    private Actor closeItems;
    private BigItemVeiw groupBigItem;

    /**
     * Static so levelEnd and the scene-switch methods can act on it; each new Level4Scene replaces
     * it.
     */
    private static Stage stage;

    private static RoomView roomView;
    private static BoatView boatView;
    private static LeftView leftView;
    private static RightView rightView;
    private static GunView gunView;
    private static ChesterView chesterView;
    private static WardrobeView wardrobeView;
    private static RopeView ropeView;
    private static BucketView bucketView;
    private static CandleView candleView;
    private static BookView bookView;
    private static Chester2View chester2View;
    private static PirateView pirateView;
    private static DownView downView;
    private static RopeNetView ropeNet;

    public Level4Scene() {

        // The level sounds are loaded before the melody starts.
        MyGdxGame.getInstance().getSound().loadSoundVariableLevel4();
        MyGdxGame.getInstance().getSound().melody2();

        // Created early but added to the stage last, so it is drawn above every other actor.
        Image blackStrip = new BlackStrip().getBackgroud();

        slot = Slot.getInstance();
        slots = Slots.getInstance();

        roomView = new RoomView();
        boatView = new BoatView();
        leftView = new LeftView();
        rightView = new RightView();
        gunView = new GunView();
        chesterView = new ChesterView();
        wardrobeView = new WardrobeView();
        ropeView = new RopeView();
        bucketView = new BucketView();
        candleView = new CandleView();
        bookView = new BookView();
        chester2View = new Chester2View();
        pirateView = new PirateView();
        downView = new DownView();
        ropeNet = new RopeNetView();



        groupSlot1 = new Group();

        slotsVisible = false;

        groupSlot1.addActor(slots);
        groupSlot1.setVisible(slotsVisible);

        // Runs after slots is added, so the redrawn items land in the group that already holds the
        // panel.
        ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);

        groupCloseItem = new Group();

        groupSlot = new Group();
        // The listener gets groupSlot1, the current value false, and the close layer it may work
        // with.
        groupSlot.addListener(new SlotListener(groupSlot1, slotsVisible, groupCloseItem));
        groupSlot.addActor(slot);

        closeItems = new Actor();
        closeItems.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        closeItems.addListener(new SlotsCloseListener(groupSlot1, groupCloseItem));

        groupCloseItem.addActor(closeItems);
        groupCloseItem.setVisible(false);

        groupBigItem = new BigItemVeiw();
        groupBigItem.setVisible(false);

        // Uses 800x480 world units stretched to fill the window; the aspect ratio is not kept.
        stage = new Stage(new StretchViewport(800, 480));

        // The x of 400 centres the 800-unit width. A y of 187.5 instead of 240 shifts the view
        // down, so the visible world runs from y = -52.5 to y = 427.5.
        stage.getCamera().position.set(400, 187.5f, 0);

        // Add order sets draw order: later actors are drawn on top and are hit-tested first, so
        // the slot groups, the big-item viewer and the pause group sit above every scene view.
        stage.addActor(roomView);
        stage.addActor(boatView);
        stage.addActor(leftView);
        stage.addActor(rightView);
        stage.addActor(gunView);
        stage.addActor(chesterView);
        stage.addActor(wardrobeView);
        stage.addActor(ropeView);
        stage.addActor(bucketView);
        stage.addActor(candleView);
        stage.addActor(bookView);
        stage.addActor(chester2View);
        stage.addActor(pirateView);
        stage.addActor(downView);
        stage.addActor(ropeNet);
        stage.addActor(groupCloseItem);
        stage.addActor(groupSlot1);
        stage.addActor(groupSlot);
        stage.addActor(groupBigItem);
        stage.addActor(new PauseSaveGroup());

        stage.addActor(blackStrip);
        // Runs on the stage root. alpha(0f) first makes the whole scene transparent, then fadeIn
        // brings it to full opacity over 2 seconds.
        stage.addAction(sequence(alpha(0f), fadeIn(2.0f)));

    }

    /**
     * Fades the stage root to transparent over 2 seconds; no screen change happens here. It needs
     * a constructed instance, or stage is null.
     */
    public static void levelEnd(){
        stage.addAction(fadeOut(2.0f));
    }

    public static BoatView getBoatView() {
        return boatView;
    }

    public static ChesterView getChesterView() {
        return chesterView;
    }

    public static Chester2View getChester2View() {
        return chester2View;
    }

    public static RoomView getRoomView() {
        return roomView;
    }

    public static PirateView getPirateView() {
        return pirateView;
    }

    @Override
    public void show() {
        // Touches reach the stage only while this screen is shown; hide() clears the processor
        // again.
        Gdx.input.setInputProcessor(stage);
        Gdx.app.log("Level4", " show()");
    }

    @Override
    public void render(float delta) {
        // A black clear each frame shows through wherever the root is faded, for example during
        // the opening fade-in or levelEnd.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // act runs before draw so queued actions apply this frame; the flags are checked after
        // drawing, so their changes appear on the next frame.
        stage.act(delta);
        stage.draw();

        // The flags are set elsewhere and each handler clears its own flag; otherwise the handler
        // would run again every frame. Both handlers can run in the same frame if both flags are
        // set.
        if (ItemInSlotsAdapter.getInstance().isItemClic()) {
            itemCliced();
        }

        if (ItemInSlotsAdapter.getInstance().isItemDoubleClick()) {
            itemDoubleCliced();
        }

    }

    public void itemCliced() {

        MyGdxGame.getInstance().getSound().itemPlay();

        // Removing the previous item before adding the current one keeps a single item actor in
        // the slot. If both are the same actor, it is simply re-added on top.
        groupSlot.removeActor(slot.getItemBefore());
        groupSlot.addActor(slot.getItem());

        // Marks the panel as closed for SlotListener, then slides it to y = -100 over one second
        // instead of hiding it.
        SlotListener.slotsVisible = false;
        groupSlot1.addAction(Actions.moveTo(0, -100, 1.0f));
        ItemInSlotsAdapter.getInstance().setItemClic(false);
        groupCloseItem.setVisible(false);
    }

    public void itemDoubleCliced() {
        // Same swap as in itemCliced, but for the big-item viewer, which is then shown. No sound
        // plays and the slot panel is left where it is.
        groupBigItem.removeActor(groupBigItem.getItemBefore());
        groupBigItem.addActor(groupBigItem.getItem());
        groupBigItem.setVisible(true);
        ItemInSlotsAdapter.getInstance().setItemDoubleClick(false);
        groupCloseItem.setVisible(false);
    }

    @Override
    public void resize(int width, int height) {
        Gdx.app.log("Level4", "resize()");
        // Recomputes how the 800x480 world stretches to the new window size; without it the
        // stretch and touch mapping would keep the old size.
        stage.getViewport().update(width, height);
    }

    @Override
    public void pause() {
        Gdx.app.log("Level4", "pause()");
    }

    @Override
    public void resume() {
        Gdx.app.log("Level4", "resume()");
    }

    @Override
    public void hide() {
        Gdx.app.log("Level4", "hide()");
        Gdx.input.setInputProcessor(null);
    }

    @Override
    public void dispose() {
        // Only the stage is released; the static view references still point at actors of the
        // disposed stage.
        stage.dispose();
    }

    public Vector2 getCoord() {
        // Maps the pointer from window pixels, with y pointing down, into stage units, taking the
        // stretch and the shifted camera into account.
        return stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
    }

    /**
     * Cross-fade pattern shared by all the switch methods. The target view is made visible first,
     * then alpha(1, 0.5f) animates from its current alpha to 1, so a view left at 0 by an earlier
     * fade-out fades back in. The departing view fades to 0 and is hidden only afterwards, so it
     * stays drawn and touchable for that half second.
     */
    public static void toBoard() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        boatView.setVisible(true);
        boatView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(action);
    }

    /**
     * The mirror of toBoard: the room view is restored and the boat view fades out and is then
     * hidden. Every backFrom method follows this shape with its own view.
     */
    public static void backFromBoard() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        boatView.addAction(action);
    }

    /**
     * Each to method leaves the room view hidden at alpha 0; its backFrom partner restores it.
     * Calling a to method from a view other than the room leaves that view visible underneath.
     */
    public static void toLeft() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        leftView.setVisible(true);
        leftView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(action);
    }

    public static void backFromLeft() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        leftView.addAction(action);
    }

    public static void toRight() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        rightView.setVisible(true);
        rightView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(action);
    }

    public static void backFromRight() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        rightView.addAction(action);
    }

    public static void toGun() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        gunView.setVisible(true);
        gunView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(action);
    }

    public static void backFromGun() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        gunView.addAction(action);
    }

    public static void toChester() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        chesterView.setVisible(true);
        chesterView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(action);
    }

    public static void backFromChester() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        chesterView.addAction(action);
    }

    public static void toWardrobe() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        wardrobeView.setVisible(true);
        wardrobeView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(action);
    }

    public static void backFromWardrobe() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        wardrobeView.addAction(action);
    }

    public static void toRope() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        ropeView.setVisible(true);
        ropeView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(action);
    }

    public static void backFromRope() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        ropeView.addAction(action);
    }

    public static void toBucket() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        bucketView.setVisible(true);
        bucketView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(action);
    }

    public static void backFromBucket() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        bucketView.addAction(action);
    }

    public static void toCandle() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        candleView.setVisible(true);
        candleView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(action);
    }

    public static void backFromCandle() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        candleView.addAction(action);
    }

    public static void toBook() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        bookView.setVisible(true);
        bookView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(action);
    }

    public static void backFromBook() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        bookView.addAction(action);
    }

    public static void toChester2() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        chester2View.setVisible(true);
        chester2View.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(action);
    }

    public static void backFromChester2() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        chester2View.addAction(action);
    }

    /**
     * Same cross-fade as the other switches, followed by an extra zombie check on the pirate view.
     */
    public static void toPirate() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        pirateView.setVisible(true);
        pirateView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(action);
        // The zombie appears only while captainZombie is set and zombieDie is not, and it is
        // triggered again on every visit while that holds.
        if(!pirateView.zombieDie && pirateView.captainZombie) {
            pirateView.zombieCome();
            pirateView.setZombieOn(true);
        }
    }

    /**
     * Leaving does not touch the zombie flags, so any state set by toPirate carries over to the
     * next visit.
     */
    public static void backFromPirate() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        pirateView.addAction(action);
    }

    public static void toDown() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        downView.setVisible(true);
        downView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(action);
    }

    public static void backFromDown() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        downView.addAction(action);
    }

    /**
     * Same pattern as the other switches; this view's field is named ropeNet rather than following
     * the View suffix.
     */
    public static void toRopeNet() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        ropeNet.setVisible(true);
        ropeNet.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(action);
    }

    public static void backFromRopeNet() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        ropeNet.addAction(action);
    }
}
