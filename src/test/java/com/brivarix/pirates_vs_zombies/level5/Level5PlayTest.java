package com.brivarix.pirates_vs_zombies.level5;

import static com.brivarix.pirates_vs_zombies.GameDriver.call;
import static com.brivarix.pirates_vs_zombies.GameDriver.play;
import static com.brivarix.pirates_vs_zombies.GameDriver.playUntil;
import static com.brivarix.pirates_vs_zombies.GameDriver.playUntilScreen;
import static com.brivarix.pirates_vs_zombies.GameDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.brivarix.pirates_vs_zombies.GameDriver;
import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level5.item.Axe;
import com.brivarix.pirates_vs_zombies.level5.item.Binocle;
import com.brivarix.pirates_vs_zombies.level5.item.Bottle;
import com.brivarix.pirates_vs_zombies.level5.item.Compas;
import com.brivarix.pirates_vs_zombies.level5.item.Cross;
import com.brivarix.pirates_vs_zombies.level5.item.Flag;
import com.brivarix.pirates_vs_zombies.level5.item.Gun;
import com.brivarix.pirates_vs_zombies.level5.item.Key50;
import com.brivarix.pirates_vs_zombies.level5.item.Map;
import com.brivarix.pirates_vs_zombies.level5.item.Matches;
import com.brivarix.pirates_vs_zombies.level5.item.Paper;
import com.brivarix.pirates_vs_zombies.level5.item.STWeel;
import com.brivarix.pirates_vs_zombies.level5.item.Shot;
import com.brivarix.pirates_vs_zombies.menu.Menu;
import com.brivarix.pirates_vs_zombies.menu.levelSelect.LevelSelect;
import java.lang.reflect.Field;
import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Plays level 5 from the menu to its end by taps, then the rules the play-through does not take.
 * Taps go to stage positions of the hot spots; each tap first waits until the actor a player
 * touches there answers through the named listener (fades and timers have run).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class Level5PlayTest {

    /**
     * The game is started once per class. Later entries come back from the level select instead of
     * starting again.
     */
    private static boolean started;

    @AfterClass
    public static void stop() {
        GameDriver.stop();
    }

    @Test
    public void level5FromMenuToTheEnd() {
        enterLevel5();
        // shelves: code 3745 on Panel51, the flag
        go("ShelveListener", 735, 200);
        tapOn("BoxListener", 400, 155);
        code(3, 7, 4, 5);
        tapOn("FlagListener", 300, 130);
        take(Flag.class);
        back();
        // mast: the flag raises it, the axe
        go("MastListener", 420, 340);
        use(Flag.class);
        tapOn("FlagListener", 400, 225);
        tapOn("FlagUpListener", 400, 225);
        tapOn("AxeListener", 500, 225);
        take(Axe.class);
        back();
        // low mast: the axe cuts the rope, the zombie comes; a second axe kills it
        go("LowMastListener", 430, 210);
        use(Axe.class);
        tapOn("Click1Listener", 575, 170);
        tapOn("AxeListener", 650, 60);
        take(Axe.class);
        use(Axe.class);
        tapOn("KillListener", 300, 300);
        // The zombie view is entered from the low mast, so two backs are needed to reach the room.
        go("ToZombieListener", 300, 300);
        // the dead zombie: matches and key
        tapOn("MatchesListener", 550, 50);
        take(Matches.class);
        tapOn("KeyListener", 375, 250);
        take(Key50.class);
        back();
        back();
        // chest: the key opens it, the gun, then the map
        go("ChesterListener", 375, 100);
        use(Key50.class);
        tapOn("OpenChesterListener", 400, 250);
        tapOn("GunListener", 400, 250);
        take(Gun.class);
        tapOn("MapListener", 400, 250);
        take(Map.class);
        back();
        // rope: a shot
        go("RopeListener", 245, 155);
        tapOn("ShotListener", 420, 200);
        take(Shot.class);
        back();
        // captain: he raises his hand, the gun breaks his four bottles, the cross
        go("CaptainListener", 175, 300);
        tapOn("CaptanListener", 500, 175);
        use(Gun.class);
        // The four bottles sit at x 245, 295, 345 and 395.
        for (int i = 1; i <= 4; i++) {
            tapOn("Bottle" + i + "Listener", 195 + 50 * i, 200);
        }
        tapOn("CrossListener", 625, 175);
        take(Cross.class);
        back();
        // second chest: the cross opens it, a shot and the bottle
        go("Chester2Listener", 42, 190);
        use(Cross.class);
        tapOn("BoxListener", 400, 155);
        tapOn("BoxOpenListener", 400, 155);
        tapOn("ShotListener", 500, 155);
        take(Shot.class);
        tapOn("BottleListener", 300, 155);
        take(Bottle.class);
        back();
        // captain again: his zombie comes for the bottle; the gun kills it, the bottle goes too
        go("CaptainListener", 175, 300);
        use(Gun.class);
        tapOn("KillListener", 500, 175);
        // Killing this zombie takes both the gun and the bottle out of the inventory.
        playUntil("gun and bottle gone", 10, () -> held(Gun.class) + held(Bottle.class) == 0);
        go("ZombieListener", 500, 175);
        tapOn("CompasListener", 600, 60);
        take(Compas.class);
        back();
        back();
        // table: map, then compass, the paper; its chest opens with 4970 on Panel52
        go("TableListener", 735, 75);
        use(Map.class);
        tapOn("MapListener", 400, 140);
        use(Compas.class);
        tapOn("CompasListener", 400, 140);
        take(Paper.class);
        go("ChesterListener", 280, 345);
        tapOn("BoxListener", 400, 185);
        code(4, 9, 7, 0);
        tapOn("BinocleListener", 300, 200);
        take(Binocle.class);
        tapOn("ShotListener", 500, 200);
        take(Shot.class);
        back();
        back();
        // cannons: load 2, 1, 3 with the shots, fire 2, 1, 3 with the matches; the binocle sees the ship sink
        go("CannonListener", 320, 260);
        use(Shot.class);
        tapOn("Cannon2Listener", 425, 120);
        use(Shot.class);
        tapOn("Cannon1Listener", 150, 180);
        use(Shot.class);
        tapOn("Cannon3Listener", 700, 120);
        use(Matches.class);
        tapOn("Cannon2ShootListener", 425, 120);
        tapOn("Cannon1ShootListener", 150, 180);
        tapOn("Cannon3ShootListener", 700, 120);
        // Cannon 3 has fired once image 16 shows and image 12 is hidden.
        playUntil("cannon 3 fired", 8, () -> cannonImage("backgroundScene14_16").isVisible()
                && !cannonImage("backgroundScene14_12").isVisible());
        play(0.5f);
        // Half a second on, the fired state must not have been undone.
        assertTrue("cannon 3's aftermath stays", call(() -> cannonImage("backgroundScene14_16").isVisible()));
        use(Binocle.class);
        tapOn("BinocularusListener", 450, 300);
        tapOn("ViewOffListener", 450, 300);
        back();
        // All three shots are loaded and the matches are used on the last firing.
        assertEquals(0, count(Shot.class) + count(Matches.class));
        // fourth chest: code 8231 on Panel53, the wheel
        go("Chester4Listener", 200, 57);
        tapOn("BoxListener", 400, 205);
        code(8, 2, 3, 1);
        tapOn("WheelListener", 400, 205);
        take(STWeel.class);
        back();
        // helm: the wheel fits, code 6372 on Panel54 turns it and ends the game
        go("WheelListener", 570, 105);
        use(STWeel.class);
        tapOn("WheelListener", 400, 185);
        tapOn("WheelMoveListener", 400, 185);
        code(6, 3, 7, 2);

        // The ending runs its whole sequence before the menu's level select comes up, hence the 40
        // s.
        playUntil("the menu's level select after the end", 40, Level5PlayTest::levelSelectShown);
        MyGdxGame game = MyGdxGame.getInstance();
        // At the end the inventory and the out-item slot are both empty.
        assertTrue(call(() -> ItemsSlot.getInstance().isEmpty()));
        assertNull(call(() -> Slot.getInstance().getItem()));
        // Level 5 is the last, so the level stays 5 in memory and in the saved preferences.
        assertEquals(5, (int) call(game::getLevel));
        assertEquals(5, (int) call(() -> game.getPreferences().getInteger("lev", 0)));
    }

    @Test
    public void stepsOutOfOrderDoNothing() {
        inLevel5WithShot();
        // a code short of 3745 keeps the shelves' box shut and the flag out of reach
        go("ShelveListener", 735, 200);
        tapOn("BoxListener", 400, 155);
        // 3 7 4 4 is one tap short of 3745 on the last digit.
        code(3, 7, 4, 4);
        // The code panel still answers at its first digit, so it did not close as on the right
        // code.
        assertTrue(call(() -> listens(210, 240, "NumPoz1Listener")));
        tapOn("CloseButtonListener", 644, 334);
        // The box, not the flag, still answers where the flag would be.
        assertTrue(call(() -> listens(300, 130, "BoxListener")));
        back();
        // cannon 1 and cannon 3 do not load before cannon 2
        go("CannonListener", 320, 260);
        tap(150, 180, 0.3f);
        tap(700, 120, 0.3f);
        // The shot stays held, so neither cannon took it.
        assertEquals(1, count(Shot.class));
        assertTrue(call(() -> listens(425, 120, "Cannon2Listener")));
        back();
        // before the bottle is taken no zombie comes to the captain
        go("CaptainListener", 175, 300);
        // Two seconds give a zombie that would come time to appear. The captain must still answer
        // as before.
        play(2);
        assertTrue(call(() -> listens(500, 175, "CaptanListener")));
        back();
    }

    @Test
    public void wrongItemOnATargetDoesNothing() {
        inLevel5WithShot();
        // the shot opens no chest, raises no flag, cuts no rope, breaks no bottle, fits no helm
        go("ChesterListener", 375, 100);
        tapOn("OpenChesterListener", 400, 250);
        assertTrue(call(() -> listens(400, 250, "OpenChesterListener")));
        back();
        go("MastListener", 420, 340);
        tapOn("FlagListener", 400, 225);
        assertTrue(call(() -> listens(400, 225, "FlagListener")));
        back();
        go("LowMastListener", 430, 210);
        tapOn("Click1Listener", 575, 170);
        play(1.5f);
        assertTrue(call(() -> listens(575, 170, "Click1Listener")));
        // A cut rope would bring the zombie on, so zombieOn must stay false.
        assertFalse(call(() -> Level5Scene.getLowMastView().zombieOn));
        back();
        go("CaptainListener", 175, 300);
        tapOn("CaptanListener", 500, 175);
        tapOn("Bottle1Listener", 245, 200);
        assertTrue(call(() -> listens(245, 200, "Bottle1Listener") && listens(295, 200, "Bottle2Listener")));
        back();
        go("WheelListener", 570, 105);
        tapOn("WheelListener", 400, 185);
        assertTrue(call(() -> listens(400, 185, "WheelListener")));
        back();
        // After five wrong targets the shot is still held once and still in the out-item slot.
        assertEquals(1, count(Shot.class));
        assertTrue(call(() -> Slot.getInstance().getItem() instanceof Shot));
    }

    /** Starts the game with lev = 5 saved (or comes back from the level select) and taps Play. */
    private static void enterLevel5() {
        if (!started) {
            GameDriver.start(5);
            started = true;
        }
        playUntilScreen(Menu.class, 30);
        if (call(Level5PlayTest::levelSelectShown)) {
            // the level select's 0.5 s fade in must be over, or it hides the menu buttons again
            play(1.5f);
            // Back from the level select to the menu, whose Play button is then tapped.
            tapOn("Back", 692, 433);
        }
        tapOn("PlayListener", 762, 323);
        playUntilScreen(Level5Scene.class, 40);
        play(1);
    }

    /** A fresh level 5 (after the play-through) with the rope's shot in the out-item slot. */
    private static void inLevel5WithShot() {
        // After the play-through the screen is the menu, so the level is entered afresh.
        if (!started || !(GameDriver.screen() instanceof Level5Scene)) {
            enterLevel5();
        }
        // The shot is fetched only once, so the second rule test reuses the one the first left in
        // the slot.
        if (count(Shot.class) == 0) {
            go("RopeListener", 245, 155);
            tapOn("ShotListener", 420, 200);
            take(Shot.class);
            back();
            use(Shot.class);
        }
    }

    /** Waits until the actor at (x, y) answers through the listener, then taps it. */
    private static void tapOn(String listener, float x, float y) {
        waitFor(listener, x, y);
        // The 0.3 s after the tap lets the answer start before the next wait.
        tap(x, y, 0.3f);
    }

    private static void waitFor(String listener, float x, float y) {
        playUntil(listener + " at " + x + "," + y, 20, () -> listens(x, y, listener));
    }

    /** A tap that changes the view: the fade takes 0.5 s. */
    private static void go(String listener, float x, float y) {
        tapOn(listener, x, y);
        // After the tap, the 0.5 s lets the fade finish.
        play(0.5f);
    }

    private static void back() {
        go("ButtonListener", 752, 52);
    }

    /** Tap on an item window: the item goes into the inventory. */
    private static void take(Class<?> item) {
        // Several shots can be held at once, so "taken" means one more than before, not merely
        // present.
        int before = count(item);
        tapOn("WindowItem", 400, 240);
        playUntil(item.getSimpleName() + " taken", 5, () -> held(item) == before + 1);
    }

    /** Opens the inventory bar and taps the item, which goes into the out-item slot. */
    private static void use(Class<?> item) {
        tapOn("SlotListener", 58, 55);
        // The index is found on the game's thread and gives the item's place on the bar.
        int index = call(() -> {
            for (int i = 0; i < ItemsSlot.getInstance().getAmount(); i++) {
                if (item.isInstance(ItemsSlot.getInstance().getItem(i))) {
                    return i;
                }
            }
            return -1;
        });
        assertTrue(item.getSimpleName() + " held", index >= 0);
        // Item i's centre on the bar is 169 + i * 100: 169, 269, 369 and so on.
        tapOn("ItemListener", 169 + index * 100, 60);
        playUntil(item.getSimpleName() + " in the slot", 5, () -> item.isInstance(Slot.getInstance().getItem()));
        play(0.5f);
    }

    /** Taps each digit area of the shown code panel as many times as its digit. */
    private static void code(int... digits) {
        // The first digit area answering shows the panel is up before any digit tap.
        waitFor("NumPoz1Listener", 210, 240);
        for (int p = 0; p < 4; p++) {
            for (int n = 0; n < digits[p]; n++) {
                // Digit areas at x 210, 330, 450 and 570. Each tap steps its digit once; a 0 gets
                // no taps.
                tap(210 + 120 * p, 240, 0.05f);
            }
        }
        play(0.5f);
    }

    private static int count(Class<?> item) {
        return call(() -> held(item));
    }

    /** How many of the item the inventory holds (on the game's thread). */
    private static int held(Class<?> item) {
        int n = 0;
        for (Actor a : ItemsSlot.getInstance().getAllItem()) {
            n += item.isInstance(a) ? 1 : 0;
        }
        return n;
    }

    /** Whether the actor a tap at (x, y) reaches, or a group above it, has the named listener. */
    private static boolean listens(float x, float y, String listener) {
        // The listener may sit on a group above the hit actor, so parents are walked up to the
        // root.
        for (Actor a = GameDriver.stage().hit(x, y, true); a != null; a = a.getParent()) {
            for (EventListener l : a.getListeners()) {
                // This is a prefix match on the listener's class name, so "Back" or "WindowItem"
                // match any name that starts with them.
                if (l.getClass().getSimpleName().startsWith(listener)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** An image of the cannons' view, by its field name. */
    private static Actor cannonImage(String name) {
        try {
            // The image is a private field of the first CannonView found on the stage.
            Field field = CannonView.class.getDeclaredField(name);
            field.setAccessible(true);
            for (Actor a : GameDriver.stage().getActors()) {
                if (a instanceof CannonView) {
                    return (Actor) field.get(a);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no cannon view");
    }

    private static boolean levelSelectShown() {
        // Menu.stage is only looked at while the menu is the screen.
        if (!(MyGdxGame.getInstance().getScreen() instanceof Menu)) {
            return false;
        }
        for (Actor a : Menu.stage.getRoot().getChildren()) {
            if (a instanceof LevelSelect && a.isVisible()) {
                return true;
            }
        }
        return false;
    }
}
