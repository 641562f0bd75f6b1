/*
 * A libGDX Screen for level 5 that builds one Stage holding fifteen location views and the
 * overlays drawn above them: the inventory slot panel, a full-screen close catcher, the
 * enlarged-item view, the pause group and a black strip. The stage fades in over two seconds. The
 * location views live in static fields, so other classes can call the static to.../back... methods
 * to switch between them. Each switch fades one view in and fades the other out, then hides it.
 * render acts and draws the stage every frame, then polls flags on the shared ItemInSlotsAdapter
 * to react to single and double item clicks. The constructor must run before any static method or
 * getter, because those fields are assigned only there.
 */
package com.brivarix.pirates_vs_zombies.level5;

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

public class Level5Scene implements Screen {

    /**
     * Static so levelEnd and the static transition methods can reach it; each new Level5Scene
     * replaces the stage they act on.
     */
    private static Stage stage;
    private static RoomView roomView;
    private static ShelveView shelveView;
    private static MastView mastView;
    private static LowMastView lowMastView;
    private static ZombieView zombieView;
    private static ChesterView chesterView;
    private static RopeView ropeView;
    private static CaptanView captanView;
    private static Chester2View chester2View;
    private static CapZombieView capZombieView;
    private static TableView tableView;
    private static Chester3View chester3View;
    private static CannonView cannonView;
    private static Chester4View chester4View;
    private static WheelView wheelView;

    /**
     * Both come from getInstance, so the same slot and slots actors are shared with every other
     * user of those singletons.
     */
    private Slot slot;
    private Slots slots;
    /**
     * SlotListener gets a copy of this primitive in its constructor, so later writes here never
     * reach it; itemCliced writes SlotListener.slotsVisible instead.
     */
    private boolean  slotsVisible;
    /**
     * Public static so the listeners and other classes can show, hide or move these groups
     * directly.
     */
    public static Group groupSlot, groupSlot1, groupCloseItem;
    private Actor closeItems;
    private BigItemVeiw groupBigItem;




    public Level5Scene() {
        // The level 5 sound set is loaded before melody2 starts playing.
        MyGdxGame.getInstance().getSound().loadSoundVariableLevel5();
        MyGdxGame.getInstance().getSound().melody2();

        // Built first but added to the stage last, so it is drawn above every other actor.
        Image blackStrip = new BlackStrip().getBackgroud();
        slot = Slot.getInstance();
        slots = Slots.getInstance();

        roomView = new RoomView();
        shelveView = new ShelveView();
        mastView = new MastView();
        lowMastView = new LowMastView();
        zombieView = new ZombieView();
        chesterView = new ChesterView();
        ropeView = new RopeView();
        captanView = new CaptanView();
        chester2View = new Chester2View();
        capZombieView = new CapZombieView();
        tableView = new TableView();
        chester3View = new Chester3View();
        cannonView = new CannonView();
        chester4View = new Chester4View();
        wheelView = new WheelView();

        //заставка со слотами
        groupSlot1 = new Group();
        // The slot panel starts hidden; it only appears once the slot listener acts.
        slotsVisible = false;
        groupSlot1.addActor(slots);
        groupSlot1.setVisible(slotsVisible);
        // Runs after slots is added, so the adapter fills a group that already holds the panel
        // background.
        ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);

        //заставка и прозрачная кнопка для ее закрытия
        groupCloseItem =  new Group();

        groupSlot =  new Group();
        // The listener receives the panel group, its starting visibility (false) and the close
        // group, so tapping the slot can open the panel and the catcher together.
        groupSlot.addListener(new SlotListener(groupSlot1, slotsVisible, groupCloseItem));
        groupSlot.addActor(slot);

        closeItems = new Actor();
        // An invisible actor the size of the whole screen, used only to catch taps anywhere and
        // close the slot panel through SlotsCloseListener.
        closeItems.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        closeItems.addListener(new SlotsCloseListener(groupSlot1, groupCloseItem));
        groupCloseItem.addActor(closeItems);
        // Hidden by default so the catcher does not swallow taps meant for the scene views.
        groupCloseItem.setVisible(false);

        //заставка с большим предметом
        groupBigItem = new BigItemVeiw();
        groupBigItem.setVisible(false);

        // World size is 800 by 480, stretched to any window. The camera is centred at y 187.5
        // rather than 240, so the visible world runs from y -52.5 to 427.5.
        stage = new Stage(new StretchViewport(800, 480));
        stage.getCamera().position.set(400, 187.5f, 0);

        // Add order is draw order: later actors are drawn on top and receive touches first.
        // roomView is therefore the bottom layer and wheelView the topmost scene.
        stage.addActor(roomView);
        stage.addActor(shelveView);
        stage.addActor(mastView);
        stage.addActor(lowMastView);
        stage.addActor(zombieView);
        stage.addActor(chesterView);
        stage.addActor(ropeView);
        stage.addActor(captanView);
        stage.addActor(chester2View);
        stage.addActor(capZombieView);
        stage.addActor(tableView);
        stage.addActor(chester3View);
        stage.addActor(cannonView);
        stage.addActor(chester4View);
        stage.addActor(wheelView);

        // The close catcher sits above all scenes but below the slot panel, so taps on slot items
        // reach the panel before the full-screen catcher.
        stage.addActor(groupCloseItem);
        stage.addActor(groupSlot1);
        stage.addActor(groupSlot);
        stage.addActor(groupBigItem);

        stage.addActor(new PauseSaveGroup());
        stage.addActor(blackStrip);
        // Alpha is forced to 0 first, so the fade-in always starts from black whatever the initial
        // stage colour was.
        stage.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(2)));
    }


    /**
     * Only starts a two second fade-out of the whole stage. Nothing here switches screens, so the
     * caller must handle what follows.
     */
    public static void levelEnd() {stage.addAction(Actions.fadeOut(2));}
    /**
     * Only nine of the fifteen views have getters; the rest are reachable only through this
     * class's transition methods.
     */
    public static RoomView getRoomView() {return roomView;}
    public static ShelveView getShelveView() {return shelveView;}
    public static LowMastView getLowMastView() {return lowMastView;}
    public static CaptanView getCaptanView() {return captanView;}
    public static Chester2View getChester2View() {return chester2View;}
    public static Chester3View getChester3View() {return chester3View;}
    public static TableView getTableView() {return tableView;}
    public static Chester4View getChester4View() {return chester4View;}
    public static WheelView getWheelView() {return wheelView;}

    @Override
    public void show() {
        // Input goes to the stage only while this screen is shown; hide sets the processor back to
        // null.
        Gdx.input.setInputProcessor(stage);
        Gdx.app.log("Level5", " show()");
    }

    @Override
    public void render(float delta) {
        // Clearing to opaque black each frame keeps areas outside the stretched stage black as
        // well.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();

        // The flags are checked after drawing, so the result of a click becomes visible on the
        // next frame. Both handlers can run in the same frame.
        if (ItemInSlotsAdapter.getInstance().isItemClic()) {
            itemCliced();
        }
        if(ItemInSlotsAdapter.getInstance().isItemDoubleClick()) {
            itemDoubleCliced();
        }
    }

    /**
     * Swaps the shown slot item, hides the panel and slides it to y -100 over one second. It
     * resets the click flag so render handles it only once, and hides the close catcher.
     */
    public void itemCliced(){
        MyGdxGame.getInstance().getSound().itemPlay();
        groupSlot.removeActor(slot.getItemBefore());
        groupSlot.addActor(slot.getItem());
        // Written through the static field on SlotListener, because the listener's own copy is the
        // state that controls panel toggling.
        SlotListener.slotsVisible = false;
        groupSlot1.addAction(Actions.moveTo(0, -100, 1));
        ItemInSlotsAdapter.getInstance().setItemClic(false);
        groupCloseItem.setVisible(false);

    }

    //заставка с большим предметом
    public void itemDoubleCliced(){
        // The previous item is removed before the new one is added, so the enlarged view shows
        // only one item at a time.
        groupBigItem.removeActor(groupBigItem.getItemBefore());
        groupBigItem.addActor(groupBigItem.getItem());
        groupBigItem.setVisible(true);
        // Clearing the flag stops render from re-adding the item on every following frame.
        ItemInSlotsAdapter.getInstance().setItemDoubleClick(false);
        groupCloseItem.setVisible(false);
    }

    @Override
    public void resize(int width, int height) {
        Gdx.app.log("Level5", "resize()");
        // update(width, height) does not centre the camera, so the position set in the constructor
        // (400, 187.5) is kept after every resize.
        stage.getViewport().update(width, height);
    }

    @Override
    public void pause() {
        Gdx.app.log("Level5", "pause()");
    }

    @Override
    public void resume() {
        Gdx.app.log("Level5", "resume()");
    }

    @Override
    public void hide() {
        Gdx.app.log("Level5", "hide()");
        Gdx.input.setInputProcessor(null);
    }

    @Override
    public void dispose() {
        // Only the stage is disposed here; sounds loaded in the constructor are not released by
        // this method.
        stage.dispose();
    }

    public Vector2 getCoord() {
        // Converts the raw pointer position into stage coordinates, allowing for the flipped y
        // axis, the stretch and the offset camera.
        return stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
    }


    //ROOM VIEW
    public static void toShelve() {
        // Every transition below follows one pattern. It plays footsteps and makes the target
        // visible, then fades the target to full alpha over 0.5 s. At the same time the source
        // fades to alpha 0 and is hidden.
        MyGdxGame.getInstance().getSound().footstepsPlay();
        shelveView.setVisible(true);
        shelveView.addAction(Actions.alpha(1, 0.5f));
        // The sequence hides the source only after its fade ends. Once hidden, it stops drawing
        // and stops catching touches that should reach the new view.
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromShelve() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        // setVisible must come before the alpha action, because a hidden actor is not drawn while
        // it fades back in.
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        shelveView.addAction(action);
    }

    public static void toMast() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        mastView.setVisible(true);
        mastView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromMast() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        mastView.addAction(action);
    }

    public static void toLowMast() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        lowMastView.setVisible(true);
        lowMastView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        roomView.addAction(action);

        // The low mast zombie appears only when it is switched on and not yet killed, so entering
        // again after it dies does nothing.
        if(getLowMastView().zombieOn && !getLowMastView().zombieDie) getLowMastView().zombieCome();
    }

    public static void backFromLowMast() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        lowMastView.addAction(action);
    }

    public static void toZombieView() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        zombieView.setVisible(true);
        zombieView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        roomView.addAction(action);

        // Entering the zombie view also triggers the low mast zombie, not zombieView, under the
        // same two conditions as toLowMast.
        if(getLowMastView().zombieOn && !getLowMastView().zombieDie) getLowMastView().zombieCome();
    }

    public static void backFromZombueView() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        zombieView.addAction(action);
    }

    public static void toChesterView() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        chesterView.setVisible(true);
        chesterView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromChesterView() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        chesterView.addAction(action);
    }

    public static void toRopeView() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        ropeView.setVisible(true);
        ropeView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromRopeView() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        ropeView.addAction(action);
    }

    public static void toCaptanView() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        captanView.setVisible(true);
        captanView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        roomView.addAction(action);

        // The captain zombie comes only after the bottle is taken in chester2View and only while
        // it is still alive.
        if(!captanView.zombieDie && getChester2View().bottleTake) captanView.zombieCome();
    }

    public static void backFromCaptanView() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        captanView.addAction(action);
    }

    public static void toChester2View() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        chester2View.setVisible(true);
        chester2View.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backFromChester2View() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        chester2View.addAction(action);
    }

    /**
     * This view is entered from captanView, not the room, so the captain view is the one faded
     * out.
     */
    public static void toCapZombieView() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        capZombieView.setVisible(true);
        capZombieView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        captanView.addAction(action);
    }

    public static void backFromCapZombieView() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        // Returns to captanView rather than the room, mirroring toCapZombieView.
        captanView.setVisible(true);
        captanView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        capZombieView.addAction(action);
    }

    public static void toTableView() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        tableView.setVisible(true);
        tableView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        roomView.addAction(action);
    }

    public static void backTableView() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        tableView.addAction(action);
    }

    /**
     * Chester3View is nested under tableView, so the table view is faded out here and restored by
     * backChester3View.
     */
    public static void toChester3View() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        chester3View.setVisible(true);
        chester3View.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        tableView.addAction(action);
    }

    public static void backChester3View() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        tableView.setVisible(true);
        tableView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        chester3View.addAction(action);
    }

    public static void toCannonView() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        cannonView.setVisible(true);
        cannonView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        roomView.addAction(action);
    }

    /**
     * Returns from the cannon view straight to the room view.
     */
    public static void backCannonView() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        cannonView.addAction(action);
    }

    public static void toChester4View() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        chester4View.setVisible(true);
        chester4View.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        roomView.addAction(action);
    }


    public static void backChester4View() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        chester4View.addAction(action);
    }

    public static void toWheelView() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        wheelView.setVisible(true);
        wheelView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        roomView.addAction(action);
    }

    /**
     * Last transition pair: the wheel view always returns to the room view.
     */
    public static void backWheelView() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0.0f, 0.5f), Actions.visible(false));
        wheelView.addAction(action);
    }
}
