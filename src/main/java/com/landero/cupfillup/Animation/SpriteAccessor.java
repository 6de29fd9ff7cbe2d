/*
 * Sprite counterpart of the actor accessor, limited to scale and alpha. getValues fills the array
 * and returns its component count, and setValues applies those components.
 */
package com.landero.cupfillup.Animation;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Lets tweens change a sprite's scale and alpha.
 */
public class SpriteAccessor implements TweenAccessor<Sprite> {
    public static final int SCALE_XY = 3;
    public static final int ALPHA = 4;

    @Override
    public int getValues(Sprite target, int tweenType, float[] returnValues) {
        switch (tweenType) {
            case SCALE_XY:
                // Both scale components travel together, x then y, in the order setScale takes
                // them.
                returnValues[0] = target.getScaleX();
                returnValues[1] = target.getScaleY();
                return 2;
            case ALPHA:
                returnValues[0] = target.getColor().a;
                return 1;
            // Other types report no components, and setValues ignores them.
            default:
                return 0;
        }
    }

    @Override
    public void setValues(Sprite target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case SCALE_XY:
                target.setScale(newValues[0], newValues[1]);
                break;
            case ALPHA:
                target.setAlpha(newValues[0]);
                break;
        }
    }
}
