/*
 * Stand-in for libGDX's Box2D extension with the LiquidFun particle additions, which no registry
 * serves: plain Java, only the members this game calls. No collisions are solved; particles only
 * fall under gravity.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import finnstr.libgdx.liquidfun.ParticleSystem;

public class World {
    private final Vector2 gravity = new Vector2();
    private final Array<Body> bodies = new Array<>();
    private final Array<ParticleSystem> particleSystems = new Array<>();

    public World(Vector2 gravity, boolean doSleep) {
        this.gravity.set(gravity);
    }

    public Body createBody(BodyDef def) {
        Body body = new Body(def);
        bodies.add(body);
        return body;
    }

    public Joint createJoint(JointDef def) {
        return new Joint();
    }

    /** No collisions are solved, so there are no contacts to report. */
    public void setContactListener(ContactListener listener) {
    }

    public Vector2 getGravity() {
        return gravity;
    }

    /** The particle systems made in this world, in order. */
    public Array<ParticleSystem> getParticleSystems() {
        return particleSystems;
    }

    /** Moves the particles of every system in particleIterations sub-steps. */
    public void step(float timeStep, int velocityIterations, int positionIterations, int particleIterations) {
        for (ParticleSystem system : particleSystems) {
            for (int i = 0; i < particleIterations; i++) {
                system.move(timeStep / particleIterations);
            }
        }
    }

    /** Drops the bodies and particle systems. */
    public void dispose() {
        bodies.clear();
        particleSystems.clear();
    }

    /** Reports each fixture whose shape bounds overlap the box, until the callback returns false. */
    public void QueryAABB(QueryCallback callback, float lowerX, float lowerY, float upperX, float upperY) {
        Rectangle box = new Rectangle(lowerX, lowerY, upperX - lowerX, upperY - lowerY);
        for (Body body : bodies) {
            for (Fixture fixture : body.getFixtureList()) {
                Rectangle bounds = fixture.getShape().bounds();
                bounds.x += body.getPosition().x;
                bounds.y += body.getPosition().y;
                if (bounds.overlaps(box) && !callback.reportFixture(fixture)) return;
            }
        }
    }
}
