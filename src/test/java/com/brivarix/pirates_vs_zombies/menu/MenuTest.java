/*
 * Plays the menu on a headless game and checks Play, level select, sound, link and exit-dialog
 * buttons through taps, swipes and keys at the stage positions kept in MenuPlay. Each test first
 * calls menu(3), which starts the game again only when the menu is not showing with level 3 read
 * and its buttons ready, so one test's end is no problem for the next. Name order matters because
 * the last test ends the game's loop, after which no other test could run.
 */
package com.brivarix.pirates_vs_zombies.menu;

import static com.brivarix.pirates_vs_zombies.GameDriver.call;
import static com.brivarix.pirates_vs_zombies.GameDriver.play;
import static com.brivarix.pirates_vs_zombies.GameDriver.playUntil;
import static com.brivarix.pirates_vs_zombies.GameDriver.playUntilScreen;
import static com.brivarix.pirates_vs_zombies.menu.MenuPlay.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.brivarix.pirates_vs_zombies.GameDriver;
import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.SoundManager;
import com.brivarix.pirates_vs_zombies.level3.Level3Scene;
import com.brivarix.pirates_vs_zombies.load.LoadScene;
import com.brivarix.pirates_vs_zombies.menu.menuExit.Menu2;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The menu's buttons, level select and exit dialog, played from the start (levels 1..3 open). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the exit dialog test ends the application: it runs last
public class MenuTest {

    @BeforeClass
    public static void start() {
        GameDriver.start(3);
        untilMenuButtons();
    }

    @AfterClass
    public static void stop() {
        GameDriver.stop();
    }

    @Test
    public void a_playStartsTheHighestUnlockedLevelThroughTheLoadScreen() {
        menu(3);
        tap(PLAY);
        play(0.5f);
        tap(PLAY);                                         // once more before the switch: still one start
        // The root's alpha falling below 1 is the first sign the tap took effect: the menu fades
        // out before the load screen replaces it.
        playUntil("menu fade", 6, () -> Menu.stage.getRoot().getColor().a < 1);
        playUntilScreen(LoadScene.class, 8);
        // Kept so the loop below can check every frame that no second load screen follows, which
        // would mean the double tap started twice.
        Screen load = GameDriver.screen();
        // The load screen's first stage actor is taken to be its progress bar; the cast fails if
        // that order changes.
        ProgressBar bar = call(() -> (ProgressBar) GameDriver.stage().getActors().first());
        playUntil("level 3 from that load screen", 30, () -> {
            Screen now = MyGdxGame.getInstance().getScreen();
            assertTrue("one load screen, not " + now, now == load || now instanceof Level3Scene);
            return now instanceof Level3Scene;
        });
        Screen level = GameDriver.screen();
        assertTrue("the progress bar filled while loading", call(bar::getValue) > 0);
        play(3);
        // Three more seconds with the same screen instance show that the level was not started a
        // second time.
        assertSame("the level is started once", level, GameDriver.screen());
    }

    @Test
    public void b_levelSelectShowsLocksSwipesAndStartsAnOpenLevel() {
        menu(3);
        tap(LEVEL_SELECT);
        // Play stops taking taps once the level select covers it, which is the sign the switch
        // happened.
        playUntil("level select", 3, () -> !buttonAt(PLAY));
        assertEquals("level 1 open", selected());
        flick(true);
        assertEquals("level 2 open", selected());
        flick(true);
        assertEquals("level 3 open", selected());
        flick(true);
        // selectedNow turns the first child's x into a level: x -1365 gives 1365 / 455 = 3, plus
        // 1, level 4, which is past the three open ones.
        assertEquals("level 4 locked", selected());
        flick(false);
        assertEquals("level 3 open", selected());
        tap(SELECTED);
        playUntilScreen(LoadScene.class, 8);
        playUntilScreen(Level3Scene.class, 30);
    }

    @Test
    public void c_levelSelectSwipesStopAtBothEndsLockedTapsDoNothingAndBackReturns() {
        menu(3);
        tap(LEVEL_SELECT);
        playUntil("level select", 3, () -> !buttonAt(PLAY));
        // A right flick on level 1 leaves it at level 1: the strip stops at its first end.
        flick(false);
        assertEquals("level 1 open", selected());
        flick(true);
        assertEquals("level 2 open", selected());
        for (int i = 0; i < 4; i++) {
            flick(true);
        }
        // Four left flicks from level 2 would reach 6, but the strip stops at 5, its last level.
        assertEquals("level 5 locked", selected());
        tap(SELECTED);
        play(2.5f);
        // A locked tile's tap reaches the lock, not a button, so after 2.5 s the menu is still
        // shown and has not begun to fade.
        assertTrue(GameDriver.screen() instanceof Menu);
        assertEquals(1, call(() -> Menu.stage.getRoot().getColor().a), 0);
        flick(false);
        assertEquals("level 4 locked", selected());
        tap(SELECTED);
        play(2.5f);
        assertEquals(1, call(() -> Menu.stage.getRoot().getColor().a), 0);
        tap(BACK);
        playUntilButton("menu buttons back", PLAY, 3);
        // Back takes the level select away, so the hit test at SELECTED no longer lands inside it.
        assertEquals("none", selected());
    }

    @Test
    public void d_soundButtonMutesAndTurnsSoundBackOn() {
        menu(3);
        tap(VOLUME);
        // The volume is read straight after the tap, with no frames played in between.
        assertEquals(0, SoundManager.volume, 0);
        assertTrue(call(() -> GameDriver.stage().hit(VOLUME[0], VOLUME[1], true).firstAscendant(Button.class).isChecked()));
        play(0.5f);
        tap(VOLUME);
        assertEquals(1, SoundManager.volume, 0);
        assertFalse(call(() -> GameDriver.stage().hit(VOLUME[0], VOLUME[1], true).firstAscendant(Button.class).isChecked()));
    }

    @Test
    public void e_linkButtonsOpenTheirAddresses() {
        menu(3);
        Net net = Gdx.net;
        // A mock stands in for Gdx.net so each opened address can be verified; the finally block
        // puts the real one back for later code.
        Gdx.net = mock(Net.class);
        try {
            tap(FACE);
            verify(Gdx.net).openURI("https://social.example/pages/studio-page");
            tap(ADD);
            verify(Gdx.net).openURI("https://apps.example/store/developer");
        } finally {
            Gdx.net = net;
        }
    }

    @Test
    public void f_exitDialogOpensOnBackOrEscapeNoHidesItYesEndsTheGame() throws InterruptedException {
        menu(3);
        Menu2 dialog = call(() -> (Menu2) Menu.stage.getActors().select(a -> a instanceof Menu2).iterator().next());
        GameDriver.key(Input.Keys.BACK);
        assertTrue(call(dialog::isVisible));
        // The No button may not take taps at once, so up to a second is played until it does.
        playUntilButton("no button", NO, 1);
        tap(NO);
        assertFalse(call(dialog::isVisible));
        GameDriver.key(Input.Keys.ESCAPE);
        assertTrue(call(dialog::isVisible));
        // call runs on the game's thread, so this is the thread whose loop should end after Yes.
        Thread game = call(Thread::currentThread);
        tap(YES);
        game.join(10_000);
        assertFalse("the game's loop ended", game.isAlive());
        assertNull("the game was disposed (its screen hidden)", GameDriver.input.getInputProcessor());
    }
}
