/*
 * Stand-in for libGDX's Box2D extension with the LiquidFun particle additions, which no registry
 * serves: plain Java, only the members this game calls. No collisions are solved; particles only
 * fall under gravity.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Rectangle;

public class ChainShape extends Shape {
    private float[] vertices = new float[0];

    public void createChain(float[] vertices) {
        this.vertices = vertices.clone();
    }

    @Override
    public boolean contains(float x, float y) {
        return false;
    }

    @Override
    public Rectangle bounds() {
        return bounds(vertices);
    }
}
