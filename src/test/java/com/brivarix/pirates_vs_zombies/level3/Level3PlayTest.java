package com.brivarix.pirates_vs_zombies.level3;

import static org.junit.Assert.assertEquals;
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
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level3.item.Candle;
import com.brivarix.pirates_vs_zombies.level3.item.Cheese;
import com.brivarix.pirates_vs_zombies.level3.item.Gun;
import com.brivarix.pirates_vs_zombies.level3.item.Hammer;
import com.brivarix.pirates_vs_zombies.level3.item.Hat;
import com.brivarix.pirates_vs_zombies.level3.item.Hook;
import com.brivarix.pirates_vs_zombies.level3.item.HookRope;
import com.brivarix.pirates_vs_zombies.level3.item.Key31;
import com.brivarix.pirates_vs_zombies.level3.item.Key32;
import com.brivarix.pirates_vs_zombies.level3.item.Matches;
import com.brivarix.pirates_vs_zombies.level3.item.Mirror;
import com.brivarix.pirates_vs_zombies.level3.item.Rom;
import com.brivarix.pirates_vs_zombies.level3.item.Sails;
import com.brivarix.pirates_vs_zombies.menu.Menu;
import com.brivarix.pirates_vs_zombies.menu.levelSelect.LevelSelect;
import java.lang.reflect.Field;
import org.junit.AfterClass;
import org.junit.Test;

/** Level 3 played by taps from the menu to its end, back in the menu's level select. */
public class Level3PlayTest {

    // Room hot spots (stage positions of RoomView's actors).
    static final float[] SELVE = {720, 225}, SKULL = {170, 200}, CANDLES = {60, 175}, ROPE = {200, 65},
            CHESTER = {350, 100}, BOX = {490, 70}, PIRATE = {455, 275}, NET = {590, 175}, WALL = {60, 335};
    /**
     * The back button of every close-up view.
     */
    static final float BACK_X = 752, BACK_Y = 52;

    @AfterClass
    public static void stop() {
        GameDriver.stop();
    }

    @Test
    public void playsLevel3FromMenuToLevelSelectWithLevel4Open() {
        MyGdxGame game = enterLevel3();

        // Shelf: the mirror. On the barrel it throws the sun onto the wall (the code's hint).
        go(SELVE, SelveView.class);
        take(580, 300, Mirror.class);
        back(RoomView.class);
        use(Mirror.class, 715, 70);
        go(WALL, WallView.class);
        back(RoomView.class);
        // Box: the hand, then the box opens Panel31; the code 3-8-0-5 opens it.
        go(BOX, BoxView.class);
        tap(550, 125);
        tap(450, 120);
        enterCode();
        take(320, 120, Hammer.class);
        take(560, 120, Candle.class);
        // Both items come out of the opened box, one take after the other.
        back(RoomView.class);
        // Skull table: the hammer breaks the skull, the matches lie inside.
        go(SKULL, TableSkullView.class);
        use(Hammer.class, 520, 275);
        take(520, 275, Matches.class);
        back(RoomView.class);
        // Candle table: the candle, then the matches light candles 1, 3, 5, 6, 7; the sail shows.
        go(CANDLES, TableCandleView.class);
        use(Candle.class, 395, 195);
        choose(Matches.class);
        // Five taps with 0.3 s between them. The held Matches are not used up, so no use() is
        // needed.
        for (float[] c : new float[][] {{120, 250}, {320, 250}, {380, 350}, {470, 350}, {520, 260}}) {
            tap(c[0], c[1]);
        }
        take(390, 100, Sails.class);
        back(RoomView.class);
        // Shelf, on to the ship: the sails, columns 1-0-2, the cheese.
        go(SELVE, SelveView.class);
        go(new float[] {200, 300}, ShipView.class);
        use(Sails.class, 460, 245);
        tap(380, 245);
        tap(540, 245);
        // The third tap comes before the previous fade ends. The check below makes sure that a
        // quick tap still moves the column.
        tap(540, 245);                                 // before the last fade is over
        GameDriver.play(0.5f);
        assertEquals("the columns show 1-0-2", "sail2 sail4 sail9", GameDriver.call(() -> {
            StringBuilder shown = new StringBuilder();
            for (Actor view : GameDriver.stage().getActors()) {
                // The instanceof test in the loop condition skips every actor that is not a
                // ShipView.
                for (int i = 1; view instanceof ShipView && i <= 9; i++) {
                    Actor sail = (Actor) field(view, "sail" + i);
                    // A sail that is still visible but fully faded out does not count as shown.
                    if (sail.isVisible() && sail.getColor().a > 0) {
                        shown.append(shown.length() > 0 ? " " : "").append("sail").append(i);
                    }
                }
            }
            return shown.toString();
        }));
        take(600, 60, Cheese.class);
        back(SelveView.class);
        back(RoomView.class);
        // Rope, then the hole behind it: the cheese lures out key 31 (after 2 s).
        go(ROPE, RopeView.class);
        go(new float[] {175, 275}, HoleView.class);
        use(Cheese.class, 450, 110);
        take(275, 140, Key31.class);
        back(RopeView.class);
        back(RoomView.class);
        // Chest: key 31 opens it, hat and hook inside.
        go(CHESTER, ChesterView.class);
        use(Key31.class, 450, 300);
        take(475, 340, Hat.class);
        take(320, 340, Hook.class);
        back(RoomView.class);
        // Rope: the hook on the rope gives the rope with hook.
        go(ROPE, RopeView.class);
        use(Hook.class, 450, 120);
        take(450, 120, HookRope.class);
        back(RoomView.class);
        // Pirate: the hat; after 2 s key 32.
        go(PIRATE, PiratView.class);
        use(Hat.class, 450, 200);
        take(600, 170, Key32.class);
        back(RoomView.class);
        // Net: the rope with hook; after 2 s the way to the second chest; key 32 opens it.
        go(NET, NetRopeView.class);
        use(HookRope.class, 450, 50);
        go(new float[] {450, 50}, Chester2View.class);
        use(Key32.class, 450, 150);
        take(320, 30, Gun.class);
        take(520, 200, Rom.class);
        back(NetRopeView.class);
        back(RoomView.class);
        // Pirate: the rum brings the zombie, the gun kills it; the gun slides away (4 s), the way out.
        go(PIRATE, PiratView.class);
        use(Rom.class, 450, 200);
        use(Gun.class, 450, 200);
        // The way out takes taps only after the gun has slid away. That takes about 4 s, within
        // awaitHotSpot's 10 s.
        awaitHotSpot(450, 300);
        tap(450, 300);

        // levelSelect() is null while the menu has not added it, so the null check comes before
        // isVisible.
        GameDriver.playUntil("the menu's level select", 30, () -> game.getScreen() instanceof Menu
                && levelSelect() != null && levelSelect().isVisible());
        assertEquals(4, (int) GameDriver.call(game::getLevel));
        assertEquals(4, (int) GameDriver.call(() -> Gdx.app.getPreferences("pirate").getInteger("lev")));
        assertTrue(GameDriver.call(() -> (Boolean) field(levelSelect(), "level4Open")));
    }

    static LevelSelect levelSelect() {
        // Returns the first LevelSelect among the menu stage's root children, or null if there is
        // none.
        for (Actor a : Menu.stage.getRoot().getChildren()) {
            if (a instanceof LevelSelect) {
                return (LevelSelect) a;
            }
        }
        return null;
    }

    // ---- a player's moves ----

    /** Starts the game with lev = 3 saved, taps Play in the menu and waits for level 3. */
    static MyGdxGame enterLevel3() {
        MyGdxGame game = GameDriver.start(3);
        GameDriver.playUntilScreen(Menu.class, 15);
        // The Play button (PlayButton bounds, in the button group moved 160 to the right).
        GameDriver.playUntil("the Play button", 20,
                () -> hitButton(Menu.stage.hit(700, 323, true)));
        GameDriver.tap(700, 323);
        GameDriver.playUntilScreen(Level3Scene.class, 40);
        return game;
    }

    /** Whether a tap there reaches a hot spot (a plain Actor), not a picture over it. */
    static boolean hitsHotSpot(float x, float y) {
        Actor hit = GameDriver.stage().hit(x, y, true);
        // Only an exact plain Actor counts; any subclass, such as an image lying over the spot,
        // does not.
        return hit != null && hit.getClass() == Actor.class;
    }

    static boolean hitButton(Actor hit) {
        // The hit may be a child of the button, so the parents are checked up to the root.
        for (Actor a = hit; a != null; a = a.getParent()) {
            if (a instanceof ImageButton) {
                return true;
            }
        }
        return false;
    }

    static void tap(float x, float y) {
        GameDriver.tap(x, y, 0.3f);
    }

    /** Taps a hot spot (once it takes taps) that leads to a view, and waits until that view shows. */
    static void go(float[] spot, Class<? extends Group> view) {
        awaitHotSpot(spot[0], spot[1]);
        GameDriver.tap(spot[0], spot[1]);
        awaitView(view);
    }

    /** The back button of a close-up view; waits until the view below shows. */
    static void back(Class<? extends Group> view) {
        GameDriver.tap(BACK_X, BACK_Y);
        awaitView(view);
    }

    /**
     * Waits until the view takes the taps and the views' cross-fade (0.5 s) is over: a back tap
     * before the fade's end would let the fade hide the view it goes back to, as for a player.
     */
    static void awaitView(Class<? extends Group> view) {
        GameDriver.playUntil(view.getSimpleName(), 10, () -> {
            for (Actor a : GameDriver.stage().getRoot().getChildren()) {
                // Any level 3 actor with running actions means a fade is still going on.
                if (a.getClass().getPackage() == Level3Scene.class.getPackage() && a.hasActions()) {
                    return false;
                }
            }
            // The middle of the screen must hit the expected view.
            return hitIn(view, 400, 240);
        });
    }

    static void awaitHotSpot(float x, float y) {
        GameDriver.playUntil("a hot spot at " + x + "," + y, 10, () -> hitsHotSpot(x, y));
    }

    /** Whether a tap there lands in an actor of the given type. */
    static boolean hitIn(Class<?> type, float x, float y) {
        for (Actor a = GameDriver.stage().hit(x, y, true); a != null; a = a.getParent()) {
            if (type.isInstance(a)) {
                return true;
            }
        }
        return false;
    }

    /** Panel31's code 3-8-0-5 by taps on its digit areas (position 3 stays at 0). */
    static void enterCode() {
        // Position 3 gets no taps and stays at 0. This only works if the panel's digits start at
        // 0.
        tapTimes(210, 240, 3);
        tapTimes(330, 240, 8);
        tapTimes(570, 240, 5);
    }

    static void tapTimes(float x, float y, int times) {
        for (int i = 0; i < times; i++) {
            GameDriver.tap(x, y, 0.1f);
        }
    }

    /** Taps an item's hot spot, then its item window, and checks the item went to the bar. */
    static void take(float x, float y, Class<?> item) {
        awaitHotSpot(x, y);
        tap(x, y);
        GameDriver.playUntil("the window of " + item.getSimpleName(), 5, Level3PlayTest::windowShown);
        tap(400, 200);
        // The item must be in the bar and the window gone before the next tap.
        GameDriver.playUntil(item.getSimpleName() + " in the bar", 5, () -> index(item) >= 0 && !windowShown());
    }

    /** Opens the bar and taps the item in it; waits until it sits in the out-item slot. */
    static void choose(Class<?> item) {
        int i = GameDriver.call(() -> index(item));
        assertTrue(item.getSimpleName() + " in the bar", i >= 0);
        // Slot centres are 100 apart from 124 + 45: i = 0 gives 169, i = 2 gives 369.
        float x = 124 + i * 100 + 45;
        GameDriver.tap(58, 55);
        // The bar counts as open once a tap at the item's slot reaches the item.
        GameDriver.playUntil("the bar open", 5, () -> hitIn(item, x, 60));
        GameDriver.tap(x, 60);
        GameDriver.playUntil(item.getSimpleName() + " chosen", 5, () -> item.isInstance(Slot.getInstance().getItem())
                && !ItemInSlotsAdapter.getInstance().isItemClic());
        // The bar is closed at y -100; a target tap before that could land on the bar.
        GameDriver.playUntil("the bar closed", 5, () -> Level3Scene.groupSlot1.getY() == -100);
    }

    /** Chooses the item and taps it on its target; the item is used up. */
    static void use(Class<?> item, float x, float y) {
        choose(item);
        awaitHotSpot(x, y);
        tap(x, y);
        // Only for items that are used up: an item kept after the tap makes this wait time out
        // after 5 s.
        GameDriver.playUntil(item.getSimpleName() + " used", 5, () -> index(item) < 0);
    }

    static int index(Class<?> item) {
        ItemsSlot items = ItemsSlot.getInstance();
        for (int i = 0; i < items.getAmount(); i++) {
            if (item.isInstance(items.getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    /** Whether an item window (WindowItem) shows on the current stage. */
    static boolean windowShown() {
        return shown(GameDriver.stage().getRoot());
    }

    /**
     * Hidden actors are skipped with all their children, so a window inside a hidden group does
     * not count.
     */
    private static boolean shown(Group group) {
        for (Actor a : group.getChildren()) {
            if (!a.isVisible()) {
                continue;
            }
            if (a instanceof WindowItem || a instanceof Group && shown((Group) a)) {
                return true;
            }
        }
        return false;
    }

    static Object field(Object owner, String name) throws ReflectiveOperationException {
        // Only fields declared on the owner's runtime class are found; a field declared in a
        // superclass throws NoSuchFieldException.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
