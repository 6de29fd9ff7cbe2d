/*
 * Stand-in for libGDX's Box2D extension with the LiquidFun particle additions, which no registry
 * serves: plain Java, only the members this game calls. No collisions are solved; particles only
 * fall under gravity.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class CircleShape extends Shape {
    private final Vector2 position = new Vector2();

    public void setPosition(Vector2 position) {
        this.position.set(position);
    }

    @Override
    public boolean contains(float x, float y) {
        return position.dst2(x, y) <= radius * radius;
    }

    @Override
    public Rectangle bounds() {
        return new Rectangle(position.x - radius, position.y - radius, 2 * radius, 2 * radius);
    }
}
