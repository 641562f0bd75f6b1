package com.brivarix.pirates_vs_zombies.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brivarix.pirates_vs_zombies.GameDriver;
import com.brivarix.pirates_vs_zombies.level1.Level1Scene;
import com.brivarix.pirates_vs_zombies.level1.item.Lamp;
import com.brivarix.pirates_vs_zombies.level1.item.Shot;
import com.brivarix.pirates_vs_zombies.level1.item.Sword;
import com.brivarix.pirates_vs_zombies.level1.item.Wheel;
import com.brivarix.pirates_vs_zombies.menu.Menu;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The inventory in level 1 as the game builds it: picks, the bar, the out-item slot, a use, the big
 * view. The second test goes on from where the first leaves the player (in the box view).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class InventoryTest {

    /**
     * The Play button takes hits only once the menu has shown it, so the tap waits for that. The
     * last 0.7 s covers the fade into the level.
     */
    @BeforeClass
    public static void toLevel1() {
        GameDriver.start(1);
        GameDriver.playUntilScreen(Menu.class, 15);
        GameDriver.playUntil("the play button", 20, () -> {
            // A hit on any child of the button counts, hence the ascendant check.
            Actor a = GameDriver.stage().hit(762, 323, true);
            return a != null && a.firstAscendant(Button.class) != null;
        });
        GameDriver.tap(762, 323);
        GameDriver.playUntilScreen(Level1Scene.class, 60);
        GameDriver.play(0.7f);
    }

    @AfterClass
    public static void stop() {
        GameDriver.stop();
    }

    /** A tap that changes the view, then the 0.5 s fade. */
    private static void go(float x, float y) {
        // The extra 0.3 s over the fade is a margin.
        GameDriver.tap(x, y, 0.8f);
    }

    private static void openBar() {
        // 58, 55 is the out-item slot. Tapping it opens the bar, or closes it when open.
        GameDriver.tap(58, 55);
        // The bar's group sits at y 120 when open and at -100 when closed.
        GameDriver.playUntil("the bar open", 10, () -> Level1Scene.groupSlot1.isVisible()
                && Level1Scene.groupSlot1.getY() == 120 && Level1Scene.groupCloseItem.isVisible());
        assertTrue(GameDriver.call(() -> SlotListener.slotsVisible));
    }

    private static void waitBarClosed() {
        GameDriver.playUntil("the bar closed", 10, () -> Level1Scene.groupSlot1.getY() == -100
                && !Level1Scene.groupCloseItem.isVisible() && !SlotListener.slotsVisible);
        // This lets actions still running after the close finish.
        GameDriver.play(0.5f);
    }

    /** Taps item i of the open bar; it goes into the out-item slot and the bar closes. */
    private static void choose(int i, Class<?> item) {
        // This is the centre of bar item i. For example, i = 2 gives x 369.
        GameDriver.tap(124 + i * 100 + 45, 60);
        GameDriver.playUntil("the chosen item held", 10, () -> held().equals(Arrays.asList(item)));
        waitBarClosed();
    }

    /** What the player sees at item i of the bar, or null. */
    private static Class<?> barAt(int i) {
        return GameDriver.call(() -> {
            Actor a = GameDriver.stage().hit(124 + i * 100 + 45, 60, true);
            // Only hits inside the bar's group count, so an empty place in the bar gives null.
            return a != null && a.isDescendantOf(Level1Scene.groupSlot1) ? a.getClass() : null;
        });
    }

    private static List<Class<?>> items() {
        return GameDriver.call(() -> {
            List<Class<?>> list = new ArrayList<>();
            for (Actor a : ItemsSlot.getInstance().getAllItem()) {
                list.add(a.getClass());
            }
            return list;
        });
    }

    /** The items shown in the out-item slot (besides its frame); must be called on the game's thread. */
    private static List<Class<?>> held() {
        List<Class<?>> list = new ArrayList<>();
        for (Actor a : Level1Scene.groupSlot.getChildren()) {
            // Slot actors are the frames, so they are not counted as held items.
            if (!(a instanceof Slot)) {
                list.add(a.getClass());
            }
        }
        return list;
    }

    private static List<Class<?>> heldNow() {
        return GameDriver.call(InventoryTest::held);
    }

    @Test
    public void a_pickChooseUseAndViewItems() {
        // room -> cannon -> the shot -> its window: the shot is picked
        go(530, 80);
        go(510, 70);
        go(400, 200);
        assertEquals(Arrays.asList(Shot.class), items());
        // back to the room -> exit -> box
        go(750, 50);
        go(100, 240);
        go(300, 110);

        openBar();
        assertEquals(Shot.class, barAt(0));
        assertNull(barAt(1));
        choose(0, Shot.class);
        assertEquals("x y w h of the held copy", "13.0 13.0 90.0 85.0", GameDriver.call(() -> {
            Actor a = Slot.getInstance().getItem();
            return a.getX() + " " + a.getY() + " " + a.getWidth() + " " + a.getHeight();
        }));
        // The out-item slot records which place in the bar its item came from.
        assertEquals(0, (int) GameDriver.call(Slot.getInstance()::getIndexActorInSlots));

        // the shot breaks the box: it leaves ItemsSlot, the bar and the out-item slot
        go(500, 130);
        assertEquals(Arrays.asList(), items());
        assertEquals(Arrays.asList(), heldNow());
        // the slot keeps a blank Actor, so a view may still read its class (level5 CaptanView)
        assertSame(Actor.class, GameDriver.call(() -> Slot.getInstance().getItem().getClass()));
        openBar();
        assertNull(barAt(0));
        // a tap on the out-item slot closes the open bar
        GameDriver.tap(58, 55);
        waitBarClosed();

        // the wheel inside the broken box, and its window
        go(600, 140);
        go(400, 200);
        assertEquals(Arrays.asList(Wheel.class), items());

        // a double tap on it shows it in the big view
        openBar();
        GameDriver.doubleTap(169, 60);
        GameDriver.playUntil("the big view", 10, () -> BigItemVeiw.item instanceof Wheel
                && BigItemVeiw.item.getParent() instanceof BigItemVeiw && BigItemVeiw.item.getParent().isVisible());
        assertEquals("190.0 120.0 420.0 230.0", GameDriver.call(() -> BigItemVeiw.item.getX() + " "
                + BigItemVeiw.item.getY() + " " + BigItemVeiw.item.getWidth() + " " + BigItemVeiw.item.getHeight()));
        GameDriver.tap(400, 200);
        GameDriver.playUntil("the big view closed", 10, () -> !BigItemVeiw.item.getParent().isVisible());
        waitBarClosed();

        // a tap outside the open bar closes it and does not reach the view (its back button)
        openBar();
        GameDriver.tap(750, 50);
        waitBarClosed();
        assertTrue(GameDriver.call(() -> Level1Scene.getExitView().getParent() != null
                && !Level1Scene.getExitView().isVisible()));
    }

    @Test
    public void b_rulesOfTheBarAndTheSlot() {
        // The inventory is set directly. The bar only shows it after the redraw.
        GameDriver.run(() -> {
            ItemsSlot.getInstance().removeAll();
            ItemsSlot.getInstance().add(new Sword());
            ItemsSlot.getInstance().add(new Wheel());
            ItemsSlot.getInstance().add(new Lamp());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level1Scene.groupSlot1);
        });
        // box -> exit -> room -> cannon
        go(750, 50);
        go(750, 50);
        go(530, 80);

        // the bar reopened at once after a choice stays open (the choice's 1 s close is dropped)
        openBar();
        // Choosing the lamp starts a 1 s close. The tap on the slot reopens the bar at once, and
        // the bar still being at 120 after 1.5 s shows that the close was dropped.
        GameDriver.tap(124 + 2 * 100 + 45, 60);
        GameDriver.playUntil("the lamp held", 10, () -> held().equals(Arrays.asList(Lamp.class)));
        GameDriver.tap(58, 55);
        GameDriver.play(1.5f);
        assertEquals(120f, GameDriver.call(Level1Scene.groupSlot1::getY), 0f);
        assertEquals(Lamp.class, barAt(2));
        GameDriver.tap(58, 55);
        waitBarClosed();

        // a wrong item on the cannon's wheel does nothing
        go(400, 130);
        assertEquals(Arrays.asList(Sword.class, Wheel.class, Lamp.class), items());
        assertEquals(Arrays.asList(Lamp.class), heldNow());

        // the right one, second in the bar: only it leaves, the others close up
        openBar();
        choose(1, Wheel.class);
        go(400, 130);
        assertEquals(Arrays.asList(Sword.class, Lamp.class), items());
        assertEquals(Arrays.asList(), heldNow());
        openBar();
        assertEquals(Sword.class, barAt(0));
        assertEquals(Lamp.class, barAt(1));
        assertNull(barAt(2));

        // removeActorFromSlots: every item of that class leaves ItemsSlot and the bar, side by side too
        GameDriver.run(() -> {
            ItemsSlot.getInstance().add(new Sword());
            ItemsSlot.getInstance().add(new Sword());
            // This new Sword serves only to name the class to remove.
            ItemInSlotsAdapter.getInstance().removeActorFromSlots(Level1Scene.groupSlot1, new Sword());
        });
        assertEquals(Arrays.asList(Lamp.class), items());
        assertEquals(Lamp.class, barAt(0));
        assertNull(barAt(1));
        choose(0, Lamp.class);
        // After the removal the lamp is first in the bar, so its index is 0.
        assertEquals(0, (int) GameDriver.call(Slot.getInstance()::getIndexActorInSlots));

        // clearItemsFromSlots: ItemsSlot and the out-item slot are emptied
        GameDriver.run(() -> ItemInSlotsAdapter.getInstance().clearItemsFromSlots());
        assertTrue(GameDriver.call(ItemsSlot.getInstance()::isEmpty));
        assertEquals(Arrays.asList(), heldNow());
        // After a clear the slot holds null, unlike the blank Actor it keeps after a use.
        assertNull(GameDriver.call(Slot.getInstance()::getItem));
        assertFalse(GameDriver.call(() -> Level1Scene.groupCloseItem.isVisible()));
    }
}
