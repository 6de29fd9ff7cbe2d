/*
 * Stand-in for libGDX's Box2D extension with the LiquidFun particle additions, which no registry
 * serves: plain Java, only the members this game calls. No collisions are solved; particles only
 * fall under gravity.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class BodyDef {
    public enum BodyType {
        StaticBody, KinematicBody, DynamicBody
    }

    public BodyType type = BodyType.StaticBody;
    public final Vector2 position = new Vector2();
}
