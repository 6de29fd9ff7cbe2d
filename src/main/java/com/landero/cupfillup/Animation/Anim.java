/*
 * Static helpers that start tween timelines on a scene2d Actor through ActorAccessor tween types.
 * Each one is driven by the caller's TweenManager, so nothing moves until that manager is updated.
 */
package com.landero.cupfillup.Animation;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Anim {

    /**
     * Scales the actor up to 1.1 in 0.05 s, back to 1 in 0.05 s, then pauses 0.01 s. The runnable
     * runs only when the whole sequence reports COMPLETE, about 0.11 s after the call.
     */
    public static void clicked(Actor actor, TweenManager manager, final Runnable runnable) {
        Timeline.createSequence()
                .push(Tween.to(actor, ActorAccessor.SCALE_XY, .05f).target(1.1f, 1.1f).ease(TweenEquations.easeOutExpo))
                .push(Tween.to(actor, ActorAccessor.SCALE_XY, .05f).target(1f, 1f).ease(TweenEquations.easeOutElastic)).pushPause(0.01f)
                .setCallback(new TweenCallback() {
                    @Override
                    public void onEvent(int type, BaseTween<?> source) {
                        if(type == COMPLETE){
                            runnable.run();
                        }
                    }
                })
                .start(manager);
    }


    /**
     * The yoyo repeats forever with 0.1 s between legs: it grows to 1.1 over 1.2 s, then shrinks
     * back, and so on. The timeline never completes, so it keeps running in the manager.
     */
    public static void pop(Actor actor, TweenManager manager) {
        Timeline.createParallel()
                .repeatYoyo(Tween.INFINITY, .1f)
                .push(Tween.to(actor, ActorAccessor.SCALE_XY, 1.2f).target(1.1f, 1.1f).ease(TweenEquations.easeOutSine))
                .start(manager);
    }

    /**
     * After a 0.4 s delay, alpha fades to 1 over 0.8 s while y moves to 0 over 1 s. What is seen
     * depends on the starting alpha and y that the caller set.
     */
    public static void topDown(Actor actor, TweenManager manager) {
        Timeline.createParallel()
                .delay(0.4f)
                .push(Tween.to(actor, ActorAccessor.ALPHA, 0.8f).target(1f).ease(TweenEquations.easeOutCubic))
                .push(Tween.to(actor, ActorAccessor.POS_Y, 1f).target(0).ease(TweenEquations.easeOutExpo))
                .start(manager);
    }

    /**
     * Waits 1.4 s and fades alpha to 1 in 0.2 s. Then, in parallel, it scales to 0.28 over 1.6 s
     * and tweens accessor type 5 to 370 over 1.5 s. All of this ends about 3.2 s (1.4 + 0.2 + 1.6)
     * after the call.
     */
    public static void scale(Actor actor, TweenManager manager) {
        Timeline.createSequence()
                .delay(1.4f)
                .push(Tween.to(actor, ActorAccessor.ALPHA, 0.2f).target(1f).ease(TweenEquations.easeOutQuad))
                .push(Timeline.createParallel()
                        .push(Tween.to(actor, ActorAccessor.SCALE_XY, 1.6f).target(0.28f, .28f).ease(TweenEquations.easeOutQuad))
                        .push(Tween.to(actor, 5, 1.5f).target(370).ease(TweenEquations.easeOutQuad))
                )
                .start(manager);
    }
}
