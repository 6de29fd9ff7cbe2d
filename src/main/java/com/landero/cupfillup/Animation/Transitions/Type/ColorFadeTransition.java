package com.landero.cupfillup.Animation.Transitions.Type;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.landero.cupfillup.Animation.Transitions.Interface.ScreenTransition;

/**
 * The old screen fades into the colour in the first half, the colour into the new screen in the
 * second, eased by the interpolation.
 */
public class ColorFadeTransition implements ScreenTransition {
    private final Color color;
    private final Interpolation interpolation;

    public ColorFadeTransition(Color color, Interpolation interpolation) {
        this.color = new Color(color);
        this.interpolation = interpolation;
    }

    @Override
    public void render(Batch batch, Texture currTexture, Texture nextTexture, float alpha) {
        float a = interpolation.apply(alpha);
        Texture texture = a < 0.5f ? currTexture : nextTexture;
        Gdx.gl.glClearColor(color.r, color.g, color.b, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        // The texture's weight against the colour falls to 0 at the middle and rises back to 1.
        batch.setColor(1, 1, 1, Math.abs(1 - 2 * a));
        batch.draw(texture, 0, 0, texture.getWidth(), texture.getHeight(),
                0, 0, texture.getWidth(), texture.getHeight(), false, true);
        batch.end();
        batch.setColor(Color.WHITE);
    }
}
