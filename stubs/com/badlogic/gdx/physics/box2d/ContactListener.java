/*
 * Stand-in for libGDX's Box2D extension with the LiquidFun particle additions, which no registry
 * serves: plain Java, only the members this game calls. No collisions are solved; particles only
 * fall under gravity.
 */
package com.badlogic.gdx.physics.box2d;

import finnstr.libgdx.liquidfun.ParticleBodyContact;
import finnstr.libgdx.liquidfun.ParticleContact;
import finnstr.libgdx.liquidfun.ParticleSystem;

public interface ContactListener {
    void beginContact(Contact contact);

    void endContact(Contact contact);

    void preSolve(Contact contact, Manifold oldManifold);

    void postSolve(Contact contact, ContactImpulse impulse);

    void beginParticleBodyContact(ParticleSystem system, ParticleBodyContact contact);

    void endParticleBodyContact(Fixture fixture, ParticleSystem system, int index);

    void beginParticleContact(ParticleSystem system, ParticleContact contact);

    void endParticleContact(ParticleSystem system, int indexA, int indexB);
}
