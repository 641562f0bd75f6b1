package com.brivarix.pirates_vs_zombies.level1;

import static com.brivarix.pirates_vs_zombies.GameDriver.call;
import static com.brivarix.pirates_vs_zombies.GameDriver.play;
import static com.brivarix.pirates_vs_zombies.GameDriver.playUntil;
import static com.brivarix.pirates_vs_zombies.GameDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.brivarix.pirates_vs_zombies.GameDriver;
import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level1.item.Axe;
import com.brivarix.pirates_vs_zombies.level1.item.Coin;
import com.brivarix.pirates_vs_zombies.level1.item.Drill;
import com.brivarix.pirates_vs_zombies.level1.item.Key10;
import com.brivarix.pirates_vs_zombies.level1.item.Key11;
import com.brivarix.pirates_vs_zombies.level1.item.Lamp;
import com.brivarix.pirates_vs_zombies.level1.item.Matches;
import com.brivarix.pirates_vs_zombies.level1.item.Rope;
import com.brivarix.pirates_vs_zombies.level1.item.RopeHook;
import com.brivarix.pirates_vs_zombies.level1.item.Shot;
import com.brivarix.pirates_vs_zombies.level1.item.Sword;
import com.brivarix.pirates_vs_zombies.level1.item.Wheel;
import com.brivarix.pirates_vs_zombies.menu.Menu;
import com.brivarix.pirates_vs_zombies.menu.levelSelect.LevelSelect;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Plays level 1 from the menu to its end, then replays it from the level select to try the
 * level's rules (the game starts once per class, so the order is fixed).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class Level1PlayTest {

    @AfterClass
    public static void stop() {
        GameDriver.stop();
    }

    @Test
    public void a_playsLevel1FromMenuToLevelSelectWithLevel2Open() {
        // A saved level of 1 is what lets finishing this level open level 2.
        MyGdxGame game = GameDriver.start(1);
        GameDriver.playUntilScreen(Menu.class, 15);
        // the Play button (475, 291, 255 x 65 in the button group moved 160 to the right)
        playUntil("Play button shown", 20, () -> {
            // Menu.stage is read directly, because the menu stage is static.
            Actor hit = Menu.stage.hit(762, 323, true);
            return hit != null && (hit instanceof ImageButton || hit.getParent() instanceof ImageButton);
        });
        tap(762, 323);
        GameDriver.playUntilScreen(Level1Scene.class, 40);
        play(0.7f);
        assertEquals("RoomView", shown());

        go(530, 80, "CannonView");                     // cannon: the shot lies by it
        tap(510, 70);
        take(Shot.class);
        back("RoomView");
        go(100, 240, "ExitView");
        go(300, 60, "BoxView");                        // the box under the exit ladder
        use(Shot.class, 400, 150);                     // the shot breaks the box
        tap(600, 140);
        take(Wheel.class);
        back("ExitView");
        back("RoomView");
        go(530, 80, "CannonView");
        use(Wheel.class, 400, 130);                    // the wheel fits the cannon
        tap(300, 300, 0.7f);                           // the cannon is moved
        tap(200, 150);                                 // the drill lay under it
        take(Drill.class);
        back("RoomView");
        go(140, 100, "BarelView");
        use(Drill.class, 500, 230);                    // drilling drains the barrel
        // The drain takes time, so the test waits for waterLow rather than a fixed delay.
        playUntil("water drained", 10, () -> (Boolean) field(Level1Scene.getBarelUpView(), "waterLow"));
        back("RoomView");
        go(50, 145, "BarelUpView");
        go(350, 250, "BarelInsideView");
        tap(450, 180);
        take(Axe.class);
        back("BarelUpView");
        back("RoomView");
        go(195, 350, "CeilView");
        use(Axe.class, 725, 180);                      // the axe cuts the rope: sword and key fall
        tap(200, 170);
        take(Sword.class);
        tap(160, 60);
        take(Key11.class);
        back("RoomView");
        go(230, 160, "ChestView");
        use(Key11.class, 590, 140);                    // the key opens the lock
        tap(590, 230, 0.7f);                           // the lid opens
        tap(590, 230);
        take(Coin.class);
        back("RoomView");
        go(550, 250, "MonkeyView");
        use(Coin.class, 450, 230);                     // the monkey takes the coin ...
        // The matches window shows some seconds after the coin, so the test waits for it before
        // the tap.
        playUntil("matches shown", 10, Level1PlayTest::matchesWindowShown);
        tap(400, 250);                                 // ... and gives the matches after 4 s
        take(Matches.class);
        back("RoomView");
        go(420, 200, "LampView");
        use(Matches.class, 350, 180);                  // the matches light the lamp
        tap(350, 180);
        take(Lamp.class);
        back("RoomView");
        go(330, 150, "CornerView");
        use(Lamp.class, 450, 230);                     // the lamp lights the corner: the zombie comes
        // This gives the zombie time to come before the sword.
        play(1);
        use(Sword.class, 400, 200);                    // the sword kills it
        go(450, 110, "ZombieView");
        tap(550, 70);
        take(Rope.class);
        back("CornerView");
        back("RoomView");
        go(230, 160, "ChestView");
        use(Rope.class, 205, 100);                     // the rope on the hook
        tap(330, 80);
        take(RopeHook.class);
        back("RoomView");
        go(230, 60, "DownCannonView");
        use(RopeHook.class, 200, 275);                 // the rope hook pulls the key out of the cannon
        take(Key10.class);
        back("RoomView");
        go(100, 240, "ExitView");
        use(Key10.class, 500, 250);                    // the key opens the door
        // Every item picked in the level has been used by the time the door opens.
        assertTrue(inventory().isEmpty());
        tap(500, 250);                                 // through the door: the level ends

        GameDriver.playUntilScreen(Menu.class, 40);
        play(0.7f);
        assertTrue(call(() -> levelSelect().isVisible()));
        assertTrue(call(() -> (Boolean) field(levelSelect(), "level2Open")));
        assertEquals(2, (int) call(game::getLevel));
        // Level 2 is also flushed to the preferences, not only held in the game.
        assertEquals(2, (int) call(() -> Gdx.app.getPreferences("pirate").getInteger("lev")));
    }

    /** Level 1 again from the level select: wrong items and early steps change nothing. */
    @Test
    public void b_wrongItemOrStepOutOfOrderDoesNothing() {
        // This depends on the first test ending on the menu with the level select shown. 400, 280
        // is the level 1 tile.
        assertTrue("runs after the play-through", GameDriver.screen() instanceof Menu);
        tap(400, 280);                                 // the level 1 tile
        GameDriver.playUntilScreen(Level1Scene.class, 40);
        play(0.7f);
        assertTrue(inventory().isEmpty());

        go(50, 145, "BarelUpView");                    // barrel not drained yet
        tap(350, 250, 0.7f);
        assertEquals("BarelUpView", shown());
        back("RoomView");
        go(230, 160, "ChestView");                     // the lid and the coin before the lock
        tap(590, 230, 0.7f);
        tap(590, 230, 0.7f);
        tap(400, 250, 0.7f);
        // Taps before the lock is opened give no item.
        assertEquals(List.of(), inventory());
        back("RoomView");
        go(530, 80, "CannonView");
        tap(510, 70);
        take(Shot.class);
        use(Shot.class, 400, 130);                     // not the wheel: the cannon stays put
        tap(300, 300, 0.7f);
        tap(200, 150, 0.7f);
        tap(400, 250, 0.7f);
        assertEquals(List.of("Shot"), inventory());
        back("RoomView");
        go(330, 150, "CornerView");
        tap(450, 230, 0.7f);                           // the shot does not light the corner
        assertEquals(List.of("Shot"), inventory());
        assertTrue(call(() -> !cornerView().lightOn));
        back("RoomView");
        go(100, 240, "ExitView");
        tap(500, 250, 0.7f);                           // the shot does not open the door
        assertFalse(call(() -> ((Actor) field(Level1Scene.getExitView(), "endClick")).isVisible()));
        tap(500, 250, 0.7f);
        assertEquals("ExitView", shown());
        assertEquals(List.of("Shot"), inventory());
        // Replaying level 1 leaves the saved level at 2.
        assertEquals(2, (int) call(() -> Gdx.app.getPreferences("pirate").getInteger("lev")));
    }

    /** The sword chosen the moment the zombie comes kills it before its walk ends: it stays dead. */
    @Test
    public void c_zombieKilledBeforeItsWalkEndsStaysDead() {
        // This depends on the second test ending in the exit view.
        assertEquals("runs after the rules", "ExitView", shown());
        back("RoomView");
        GameDriver.run(() -> { // as pickups do
            ItemsSlot.getInstance().add(new Lamp());
            ItemsSlot.getInstance().add(new Sword());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level1Scene.groupSlot1);
        });
        go(330, 150, "CornerView");
        hold(Lamp.class);
        tap(450, 230);                                 // the lamp lights the corner: the zombie walks in
        // Calling the sword's listener in the same frame chooses it without waiting for the bar,
        // so the kill lands while the zombie still walks. It assumes the first listener is a
        // ClickListener.
        GameDriver.run(() -> {                         // the sword's tap in the bar, at once
            Actor sword = ItemsSlot.getInstance().getItem(inventoryNow().indexOf("Sword"));
            ((ClickListener) sword.getListeners().first()).clicked(new InputEvent(), 0, 0);
        });
        tap(400, 200);                                 // kills it while it still walks
        play(1);
        assertTrue(call(() -> cornerView().zombieDie));
        // The fight actor must not be attached once the zombie has died early.
        assertFalse("no fight over the dead zombie", call(() -> ((Actor) field(cornerView(), "zombieFight")).hasParent()));
    }

    /** A new window size reaches the level's stage, which maps touches through it. */
    @Test
    public void d_stageFollowsTheWindowSize() {
        // The resize runs on the game's thread, as the backend would run it.
        GameDriver.run(() -> MyGdxGame.getInstance().getScreen().resize(1600, 850));
        assertEquals("1600x850", call(() -> {
            Viewport viewport = ((Stage) field(MyGdxGame.getInstance().getScreen(), "stage")).getViewport();
            return viewport.getScreenWidth() + "x" + viewport.getScreenHeight();
        }));
    }

    // --- a player's moves -------------------------------------------------------------------

    /** Taps a hot spot that leads to another view and waits until only that view shows. */
    private static void go(float x, float y, String view) {
        tap(x, y);
        // Waiting for one view only means that a fade, during which two views show, does not count
        // as arrival.
        playUntil(view, 10, () -> view.equals(shownNow()));
    }

    private static void back(String view) {
        // 752, 52 is the back button of the level 1 views.
        go(752, 52, view);
    }

    /** Takes the item from its window (a tap anywhere on it). */
    private static void take(Class<?> item) {
        // The first 0.3 s lets the item's window appear, and the second lets it close after the
        // pick.
        play(0.3f);
        tap(400, 250);
        playUntil(item.getSimpleName() + " taken", 10,
                () -> inventoryNow().contains(item.getSimpleName()));
        play(0.3f);
    }

    /** Opens the bar, puts the item into the out-item slot, waits for the bar to go, taps the target. */
    private static void use(Class<?> item, float x, float y) {
        hold(item);
        tap(x, y, 0.7f);
    }

    private static void hold(Class<?> item) {
        // The order of the inventory is the order of places in the bar.
        int index = inventory().indexOf(item.getSimpleName());
        assertTrue(item.getSimpleName() + " in " + inventory(), index >= 0);
        tap(58, 55, 0.7f);
        tap(124 + index * 100 + 45, 60);
        playUntil(item.getSimpleName() + " held", 10,
                () -> item.isInstance(Slot.getInstance().getItem()));
        // The target tap must wait until the bar has left the screen, or the bar takes it.
        playUntil("bar gone", 10, () -> Level1Scene.groupSlot1.getY() == -100);
    }

    // --- what the player sees ---------------------------------------------------------------

    /** The one level 1 view shown, or null while two are (during a change). */
    private static String shownNow() {
        String name = null;
        for (Actor actor : GameDriver.stage().getActors()) {
            // Views are the visible top-level actors from the level1 package. Other visible actors
            // are skipped.
            if (actor.isVisible() && actor.getClass().getPackage().getName().endsWith(".level1")) {
                if (name != null) {
                    return null;
                }
                name = actor.getClass().getSimpleName();
            }
        }
        return name;
    }

    private static String shown() {
        return call(Level1PlayTest::shownNow);
    }

    private static List<String> inventoryNow() {
        List<String> names = new ArrayList<>();
        for (Actor item : ItemsSlot.getInstance().getAllItem()) {
            names.add(item.getClass().getSimpleName());
        }
        return names;
    }

    private static List<String> inventory() {
        return call(Level1PlayTest::inventoryNow);
    }

    private static boolean matchesWindowShown() {
        for (Actor actor : GameDriver.stage().getActors()) {
            if (actor instanceof MonkeyView) {
                // This assumes that the last child of the monkey view is the matches window.
                return ((Group) actor).getChildren().peek().isVisible();
            }
        }
        return false;
    }

    private static CornerView cornerView() {
        for (Actor actor : GameDriver.stage().getActors()) {
            if (actor instanceof CornerView) {
                return (CornerView) actor;
            }
        }
        throw new AssertionError("no corner view");
    }

    private static LevelSelect levelSelect() {
        for (Actor actor : Menu.stage.getActors()) {
            if (actor instanceof LevelSelect) {
                return (LevelSelect) actor;
            }
        }
        throw new AssertionError("no level select in " + Arrays.toString(Menu.stage.getActors().toArray()));
    }

    private static Object field(Object owner, String name) {
        try {
            // Only a field declared on the owner's own class is found, not an inherited one. A
            // missing name fails the test.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
