package com.landero.cupfillup.Animation;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Tween types: 3 scale x,y; 4 alpha; 6 y; 8 x.
 */
public class ActorAccessor implements TweenAccessor<Actor> {

    @Override
    public int getValues(Actor target, int tweenType, float[] returnValues) {
        switch (tweenType) {
            case 3:
                returnValues[0] = target.getScaleX();
                returnValues[1] = target.getScaleY();
                return 2;
            case 4:
                returnValues[0] = target.getColor().a;
                return 1;
            case 6:
                returnValues[0] = target.getY();
                return 1;
            case 8:
                returnValues[0] = target.getX();
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public void setValues(Actor target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case 3:
                target.setScale(newValues[0], newValues[1]);
                break;
            case 4:
                target.getColor().a = newValues[0];
                break;
            case 6:
                target.setY(newValues[0]);
                break;
            case 8:
                target.setX(newValues[0]);
                break;
        }
    }
}
