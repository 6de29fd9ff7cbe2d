/*
 * Holds a surface's fixed size and a clear colour. setClearColor copies the components in, so
 * later changes to the caller's Color do not reach it.
 */
package com.landero.cupfillup.GraphicTool.Render;

import com.badlogic.gdx.graphics.Color;

/**
 * A drawing surface's size and clear colour.
 */
public class RenderSurface {
    private final int width, height;
    private final Color clearColor = new Color();

    public RenderSurface(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setClearColor(Color color) {
        clearColor.set(color);
    }
}
