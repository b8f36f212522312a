/*
 * Builds an LWJGL3 window configuration and hands the GameMain instance to the application, which
 * drives it from then on.
 */
package com.brivarix.zombie_cruise.desktop;

import com.brivarix.zombie_cruise.GameMain;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in an 800x480 desktop window. Run it with assets/ as the working directory.
 * The window can't be resized, because GameScreen.resize does not update the viewport.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Zombie Cruise");
        // 800x480 is also the size the test harness reports, so taps map the same way there as in
        // this window.
        config.setWindowedMode(800, 480);
        config.setResizable(false);
        new Lwjgl3Application(GameMain.getGame(), config);
    }
}
