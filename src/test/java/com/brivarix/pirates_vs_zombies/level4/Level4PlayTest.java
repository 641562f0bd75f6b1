package com.brivarix.pirates_vs_zombies.level4;

import static com.brivarix.pirates_vs_zombies.GameDriver.call;
import static com.brivarix.pirates_vs_zombies.GameDriver.play;
import static com.brivarix.pirates_vs_zombies.GameDriver.playUntil;
import static com.brivarix.pirates_vs_zombies.GameDriver.stage;
import static com.brivarix.pirates_vs_zombies.GameDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.brivarix.pirates_vs_zombies.GameDriver;
import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level4.item.Binoculars;
import com.brivarix.pirates_vs_zombies.level4.item.Candle;
import com.brivarix.pirates_vs_zombies.level4.item.Chain;
import com.brivarix.pirates_vs_zombies.level4.item.Compas;
import com.brivarix.pirates_vs_zombies.level4.item.Dandruff;
import com.brivarix.pirates_vs_zombies.level4.item.Dinamit;
import com.brivarix.pirates_vs_zombies.level4.item.Gun;
import com.brivarix.pirates_vs_zombies.level4.item.Hook;
import com.brivarix.pirates_vs_zombies.level4.item.Key40;
import com.brivarix.pirates_vs_zombies.level4.item.Matches;
import com.brivarix.pirates_vs_zombies.level4.item.Rope;
import com.brivarix.pirates_vs_zombies.level4.item.Stamp;
import com.brivarix.pirates_vs_zombies.menu.Menu;
import com.brivarix.pirates_vs_zombies.menu.levelSelect.LevelSelect;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Level 4 as a player plays it: the game starts with lev = 4 saved, Play opens level 4, and the
 * tests tap hot spots, item windows, the inventory bar and the code panels. All tests share the one
 * game; the rule tests run first (name order) and leave the room as it was but for the compass, a
 * hint item (its scene in GunView) that the play-through does not need.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class Level4PlayTest {

    // Room hot spots (RoomView bounds, centres).
    private static final float[] BOAT = {485, 80}, GUN = {260, 80}, WARDROBE = {260, 220},
            ROPE = {335, 140}, CANDLE = {400, 185}, CHESTER = {530, 190}, DOWN = {610, 165},
            CHESTER2 = {700, 155}, BUCKET = {695, 50}, BOOK = {770, 85}, LEFT = {50, 250},
            PIRATE = {160, 225};

    @BeforeClass
    public static void startLevel4() {
        GameDriver.start(4);
        GameDriver.playUntilScreen(Menu.class, 10);
        // Play (menu/PlayButton 475,291 255x65 in the button group, which sits at x 160).
        playUntil("Play shown", 20, () -> {
            // 762,323 is the Play button's centre: x = 160 + 475 + 255/2 ≈ 762, y = 291 + 65/2 ≈
            // 323.
            Actor hit = stage().hit(762, 323, true);
            // The hit may land on the button's image rather than the ImageButton, so the parent is
            // tried. A null hit means nothing is there yet.
            Actor button = hit instanceof ImageButton ? hit : hit == null ? null : hit.getParent();
            // The group's alpha must reach 1 (fade-in over) before the tap, or the button would
            // not answer.
            return button instanceof ImageButton && button.getParent().getColor().a == 1;
        });
        tap(762, 323);
        GameDriver.playUntilScreen(Level4Scene.class, 30);
        // The level must show its room before any test taps a hot spot.
        shown(RoomView.class);
    }

    @AfterClass
    public static void stop() {
        GameDriver.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void a_wrongItemOnATargetDoesNothing() {
        go(BOAT, BoatView.class);
        // This is the only item taken before the loop, so the inventory is expected to hold
        // exactly the compass.
        take(150, 300, Compas.class);
        back();
        // The compass on every other item target: it stays in the inventory and in the hand.
        Object[][] targets = {{CANDLE, CandleView.class, 450f, 200f}, {BOOK, BookView.class, 400f, 200f},
                {PIRATE, PirateView.class, 475f, 220f}, {DOWN, DownView.class, 350f, 200f},
                {LEFT, LeftView.class, 400f, 300f}};
        for (Object[] t : targets) {
            go((float[]) t[0], (Class<? extends Group>) t[1]);
            select(Compas.class);
            // The 0.7 s wait lets a target that did accept the compass take it before the check.
            tap((float) t[2], (float) t[3], 0.7f);
            // A wrong target must neither take the compass nor add anything.
            assertEquals(t[1] + " took the compass", List.of(Compas.class), items());
            assertEquals(Compas.class, call(() -> Slot.getInstance().getItem().getClass()));
            back();
        }
        // Its own target uses it up.
        go(GUN, GunView.class);
        select(Compas.class);
        tap(500, 230);
        // The compass is the only item held, so an empty inventory means its own target used it.
        playUntil("compass used", 5, () -> itemsNow().isEmpty());
        back();
    }

    @Test
    public void b_stepsOutOfOrderDoNothing() {
        // Before the gun is taken from the net, the captain zombie does not come.
        go(PIRATE, PirateView.class);
        play(1);
        // The captain zombie shows as a ZombeWalk or ZombeFight child of the pirate view.
        assertFalse("the zombie came before the gun was taken", call(() -> {
            for (Actor a : Level4Scene.getPirateView().getChildren()) {
                if (a instanceof ZombeWalk || a instanceof ZombeFight) {
                    return true;
                }
            }
            return false;
        }));
        // The way out (beside the handcuffs) is shut before the zombie is killed.
        tap(150, 350, 0.5f);
        // An action on the stage root would be the level-end fade starting.
        assertFalse("level end fade", call(() -> stage().getRoot().hasActions()));
        // Even after 2.5 s the level is not left and the saved level stays 4.
        play(2.5f);
        assertTrue(GameDriver.screen() instanceof Level4Scene);
        assertEquals(4, (int) call(() -> MyGdxGame.getInstance().getLevel()));
        back();
    }

    @Test
    public void c_levelPlaysThroughToLevelSelectWithLevel5Open() {
        // Boat: the box code 7 4 6 1 (Panel41), then the binoculars, looked through on the left.
        go(BOAT, BoatView.class);
        tap(450, 150, 0.3f);
        code(7, 4, 6, 1);
        take(400, 170, Binoculars.class);
        back();
        go(LEFT, LeftView.class);
        select(Binoculars.class);
        tap(400, 300);
        hotSpot(752, 52); // looking through them: the tap-anywhere catcher is over the hidden back
        tap(400, 300, 0.7f);
        back();
        // Matches from the bucket light the candle; the candle lights the book.
        go(BUCKET, BucketView.class);
        take(450, 200, Matches.class);
        back();
        go(CANDLE, CandleView.class);
        useUp(Matches.class, 450, 200);
        take(450, 200, Candle.class);
        back();
        go(BOOK, BookView.class);
        useUp(Candle.class, 400, 200);
        back();
        // Chest: code 0 6 3 4 (Panel42), the chain.
        go(CHESTER, ChesterView.class);
        tap(450, 200, 0.3f);
        code(0, 6, 3, 4);
        take(450, 200, Chain.class);
        back();
        // Wardrobe: open, chain on the rope, chains to 0 2 3 1, the stamp.
        go(WARDROBE, WardrobeView.class);
        tap(400, 250, 0.7f);
        useUp(Chain.class, 450, 250);
        // The first chain is left at 0; the next three get 2, 3 and 1 taps for 0 2 3 1.
        tapTimes(350, 250, 2);
        tapTimes(450, 250, 3);
        tapTimes(550, 250, 1);
        take(400, 170, Stamp.class);
        back();
        go(BOOK, BookView.class);
        useUp(Stamp.class, 400, 200);
        back();
        // Second chest: code 9 2 0 1 (Panel43), the dynamite, then the key.
        go(CHESTER2, Chester2View.class);
        tap(350, 200, 0.3f);
        code(9, 2, 0, 1);
        take(350, 200, Dinamit.class);
        take(350, 200, Key40.class);
        back();
        // The key opens the handcuffs; the hook comes free.
        go(PIRATE, PirateView.class);
        useUp(Key40.class, 475, 220);
        hotSpot(500, 230);
        take(500, 230, Hook.class);
        back();
        go(ROPE, RopeView.class);
        take(450, 220, Rope.class);
        back();
        // Down: hook, look, dynamite thrown, rope, and down to the net.
        go(DOWN, DownView.class);
        useUp(Hook.class, 350, 200);
        tap(350, 200, 0.7f);
        useUp(Dinamit.class, 350, 200);
        useUp(Rope.class, 350, 200);
        tap(350, 200);
        shown(RopeNetView.class);
        // Net: the dandruff frees the gun.
        take(175, 375, Dandruff.class);
        useUp(Dandruff.class, 350, 200);
        hotSpot(350, 200);
        take(350, 200, Gun.class);
        // Back from the net returns to DownView, not the room, so back() would wait for the wrong
        // view.
        tap(752, 52);
        shown(DownView.class);
        back();
        // The captain zombie comes; the gun kills it; the way out ends the level.
        go(PIRATE, PirateView.class);
        hotSpot(425, 220);
        useUp(Gun.class, 425, 220);
        hotSpot(150, 350);
        tap(150, 350);

        GameDriver.playUntilScreen(Menu.class, 30);
        // The level select counts only once it is visible and fully faded in.
        playUntil("level select shown", 10, () -> levelSelect().isVisible() && levelSelect().getColor().a == 1);
        assertTrue(call(() -> {
            // level5Open is private, so it is read by reflection.
            Field open = LevelSelect.class.getDeclaredField("level5Open");
            open.setAccessible(true);
            return open.getBoolean(levelSelect());
        }));
        assertEquals(5, (int) call(() -> MyGdxGame.getInstance().getLevel()));
        // The reached level must also be saved as "lev" in the "pirate" preferences, not only held
        // in memory.
        assertEquals(5, (int) call(() -> Gdx.app.getPreferences("pirate").getInteger("lev", 0)));
    }

    private static LevelSelect levelSelect() {
        for (Actor a : Menu.stage.getActors()) {
            if (a instanceof LevelSelect) {
                return (LevelSelect) a;
            }
        }
        // Fails the test here rather than with a null further on.
        throw new AssertionError("no level select");
    }

    /** Waits until the given view is the top one shown, fully faded in, with no view fading. */
    private static void shown(Class<? extends Group> view) {
        playUntil(view.getSimpleName() + " shown", 10, () -> {
            Actor top = null;
            for (Actor a : stage().getActors()) {
                // Only actors from the level's own package count as views. The last visible one in
                // stage order is the top.
                if (a.getClass().getPackage() == RoomView.class.getPackage() && a.isVisible()) {
                    // A view still running an action is fading, so the wait goes on.
                    if (a.hasActions()) {
                        return false;
                    }
                    top = a;
                }
            }
            return top != null && top.getClass() == view && top.getColor().a == 1;
        });
    }

    private static void go(float[] spot, Class<? extends Group> view) {
        tap(spot[0], spot[1]);
        shown(view);
    }

    private static void back() {
        tap(752, 52);
        shown(RoomView.class);
    }

    /** Waits until a hot spot (a bare Actor) is the top actor at the position. */
    private static void hotSpot(float x, float y) {
        playUntil("hot spot at " + x + "," + y, 10, () -> {
            Actor hit = stage().hit(x, y, true);
            // The class must be exactly Actor. An image, window or other subclass on top means the
            // hot spot is still covered.
            return hit != null && hit.getClass() == Actor.class;
        });
    }

    private static void tapTimes(float x, float y, int times) {
        for (int i = 0; i < times; i++) {
            tap(x, y, 0.1f);
        }
    }

    /** Taps each wheel of the open code panel (poz1..poz4) up to its digit. */
    private static void code(int... digits) {
        for (int i = 0; i < 4; i++) {
            // The wheels sit at x 210, 330, 450 and 570. Code 7 4 6 1 taps the first 7 times, the
            // fourth once; a 0 gets no taps.
            tapTimes(210 + 120 * i, 240, digits[i]);
        }
        // Gives the panel time to take the last digit and open.
        play(0.7f);
    }

    /** Taps the item's spot, then its item window, and waits for the item in the inventory. */
    private static void take(float x, float y, Class<?> item) {
        tap(x, y, 0.3f);
        // The item window is shown at the screen centre, whatever spot opened it.
        tap(400, 200);
        playUntil(item.getSimpleName() + " taken", 5, () -> itemsNow().contains(item));
        play(0.3f);
    }

    /** Opens the inventory bar and taps the item, which goes into the out-item slot. */
    private static void select(Class<?> item) {
        // A tap while the bar is still sliding could miss it or close it again.
        playUntil("bar still", 5, () -> !Level4Scene.groupSlot1.hasActions());
        tap(58, 55);
        // Y 120 is where the bar rests when fully open.
        playUntil("bar open", 5, () -> Level4Scene.groupSlot1.getY() == 120);
        int i = items().indexOf(item);
        assertTrue(item.getSimpleName() + " in the inventory", i >= 0);
        // Item i's centre is 124 + i * 100 + 45: 169 for the first, 269 for the second.
        tap(124 + i * 100 + 45, 60);
        // isItemClic false means the slot has finished taking the item.
        playUntil(item.getSimpleName() + " in hand", 5, () -> Slot.getInstance().getItem() != null
                && Slot.getInstance().getItem().getClass() == item
                && !ItemInSlotsAdapter.getInstance().isItemClic());
        play(0.3f);
    }

    /** Uses the item on the target and waits until it has left the inventory. */
    private static void useUp(Class<?> item, float x, float y) {
        select(item);
        tap(x, y);
        // The item leaving the inventory is the only sign here that the target accepted it.
        playUntil(item.getSimpleName() + " used", 5, () -> !itemsNow().contains(item));
        play(0.7f);
    }

    private static List<Class<?>> items() {
        // call runs itemsNow on the game's thread, which the inventory must only be read from.
        return call(Level4PlayTest::itemsNow);
    }

    /** The inventory's item classes; on the game's thread only. */
    private static List<Class<?>> itemsNow() {
        List<Class<?>> classes = new ArrayList<>();
        for (Actor a : ItemsSlot.getInstance().getAllItem()) {
            classes.add(a.getClass());
        }
        return classes;
    }
}
