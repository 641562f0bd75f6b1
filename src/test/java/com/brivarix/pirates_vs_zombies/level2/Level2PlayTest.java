/*
 * Plays level 2 by simulated taps and frame steps through GameDriver, and reads private game state
 * by reflection to wait on and check each outcome. Test a walks the whole level from the menu and
 * ends with level 3 unlocked and saved. Tests b and c enter level 2 again and check that a wrong
 * item or a wrong panel code leaves the level as it was. The NAME_ASCENDING order matters:
 * enterLevel2 takes Play only while the game's level is 2, and the level select once test a has
 * raised it. pick and use build on go and back, and each waits on polled state, not on fixed time
 * alone.
 */
package com.brivarix.pirates_vs_zombies.level2;

import static com.brivarix.pirates_vs_zombies.GameDriver.call;
import static com.brivarix.pirates_vs_zombies.GameDriver.play;
import static com.brivarix.pirates_vs_zombies.GameDriver.playUntil;
import static com.brivarix.pirates_vs_zombies.GameDriver.playUntilScreen;
import static com.brivarix.pirates_vs_zombies.GameDriver.screen;
import static com.brivarix.pirates_vs_zombies.GameDriver.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.brivarix.pirates_vs_zombies.GameDriver;
import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level2.item.Axe20;
import com.brivarix.pirates_vs_zombies.level2.item.Bucket22;
import com.brivarix.pirates_vs_zombies.level2.item.Feather;
import com.brivarix.pirates_vs_zombies.level2.item.Feather22;
import com.brivarix.pirates_vs_zombies.level2.item.Fish2;
import com.brivarix.pirates_vs_zombies.level2.item.Furfur;
import com.brivarix.pirates_vs_zombies.level2.item.Guns;
import com.brivarix.pirates_vs_zombies.level2.item.Key20;
import com.brivarix.pirates_vs_zombies.level2.item.Knife2;
import com.brivarix.pirates_vs_zombies.level2.item.Rope;
import com.brivarix.pirates_vs_zombies.level2.item.Shot;
import com.brivarix.pirates_vs_zombies.level2.item.Stone20;
import com.brivarix.pirates_vs_zombies.level2.item.Torch2;
import com.brivarix.pirates_vs_zombies.menu.Menu;
import java.lang.reflect.Field;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Level 2 played by taps from the menu to its end, then the rules its steps rest on. The play-through
 * runs first; the rule tests then enter level 2 again from the level select.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class Level2PlayTest {

    // hot spots of the room (stage positions)
    private static final float[] TABLE = {175, 160}, TORCH = {480, 280}, TABLE2 = {575, 70},
            PARROT = {50, 340}, CHEST = {150, 60}, LADDER = {270, 60}, CANNON = {475, 170},
            HOLE = {680, 180}, RETICLE = {270, 280}, BARREL = {410, 50}, UPPER_HOLE = {750, 360},
            EXIT = {375, 310};
    /**
     * BACK is the back button of the close-up views; WINDOW is tapped on a shown item window to
     * move the item into the bar.
     */
    private static final float[] BACK = {752, 52}, WINDOW = {400, 250};
    // Panel21 digit areas and close area; Panel20 digit areas
    private static final float[][] P21 = {{210, 240}, {330, 240}, {450, 240}, {570, 240}};
    /**
     * Tapping here hides Panel21 without checking the code, and test c relies on the digits
     * surviving that.
     */
    private static final float[] P21_CLOSE = {644, 334};
    /**
     * Four digit areas in a two-by-two grid; code taps each area once per unit of its digit.
     */
    private static final float[][] P20 = {{350, 250}, {460, 250}, {350, 140}, {460, 140}};

    @BeforeClass
    public static void start() {
        // Runs once for the whole class, so the three tests share one running game and its saved
        // progress.
        GameDriver.start(2);
    }

    @AfterClass
    public static void stop() {
        GameDriver.stop();
    }

    @Test
    public void a_playsLevel2FromTheMenuToItsEnd() {
        enterLevel2();
        go(TABLE2);
        pick(150, 70, Shot.class, 0.3f);                 // the cannon shot lies on the table
        back();
        go(TABLE);
        tap(300, 175, 0.5f);                             // the barrel opens Panel20
        code(P20, 2, 4, 1, 3);
        // Acceptance is seen as the panel leaving its parent, not as a visibility change, so the
        // wait polls hasParent.
        playUntil("Panel20 accepted", 5, () -> !view("tableVeiw").<Actor>get("panel").hasParent());
        pick(300, 175, Furfur.class, 0.3f);
        back();
        go(TORCH);
        use(Furfur.class, 425, 200);                     // lights the fire
        pick(425, 200, Torch2.class, 0.3f);
        back();
        go(CANNON);
        use(Shot.class, 450, 220);                       // loads the cannon
        go(new float[] {150, 250});                      // to the back of the cannon
        use(Torch2.class, 300, 200);                     // fires: the holes open in the room
        // Two backs are needed because the cannon's rear view was entered from the cannon view,
        // not from the room.
        back();
        back();
        go(CHEST);
        pick(110, 260, Rope.class, 0.3f);
        back();
        go(LADDER);
        use(Rope.class, 290, 135);
        pick(290, 135, Bucket22.class, 0.3f);
        back();
        go(HOLE);
        use(Bucket22.class, 350, 240);
        // The spot at 450,150 takes no tap until toBucket shows, so going on before this wait
        // would miss it.
        playUntil("way to the bucket", 6, () -> view("holeView").<Actor>get("toBucket").isVisible());
        go(new float[] {450, 150});
        pick(375, 150, Fish2.class, 0.3f);
        back();
        back();
        go(UPPER_HOLE);
        use(Fish2.class, 450, 190);
        // This window needs a longer delay (1.2 s) before it can be tapped.
        pick(450, 190, Feather22.class, 1.2f);
        back();
        go(TABLE);
        use(Feather22.class, 450, 150);                  // dips the feather in the ink
        pick(520, 180, Feather.class, 0.3f);
        use(Feather.class, 550, 50);                     // writes on the paper: the code of the box
        back();
        go(TABLE2);
        tap(425, 160, 0.5f);                             // the box opens Panel21
        // Gives 5-1-8-2: the first area is tapped five times, the second once, the third eight
        // times and the fourth twice.
        code(P21, 5, 1, 8, 2);
        playUntil("Panel21 accepted", 5, () -> !view("table2Veiw").<Actor>get("panel").hasParent());
        pick(425, 160, Stone20.class, 0.3f);
        back();
        go(PARROT);
        use(Stone20.class, 400, 175);
        pick(400, 175, Key20.class, 2.2f);               // the key shows after the parrot's cry
        back();
        go(CHEST);
        use(Key20.class, 400, 150);
        pick(425, 310, Knife2.class, 0.3f);
        back();
        go(RETICLE);
        use(Knife2.class, 350, 240);
        pick(350, 240, Axe20.class, 0.3f);
        back();
        go(BARREL);
        use(Axe20.class, 450, 190);
        pick(400, 60, Guns.class, 0.3f);
        back();
        go(EXIT);
        use(Guns.class, 400, 150);                       // shoots the lock
        playUntil("door", 8, () -> view("exitView").<Actor>get("doorOpen").isVisible());
        tap(400, 220);                                   // opens the door: the zombie comes
        // Only 0.6 s of frames follow the door tap before this shot, so the zombie is hit while it
        // walks in.
        tap(400, 220, 0.6f);                             // the Guns are still held: kills it as it walks in
        assertTrue(call(() -> view("exitView").<Boolean>get("zombieDie")));
        assertFalse("the walk's end brings no fight back", call(() -> view("exitView").<Actor>get("zombieFight").hasParent()));
        playUntil("guns down", 12, () -> {
            Actor guns = view("exitView").get("gunsGroup");
            // The y bound alone could pass while the move is still running, so the wait also needs
            // the actions to be finished.
            return guns.getY() < -424 && guns.getActions().size == 0;
        });
        tap(400, 220);                                   // through the door

        playUntilScreen(Menu.class, 30);
        playUntil("level select", 10, () -> {
            Actor select = new Ref(Menu.class).get("levelSelect");
            // Waits for the level select to be fully faded in (alpha 1) before its lock is read.
            return select.isVisible() && select.getColor().a == 1;
        });
        // A nested Ref: the level select is read from Menu's static field, then its own lockLVL3
        // field.
        assertFalse(call(() -> new Ref(new Ref(Menu.class).get("levelSelect")).<Actor>get("lockLVL3").isVisible()));
        assertEquals(3, (int) call(() -> MyGdxGame.getInstance().getLevel()));
        // The default of 0 makes a missing "lev" key fail the check instead of matching.
        assertEquals(3, (int) call(() -> Gdx.app.getPreferences("pirate").getInteger("lev", 0)));
    }

    @Test
    public void b_wrongItemOrStepOutOfOrderDoesNothing() {
        enterLevel2();
        tap(HOLE[0], HOLE[1], 0.8f);                     // no hole before the cannon has fired
        // self() is the view actor itself, so this reads the views' visibility, not one of their
        // fields.
        assertTrue(call(() -> view("roomView").self().isVisible() && !view("holeView").self().isVisible()));
        go(TABLE2);
        pick(150, 70, Shot.class, 0.3f);
        back();
        go(TORCH);
        use(Shot.class, 425, 200);                       // the shot on the fire
        // The refused shot stays in the out-item slot and in the bar, and the torch hot spot stays
        // hidden.
        assertTrue(call(() -> Slot.getInstance().getItem() instanceof Shot && holds(Shot.class)
                && !view("fireVeiw").<Actor>get("torchClick").isVisible()));
        back();
    }

    @Test
    public void c_panel21WrongCodeLeavesTheBoxShutAndCloseKeepsTheDigits() {
        enterLevel2();
        go(TABLE2);
        tap(425, 160, 0.5f);
        // The last digit is 1 where 2 is needed, so the box stays shut.
        code(P21, 5, 1, 8, 1);
        assertTrue(call(() -> panel21().isVisible() && panel21().hasParent()
                && view("table2Veiw").<Actor>get("box").hasParent()
                && !view("table2Veiw").<Actor>get("cookieClick").isVisible()));
        tap(P21_CLOSE[0], P21_CLOSE[1], 0.5f);
        assertFalse(call(() -> panel21().isVisible()));
        tap(425, 160, 0.5f);                             // open again: the digits are kept
        assertTrue(call(() -> panel21().isVisible()));
        // digit(1) to digit(4) read numPoz1 to numPoz4 of the panel.
        assertArrayEquals(new int[] {5, 1, 8, 1}, call(() -> new int[] {digit(1), digit(2), digit(3), digit(4)}));
        // A single tap raises the last digit from 1 to 2, and the panel accepts 5182 with no
        // separate confirm tap.
        tap(P21[3][0], P21[3][1], 0.5f);                 // one more on the last digit: 5182
        assertTrue(call(() -> !panel21().hasParent() && view("table2Veiw").<Actor>get("cookieClick").isVisible()));
        back();
    }

    // ---- player helpers ----

    /** Into level 2 as a player: Play on the first start, else level 2 from the level select. */
    private static void enterLevel2() {
        // Test c starts where test b left off, in level 2's room, so it returns here without going
        // through the menu.
        if (screen() instanceof Level2Scene) {
            return;
        }
        playUntilScreen(Menu.class, 15);
        // At level 2 the menu's Play leads into level 2. At any other level the level select is
        // swiped along until level 2 is in front.
        if (call(() -> MyGdxGame.getInstance().getLevel()) == 2) {
            playUntil("menu buttons", 20, () -> {
                Actor buttons = new Ref(Menu.class).get("menuButton");
                return buttons.isVisible() && buttons.getColor().a == 1;
            });
            tap(760, 323);                               // Play
        } else {
            GameDriver.swipe(850, 150, 450, 150);        // level select: on to level 2
            play(0.5f);
            // The level buttons slide after the swipe, so the tap waits until their actions have
            // ended.
            playUntil("level 2 in front", 10, () -> new Ref(new Ref(Menu.class).get("levelSelect"))
                    .<Actor>get("levelsButton").getActions().size == 0);
            tap(400, 280);
        }
        playUntilScreen(Level2Scene.class, 40);
        // One more second of frames after the screen switch, before the first tap.
        play(1);
    }

    private static void go(float[] spot) {
        tap(spot[0], spot[1], 0.8f);
    }

    private static void back() {
        go(BACK);
    }

    /** Taps the spot that shows an item window, then the window: the item goes into the bar. */
    private static void pick(float x, float y, Class<?> item, float windowDelay) {
        // windowDelay is how long the item window takes to appear after its spot is tapped.
        tap(x, y, windowDelay);
        tap(WINDOW[0], WINDOW[1]);
        playUntil(item.getSimpleName() + " taken", 5, () -> holds(item));
        play(0.3f);
    }

    /** Opens the bar, taps the item into the out-item slot, then taps it on the target. */
    private static void use(Class<?> item, float x, float y) {
        // The bar index is found on the game's thread; with no such item the test fails with an
        // AssertionError naming it.
        int index = call(() -> {
            for (int i = 0; i < ItemsSlot.getInstance().getAmount(); i++) {
                if (item.isInstance(ItemsSlot.getInstance().getItem(i))) {
                    return i;
                }
            }
            throw new AssertionError("no " + item.getSimpleName() + " in the bar");
        });
        tap(58, 55);
        // The bar counts as open once groupSlot1 has reached y 120.
        playUntil("bar open", 5, () -> Level2Scene.groupSlot1.getY() == 120);
        // Bar slots are 100 apart, starting at x 169, so index 2 is tapped at x 369.
        tap(169 + index * 100, 60);
        playUntil(item.getSimpleName() + " in the slot", 5, () -> item.isInstance(Slot.getInstance().getItem()));
        play(1.1f);
        tap(x, y, 0.6f);
    }

    private static void code(float[][] digits, int... code) {
        // Exactly four values are read, so a shorter code throws an index error; a 0 taps that
        // area not at all and leaves its digit unchanged.
        for (int i = 0; i < 4; i++) {
            for (int n = 0; n < code[i]; n++) {
                tap(digits[i][0], digits[i][1], 0.1f);
            }
        }
        play(0.3f);
    }

    // ---- reads of game state (on the game's thread) ----

    private static boolean holds(Class<?> item) {
        for (Actor a : ItemsSlot.getInstance().getAllItem()) {
            if (item.isInstance(a)) {
                return true;
            }
        }
        return false;
    }

    private static Ref view(String name) {
        // Reads the named static field of Level2Scene, which is the view actor, and wraps it so
        // its own fields can be read.
        return new Ref(new Ref(Level2Scene.class).get(name));
    }

    private static Actor panel21() {
        return view("table2Veiw").get("panel");
    }

    private static int digit(int wheel) {
        // wheel runs from 1 to 4, matching the numPoz field names.
        return new Ref(panel21()).<Integer>get("numPoz" + wheel);
    }

    /** Reads a private field of an object, or a static one of a class. */
    private static final class Ref {
        /**
         * Either a Class, for a static field, or an instance, for one of its fields.
         */
        private final Object owner;

        Ref(Object owner) {
            this.owner = owner;
        }

        Actor self() {
            return (Actor) owner;
        }

        @SuppressWarnings("unchecked")
        <T> T get(String name) {
            try {
                // getDeclaredField looks only at this exact class, so a field declared in a
                // superclass is not found. A Class owner is read with a null receiver.
                Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner instanceof Class ? null : owner);
            } catch (ReflectiveOperationException e) {
                // Any reflective failure becomes an AssertionError, so a renamed or missing field
                // fails the test instead of being skipped.
                throw new AssertionError(e);
            }
        }
    }
}
