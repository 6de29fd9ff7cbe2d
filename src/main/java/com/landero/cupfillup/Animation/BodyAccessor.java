/*
 * Lets the tween engine read and write a Box2D body's position as one two-value tween type.
 */
package com.landero.cupfillup.Animation;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.physics.box2d.Body;

public class BodyAccessor implements TweenAccessor<Body> {
    public static final int POS_XY = 1;


    @Override
    public int getValues(Body target, int tweenType, float[] returnValues) {
        switch (tweenType) {
            case POS_XY:
                returnValues[0] = target.getPosition().x;
                returnValues[1] = target.getPosition().y;
                return 2;


            default:
                // Unknown types fail here only with assertions enabled; otherwise -1 is returned.
                assert false;
                return -1;
        }
    }

    @Override
    public void setValues(Body target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case POS_XY:
                // setTransform also resets the body's angle to 0 on every update.
                target.setTransform(newValues[0], newValues[1], 0);
                break;

        }
    }
}
