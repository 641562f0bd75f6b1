/*
 * Starts the game from a fresh install, checks that the logo screen shows first and the menu
 * follows, and checks that the level then reads 1.
 */
package com.brivarix.pirates_vs_zombies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivarix.pirates_vs_zombies.control.LogoView;
import com.brivarix.pirates_vs_zombies.menu.Menu;
import org.junit.AfterClass;
import org.junit.Test;

public class StartTest {

    @AfterClass
    public static void stop() {
        // Ends the headless application that start launched, once all the tests in the class have
        // run.
        GameDriver.stop();
    }

    @Test
    public void logoThenMenuAfterFourSeconds() {
        // Passing 0 clears the saved preferences, so the level number read at the end comes from a
        // fresh start.
        MyGdxGame game = GameDriver.start(0);
        GameDriver.play(1);
        assertTrue(GameDriver.screen() instanceof LogoView);
        GameDriver.playUntilScreen(Menu.class, 6);
        assertEquals(1, (int) GameDriver.call(game::getLevel));
    }
}
