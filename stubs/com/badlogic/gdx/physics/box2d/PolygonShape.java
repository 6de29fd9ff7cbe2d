/*
 * Stand-in for libGDX's Box2D extension with the LiquidFun particle additions, which no registry
 * serves: plain Java, only the members this game calls. No collisions are solved; particles only
 * fall under gravity.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class PolygonShape extends Shape {
    private float[] vertices = new float[0];

    public void setAsBox(float hx, float hy) {
        vertices = new float[]{-hx, -hy, hx, -hy, hx, hy, -hx, hy};
    }

    public void set(float[] vertices) {
        this.vertices = vertices.clone();
    }

    public void set(Vector2[] points) {
        vertices = new float[points.length * 2];
        for (int i = 0; i < points.length; i++) {
            vertices[2 * i] = points[i].x;
            vertices[2 * i + 1] = points[i].y;
        }
    }

    @Override
    public boolean contains(float x, float y) {
        return Intersector.isPointInPolygon(vertices, 0, vertices.length, x, y);
    }

    @Override
    public Rectangle bounds() {
        return bounds(vertices);
    }
}
