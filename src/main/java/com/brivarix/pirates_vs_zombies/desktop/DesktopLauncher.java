package com.brivarix.pirates_vs_zombies.desktop;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: opens an LWJGL3 window of the game's size and runs the game in it.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        // setWindowedMode takes int pixel sizes, so the game's size constants are cast and any
        // fractional part is dropped.
        config.setWindowedMode((int) MyGdxGame.SCREEN_WIGHT, (int) MyGdxGame.SCREEN_HIGHT);
        new Lwjgl3Application(MyGdxGame.getInstance(), config);
    }
}
