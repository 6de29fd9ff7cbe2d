package com.landero.cupfillup;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: the game in a window of half the layouts' 896x1408, with no platform services.
 */
public class DesktopLauncher {

    public static Lwjgl3ApplicationConfiguration config() {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Fillup");
        config.setWindowedMode(448, 704);
        return config;
    }

    public static void main(String[] args) {
        new Lwjgl3Application(new Fillup(), config());
    }
}
