/*
 * Base for overlay scenes on the play screen. The constructor builds a StageCreator from a layout
 * name and registers its stage for input with the screen. draw updates by the frame delta and then
 * draws, and resize and dispose go to the stage creator.
 */
package com.landero.cupfillup.Scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Disposable;
import com.landero.cupfillup.Fillup;
import com.landero.cupfillup.Screens.PlayScreen;
import com.landero.cupfillup.Tools.StageCreator;

public abstract class Scenes implements Disposable {
    public StageCreator sc;
    protected PlayScreen screen;
    Fillup game;

    public Scenes(String name, PlayScreen screen) {
        this.screen = screen;
        // game must be set before the StageCreator is built, because it is passed in.
        game = screen.getGame();
        sc = new StageCreator(name,game);
        screen.addInputs(sc.stage);
    }

    public void update(float dt) {
        sc.update(dt);

    }

    public void draw() {
        // Updating inside draw runs each subclass's update once per frame with the real frame
        // delta.
        update(Gdx.graphics.getDeltaTime());
        sc.draw();
    }

    public void resize(int width, int height) {
        sc.resize(width, height);
    }

    @Override
    public void dispose() {
        sc.dispose();
    }
}
