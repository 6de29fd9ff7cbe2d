/*
 * Callbacks fired at the start and the end of a screen transition.
 */
package com.landero.cupfillup.Animation.Transitions.Interface;

public interface TransitionListener {
    void onTransitionStart();
    void onTransitionFinished();

}
