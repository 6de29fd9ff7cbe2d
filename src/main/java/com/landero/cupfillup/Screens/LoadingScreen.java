/*
 * Splash screen that animates two logo images in while the game's assets load. Both the tween
 * timeline and the asset load start in show. update, called each frame by the base render,
 * switches to the menu once the timeline has finished and the asset manager reports it is updated.
 */
package com.landero.cupfillup.Screens;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.landero.cupfillup.Animation.ActorAccessor;
import com.landero.cupfillup.Fillup;

public class LoadingScreen extends Screens {

    /**
     * Assigned in show, which the screen lifecycle runs before any render reaches update.
     */
    private Timeline animeLine;

    public LoadingScreen(final Fillup game) {

        super(game, "loading");
    }

    @Override
    public void show() {
        super.show();
        // Two tracks run in parallel; each waits 1.8 s, slides its image toward the horizontal
        // centre with an elastic ease while fading in, then pulses its scale to 1.3 and back. The
        // play track lasts 1.8 + 2.8 + 0.3 + 0.4 = 5.3 s and the dream track 1.8 + 2.8 + 0.6 + 0.8
        // = 6.0 s, so the whole timeline ends at 6.0 s.
        final Image play = sc.get(Image.class, "i_play");
        final Image dream = sc.get(Image.class, "i_dream");

        // animate both logos while the assets load
         animeLine=  Timeline.createParallel()

                 .push(Timeline.createSequence()
                 .push(Timeline.createParallel().delay(1.8f)
                 .push(Tween.to(play, ActorAccessor.POS_X, 2.8f).target(sc.stage.getWidth()/2f - play.getWidth()/2f).ease(TweenEquations.easeOutElastic))
                 .push(Tween.to(play, ActorAccessor.ALPHA, .4f).target(1)))
                 .push(Timeline.createSequence().push(Tween.to(play, ActorAccessor.SCALE_XY, 0.3f).target(1.3f, 1.3f))
                 .push(Tween.to(play, ActorAccessor.SCALE_XY, 0.4f).target(1f,1f).ease(TweenEquations.easeOutExpo)
                 )))

                 .push(Timeline.createSequence()
                         .push(Timeline.createParallel().delay(1.8f)
                         .push(Tween.to(dream, ActorAccessor.POS_X, 2.8f).target((sc.stage.getWidth()/2f-dream.getWidth()/2.8f)).ease(TweenEquations.easeOutElastic))
                         .push(Tween.to(dream, ActorAccessor.ALPHA, .4f).target(1)))
                 .push(Timeline.createSequence().push(Tween.to(dream, ActorAccessor.SCALE_XY, 0.6f).target(1.3f, 1.3f))
                 .push(Tween.to(dream, ActorAccessor.SCALE_XY, 0.8f).target(1f,1f).ease(TweenEquations.easeOutExpo))))

                 .start(sc.tweenManager);

        // Loading starts after the tweens are queued; update checks isUpdated each frame instead
        // of waiting here.
        game.mg.loadAssets();
    }

    @Override
    public void update(float delta) {
        super.update(delta);

        // Both must hold, so a fast load still waits out the 6 s animation, and a slow load keeps
        // the finished splash on screen.
        if (animeLine.isFinished() && game.mg.isUpdated()) {
            game.setScreen(new MenuScreen(game));
        }
    }
}
