/*
 * Shared constants for tile and map sizes, physics filter bits, screen metrics, UI element sizes
 * and the level count.
 */
package com.landero.cupfillup.Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;

public class Final {
    public static final float PPM = 60f;
    public static final float TIME_TO_DIE = 0.3f;


    public static final int T_WIDTH = 64;
    public static final int T_HEIGHT = 64;

    /**
     * The category bits are distinct powers of two, so they can be OR-ed into Box2D masks and
     * matched singly in TouchMe's switch.
     */
    public static final short NOTHING_BIT = 0;
    public static final short GROUND_BIT = 1;
    public static final short SURFACE_BIT = 2;
    public static final short CUP_BIT = 4;
    public static final short TAP_BIT = 8;

    /**
     * These are read once when the class loads, so the class must first be used after the graphics
     * backend exists. Later window resizes do not change them.
     */
    public static final float W = Gdx.graphics.getWidth();
    public static final float H = Gdx.graphics.getHeight();

    /**
     * Equals the map size in tiles times the tile size: 14 × 64 = 896 and 22 × 64 = 1408.
     */
    public static final int V_WIDTH = 896;
    public static final int V_HEIGHT = 1408;
    public static final int M_WIDTH = 14;
    public static final int M_HEIGHT = 22;

    public static final Vector2 BIG = new Vector2(100,100);
    public static final Vector2 MEDIUM = new Vector2(70,70);
    public static final Vector2 SMALL = new Vector2(60,60);
    public static final Vector2 SIZE_HUD = new Vector2(50,50);
    public static final Vector2 SIZE_LAB = new Vector2(440,140);

    public static final float ALL_LEVEL = 30;

    public enum color {
        RED,
        GREEN,
        BLUE,
        YALLO,
    }




}
