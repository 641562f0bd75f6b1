package com.brivarix.pirates_vs_zombies.level3;

import static com.brivarix.pirates_vs_zombies.level3.Level3PlayTest.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivarix.pirates_vs_zombies.GameDriver;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.panel.Panel31;
import com.brivarix.pirates_vs_zombies.level3.item.Candle;
import com.brivarix.pirates_vs_zombies.level3.item.Hammer;
import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Level 3's rules the play-through doesn't take: wrong items and steps out of order do nothing. */
// By name: the steps out of order run first, while the box is still shut.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class Level3RulesTest {

    /**
     * The level is entered only once per class, so whichever test runs second starts in the room
     * the first one left.
     */
    private static boolean entered;

    @AfterClass
    public static void stop() {
        GameDriver.stop();
    }

    /** Both tests start in level 3's room, entered once from the menu, and end there. */
    private static void room() {
        if (!entered) {
            enterLevel3();
            entered = true;
        }
        awaitView(RoomView.class);
    }

    @Test
    public void wrongCodeAndWrongItemsDoNothing() {
        room();
        // Panel31: 3-8-1-5 leaves the box shut; the third digit wraps 9 -> 0 and 3-8-0-5 opens it.
        go(BOX, BoxView.class);
        // These two taps open the box's code panel; the digit taps below only count once it is
        // shown.
        tap(550, 125);
        tap(450, 120);
        // One tap sets the third digit to 1, giving the wrong code 3-8-1-5.
        tapTimes(450, 240, 1);
        enterCode();
        // After the wrong code, the item spot must still open nothing.
        assertNothingAt(320, 120);
        // Nine more taps take the third digit from 1 up through 9 and wrap it to 0. That is ten
        // taps in all.
        tapTimes(450, 240, 9);
        take(320, 120, Hammer.class);
        take(560, 120, Candle.class);
        back(RoomView.class);
        // The candle on the skull (the hammer's target) and on the chest (key 31's) does nothing.
        go(SKULL, TableSkullView.class);
        choose(Candle.class);
        tap(520, 275);
        assertNothingAt(520, 275);
        back(RoomView.class);
        go(CHESTER, ChesterView.class);
        tap(450, 300);
        assertNothingAt(475, 340);
        // Both wrong targets leave the candle in the inventory and still in the hand.
        assertTrue(GameDriver.call(() -> index(Candle.class) >= 0 && Slot.getInstance().getItem() instanceof Candle));
        back(RoomView.class);
    }

    @Test
    public void stepsOutOfOrderDoNothing() {
        room();
        // The box before the hand: no code panel.
        go(BOX, BoxView.class);
        tap(300, 120);
        // No Panel31 answers at its first digit area, so the tap on the shut box brought up no
        // panel.
        assertFalse(GameDriver.call(() -> hitIn(Panel31.class, 210, 240)));
        back(RoomView.class);
        // The ship's winning columns 1-0-2 before the sails are set: no cheese.
        go(SELVE, SelveView.class);
        go(new float[] {200, 300}, ShipView.class);
        tap(380, 245);
        tap(540, 245);
        tap(540, 245);
        assertNothingAt(600, 60);
        back(SelveView.class);
        back(RoomView.class);
        // The hole's key before the cheese, the pirate's key before the hat: nothing.
        go(ROPE, RopeView.class);
        go(new float[] {175, 275}, HoleView.class);
        assertNothingAt(275, 140);
        back(RopeView.class);
        back(RoomView.class);
        go(PIRATE, PiratView.class);
        assertNothingAt(600, 170);
        back(RoomView.class);
    }

    /** A tap there opens no item window. */
    private static void assertNothingAt(float x, float y) {
        tap(x, y);
        // Half a second gives a window that would open time to appear, so a slow window is not
        // taken for none.
        GameDriver.play(0.5f);
        assertFalse(GameDriver.call(Level3PlayTest::windowShown));
    }
}
