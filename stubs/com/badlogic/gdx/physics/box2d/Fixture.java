/*
 * Stand-in for libGDX's Box2D extension with the LiquidFun particle additions, which no registry
 * serves: plain Java, only the members this game calls. No collisions are solved; particles only
 * fall under gravity.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class Fixture {
    private final Body body;
    private final Shape shape;
    private final Filter filter = new Filter();
    private boolean sensor;
    private Object userData;

    Fixture(Body body, FixtureDef def) {
        this.body = body;
        this.shape = def.shape;
        setFilterData(def.filter);
    }

    public Shape getShape() {
        return shape;
    }

    /** True inside a box, polygon or circle at the body's position; chains hold no inside. */
    public boolean testPoint(Vector2 point) {
        return shape.contains(point.x - body.getPosition().x, point.y - body.getPosition().y);
    }

    public void setSensor(boolean sensor) {
        this.sensor = sensor;
    }

    public void setFilterData(Filter filter) {
        this.filter.categoryBits = filter.categoryBits;
        this.filter.maskBits = filter.maskBits;
        this.filter.groupIndex = filter.groupIndex;
    }

    public Filter getFilterData() {
        return filter;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public Object getUserData() {
        return userData;
    }
}
