package com.landero.cupfillup.GraphicTool.Render;

import com.landero.cupfillup.Tools.Watter;

/**
 * Keeps the water's particle positions and the surface size up to date; PlayScreen draws the
 * water itself.
 */
public class ParticleRenderer {
    private final Watter watter;
    private float[] positions;
    private int width, height;

    public ParticleRenderer(Watter watter) {
        this.watter = watter;
    }

    public void reset() {
        positions = new float[0];
    }

    public void update(float dt) {
        positions = watter.particleSystem.getParticlePositionBufferArray(true);
    }

    public void onSurfaceCreated() {
        reset();
    }

    public void onSurfaceChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
