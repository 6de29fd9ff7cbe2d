/*
 * Contract for drawing the current and next screen textures blended at a given alpha.
 */
package com.landero.cupfillup.Animation.Transitions.Interface;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;

public interface ScreenTransition {
    void render(Batch batch, Texture currTexture, Texture nextTexture, float alpha);

}
