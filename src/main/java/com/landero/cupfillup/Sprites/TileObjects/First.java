/*
 * A highlight sprite with no physics body, placed over a selected cup. It starts at 40% alpha, and
 * a tween yoyos its scale and alpha between the start values and the targets forever. It receives
 * a null map object, so TileObject's map-based helpers must not be called on it.
 */
package com.landero.cupfillup.Sprites.TileObjects;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.landero.cupfillup.Animation.SpriteAccessor;
import com.landero.cupfillup.Screens.PlayScreen;

public class First extends TileObject {

    public First(PlayScreen screen, float x, float y, float width, float height) {
        super(screen, null);
        // The height argument is not used. Height is width × 0.953125, so a width of 1.28 gives a
        // height of 1.22.
        setBounds(getX(), getY(), width, width * 0.953125f);
        setOriginCenter();
        setRegion(screen.getRegion("sprites","first"));
        // x and y are taken as the lower-left corner, matching the POS_X/POS_Y that Cup passes in.
        setPosition(x,y);
        bodyDef();
        spriteDef();
    }

    @Override
    public void bodyDef() {
        // Alpha 0.4 is the starting value that the alpha tween yoyos back to.
        setColor(1,1,1,0.4f);
    }

    @Override
    public void spriteDef() {
        // Yoyos forever with a 0.2 s pause between legs. The scale goes to 1.2, 1.2 and the
        // alpha to 1, each over 1.2 s. It only advances while screen.tweenManager is
        // updated.
        Timeline.createParallel().repeatYoyo(Tween.INFINITY, 0.2f)
                .push(Tween.to(this, SpriteAccessor.SCALE_XY, 1.2f).target(1.2f, 1.2f).ease(TweenEquations.easeOutSine))
                .push(Tween.to(this, SpriteAccessor.ALPHA, 1.2f).target(1).ease(TweenEquations.easeOutSine))
                .start(screen.tweenManager);
    }

    @Override
    public void update(float dt) {

    }

    @Override
    public void render(Batch batch) {
        super.draw(batch);
    }

    @Override
    public void onHit() {

    }
}
