/*
 * Draws one image stretched over its own stage, which has a ScreenViewport. The image comes either
 * from a png file or from an existing texture region. draw applies this stage's viewport before
 * drawing, and resize feeds it the new window size. dispose frees the stage, plus the texture only
 * when this object loaded it.
 */
package com.landero.cupfillup.Scenes;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class Background implements Disposable {
    private Stage stage;
    private Image back;
    /**
     * Only the texture loaded from a file belongs to this background; a region's stays its owner's.
     */
    private Texture texture;


    /**
     * Loads images/<name>.png, so name is a bare file name with no folder or extension.
     */
    public Background(String name) {
        ScreenViewport screenViewport = new ScreenViewport(new OrthographicCamera());
        stage = new Stage(screenViewport);
        texture = new Texture("images/" + name + ".png");
        back = new Image(texture);
        back.setFillParent(true);
        stage.addActor(back);
    }

    /**
     * The texture field stays null on this path, so dispose leaves the region's texture alone.
     */
    public Background(TextureRegion region){
        ScreenViewport screenViewport = new ScreenViewport(new OrthographicCamera());
        stage = new Stage(screenViewport);
        back = new Image(region);
        back.setFillParent(true);
        stage.addActor(back);
    }

    public void draw() {
        // Applying the viewport first sets the GL viewport and camera for this stage, so it is not
        // drawn with whatever viewport another stage applied last.
        stage.getViewport().apply();
        stage.draw();
    }

    public void resize(int width, int height) {
        stage.getViewport().update(width, height);
        // Fill-parent is set again so the image follows the stage size that changed above.
        back.setFillParent(true);
    }

    @Override
    public void dispose() {
        stage.dispose();
        if (texture != null)
            texture.dispose();
    }

}
