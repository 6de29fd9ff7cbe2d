/*
 * Stand-in for libGDX's Box2D extension with the LiquidFun particle additions, which no registry
 * serves: plain Java, only the members this game calls. No collisions are solved; particles only
 * fall under gravity.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class Body {
    private final Vector2 position = new Vector2();
    private float angle;
    private final Array<Fixture> fixtures = new Array<>();

    Body(BodyDef def) {
        position.set(def.position);
    }

    public Fixture createFixture(FixtureDef def) {
        Fixture fixture = new Fixture(this, def);
        fixtures.add(fixture);
        return fixture;
    }

    public void destroyFixture(Fixture fixture) {
        fixtures.removeValue(fixture, true);
    }

    public Array<Fixture> getFixtureList() {
        return fixtures;
    }

    public Vector2 getPosition() {
        return position;
    }

    public Vector2 getWorldCenter() {
        return position;
    }

    public float getAngle() {
        return angle;
    }

    public void setTransform(float x, float y, float angle) {
        position.set(x, y);
        this.angle = angle;
    }
}
