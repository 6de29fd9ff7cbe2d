package com.landero.cupfillup;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * Desktop start: the game in a window of half the layouts' 896x1408, with no platform services.
 */
public class DesktopLauncher {

    public static Lwjgl3ApplicationConfiguration config() {
        // Desktop GL takes GLSL 1.10 by default, which lacks the water's gl_PointCoord.
        ShaderProgram.prependVertexCode = "#version 120\n";
        ShaderProgram.prependFragmentCode = "#version 120\n";
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Fillup");
        config.setWindowedMode(448, 704);
        return config;
    }

    public static void main(String[] args) {
        new Lwjgl3Application(new Fillup(), config());
    }
}
