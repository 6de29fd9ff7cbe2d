/*
 * Maps tween type codes to an Actor's scale, alpha and position so the tween engine can read start
 * values and write interpolated ones. getValues fills the array and returns how many components it
 * wrote, and setValues writes the same components back.
 */
package com.landero.cupfillup.Animation;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Lets tweens change an actor's scale, alpha and position.
 */
public class ActorAccessor implements TweenAccessor<Actor> {
    /**
     * These codes are only compared with each other in the two switches, so their values just need
     * to differ.
     */
    public static final int SCALE_XY = 3;
    public static final int ALPHA = 4;
    public static final int POS_Y = 6;
    public static final int POS_X = 8;

    @Override
    public int getValues(Actor target, int tweenType, float[] returnValues) {
        switch (tweenType) {
            case SCALE_XY:
                // Scale carries two components, x then y, in the same order in both methods.
                returnValues[0] = target.getScaleX();
                returnValues[1] = target.getScaleY();
                return 2;
            case ALPHA:
                // Alpha is read from the colour's field, and setValues writes the same field back.
                returnValues[0] = target.getColor().a;
                return 1;
            case POS_Y:
                returnValues[0] = target.getY();
                return 1;
            case POS_X:
                returnValues[0] = target.getX();
                return 1;
            // An unknown type reports zero components, and setValues leaves the actor unchanged
            // for it.
            default:
                return 0;
        }
    }

    @Override
    public void setValues(Actor target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case SCALE_XY:
                target.setScale(newValues[0], newValues[1]);
                break;
            case ALPHA:
                target.getColor().a = newValues[0];
                break;
            case POS_Y:
                target.setY(newValues[0]);
                break;
            case POS_X:
                target.setX(newValues[0]);
                break;
        }
    }
}
