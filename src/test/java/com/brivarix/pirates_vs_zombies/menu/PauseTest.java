/*
 * Starts the game with level 1 saved and checks what leaving a level does: the pause panel's save
 * and exit empties the inventory and keeps the saved level as it was, and finishing level 3 saves
 * level 4, which a new start reads back. The waits rest on hit tests of the current stage: a
 * button has to sit under a position, and for the pause panel it must also have stopped moving.
 * Tests run in name order, and each begins with menu or newStart, which restart the game when the
 * level read at start differs.
 */
package com.brivarix.pirates_vs_zombies.menu;

import static com.brivarix.pirates_vs_zombies.GameDriver.call;
import static com.brivarix.pirates_vs_zombies.GameDriver.playUntil;
import static com.brivarix.pirates_vs_zombies.GameDriver.playUntilScreen;
import static com.brivarix.pirates_vs_zombies.menu.MenuPlay.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.brivarix.pirates_vs_zombies.GameDriver;
import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level1.Level1Scene;
import com.brivarix.pirates_vs_zombies.level1.item.Key10;
import com.brivarix.pirates_vs_zombies.level3.Level3Scene;
import com.brivarix.pirates_vs_zombies.level4.Level4Scene;
import com.brivarix.pirates_vs_zombies.load.LoadScene;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Leaving a level: the pause panel's "save and exit", and a level's end read back by a new start. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PauseTest {

    @BeforeClass
    public static void start() {
        GameDriver.start(1);
        untilMenuButtons();
    }

    @AfterClass
    public static void stop() {
        GameDriver.stop();
    }

    private static void openPausePanel() {
        tap(PAUSE);
        // Save must be at rest and Pause gone, so the next tap lands on a panel that has finished
        // sliding down.
        playUntil("pause panel down", 4, () -> restingButtonAt(SAVE) && !buttonAt(PAUSE));
    }

    /** A button there that has come to rest (its panel no longer slides, it has no delayed showing). */
    private static boolean restingButtonAt(float[] at) {
        Actor hit = GameDriver.stage().hit(at[0], at[1], true);
        Button button = hit == null ? null : hit.firstAscendant(Button.class);
        // Actions on the button or its parent mean it is still moving or waiting to show, and a
        // tap could miss it.
        return button != null && !button.hasActions() && !button.getParent().hasActions();
    }

    private static void untilLevelSelect() {
        playUntilScreen(Menu.class, 30);
        // Save and exit and a level's end both go back to the menu showing the level select at
        // level 1.
        playUntil("level select", 5, () -> "level 1 open".equals(selectedNow()));
    }

    @Test
    public void a_pausePanelOpensClosesAndSaveAndExitEmptiesTheInventoryIntoLevelSelect() {
        menu(1);
        tap(PLAY);
        playUntilScreen(Level1Scene.class, 30);
        GameDriver.run(() -> { // as a pickup does
            ItemsSlot.getInstance().add(new Key10());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level1Scene.groupSlot1);
        });
        GameDriver.tap(58, 55, 0.7f);
        GameDriver.tap(169, 60, 0.7f);
        // Slot must hold an item here, so the null check after save and exit shows that it was
        // cleared.
        assertNotNull(call(() -> Slot.getInstance().getItem()));
        openPausePanel();
        tap(CLOSE);
        // Closing is done once the panel is back up: Pause rests again and Save no longer takes
        // taps.
        playUntil("pause panel up", 4, () -> restingButtonAt(PAUSE) && !buttonAt(SAVE));
        openPausePanel();
        tap(SAVE);
        untilLevelSelect();
        assertEquals(0, (int) call(() -> ItemsSlot.getInstance().getAmount()));
        assertNull(call(() -> Slot.getInstance().getItem()));
        assertEquals(1, level());
        assertEquals(1, savedLevel());
    }

    @Test
    public void b_saveAndExitLeavesEachSavedLevelAsItIs() {
        // Each pass restarts with a different saved level, from 2 to 5, enters level 1 from the
        // level select, and checks that save and exit writes nothing lower.
        for (int lev = 2; lev <= 5; lev++) {
            newStart(lev);
            tap(LEVEL_SELECT);
            playUntil("level select", 3, () -> "level 1 open".equals(selectedNow()));
            tap(SELECTED);
            playUntilScreen(Level1Scene.class, 30);
            openPausePanel();
            tap(SAVE);
            untilLevelSelect();
            assertEquals(lev, level());
            assertEquals(lev, savedLevel());
        }
    }

    @Test
    public void c_progressSavedAtALevelsEndIsReadBackByANewStart() {
        menu(3);
        tap(PLAY);
        playUntilScreen(Level3Scene.class, 30);
        GameDriver.run(() -> { // as level 3's last step (PiratView) does
            MyGdxGame.getInstance().endLevel3();
            Level3Scene.levelEnd();
        });
        untilLevelSelect();
        // Ending level 3 raised the saved level to 4 before the menu came back.
        assertEquals(4, savedLevel());
        // restart reads the preferences from disk again, so level 4 here comes from what was
        // saved, not from memory.
        restart();
        assertEquals(4, level());
        tap(LEVEL_SELECT);
        playUntil("level select", 3, () -> "level 1 open".equals(selectedNow()));
        for (int i = 0; i < 3; i++) {
            // Three left flicks from level 1 reach level 4, now open; one more reaches 5, still
            // locked.
            flick(true);
        }
        assertEquals("level 4 open", selected());
        flick(true);
        assertEquals("level 5 locked", selected());
        tap(BACK);
        playUntilButton("menu buttons", PLAY, 3);
        tap(PLAY);
        playUntilScreen(LoadScene.class, 10);
        // Play with level 4 read at start selects level 4, the highest one open.
        assertEquals(4, MyGdxGame.levelSelect);
        playUntilScreen(Level4Scene.class, 30);
    }
}
