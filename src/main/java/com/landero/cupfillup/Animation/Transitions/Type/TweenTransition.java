/*
 * A ScreenTransition with an empty render, so during the transition it draws neither texture.
 */
package com.landero.cupfillup.Animation.Transitions.Type;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.landero.cupfillup.Animation.Transitions.Interface.ScreenTransition;

public class TweenTransition implements ScreenTransition{
    @Override
    public void render(Batch batch, Texture currTexture, Texture nextTexture, float alpha) {
    }
}
