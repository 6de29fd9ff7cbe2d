/*
 * Stand-in for libGDX's Box2D extension with the LiquidFun particle additions, which no registry
 * serves: plain Java, only the members this game calls. No collisions are solved; particles only
 * fall under gravity.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Rectangle;

public abstract class Shape {
    protected float radius;

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /** Whether the point, relative to the shape's body, lies inside. */
    public abstract boolean contains(float x, float y);

    /** The bounds relative to the shape's body. */
    public abstract Rectangle bounds();

    static Rectangle bounds(float[] vertices) {
        Rectangle bounds = new Rectangle(vertices[0], vertices[1], 0, 0);
        for (int i = 2; i < vertices.length; i += 2) bounds.merge(vertices[i], vertices[i + 1]);
        return bounds;
    }

    public void dispose() {
    }
}
