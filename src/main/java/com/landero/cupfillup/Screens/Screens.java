/*
 * Base for layout-driven screens. The constructor builds a StageCreator from a layout name and
 * routes input to its stage. Each frame render calls update, clears to the layout's background
 * colour, and draws the stage. Subclasses add control listeners in their constructors and may
 * override update, calling super to keep the stage updating.
 */
package com.landero.cupfillup.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.landero.cupfillup.Fillup;
import com.landero.cupfillup.Tools.StageCreator;

public abstract class Screens implements Screen{

    public Fillup game;
    StageCreator sc;

    public Screens(Fillup game, String name){
        this.game = game;
        sc = new StageCreator(name, game);
        // Runs in the constructor, so input moves to the new stage as soon as a screen is built,
        // even before it is shown.
        Gdx.input.setInputProcessor(sc.stage);
    }

    @Override
    public void show() {

        // Only the loading layout turns the banner on; other screens leave its state unchanged.
        if(sc.name.equals("loading"))
            game.showBanner(true);
    }

    public void update(float delta){
        sc.update(delta);
    }

    @Override
    public void render(float delta) {
        update(delta);

        Gdx.gl.glClearColor(sc.backColor.r, sc.backColor.g, sc.backColor.b, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        sc.draw();
    }

    @Override
    public void resize(int width, int height) {
        sc.resize(width, height);
    }

    @Override
    public void pause() {}

    @Override
    public void resume() {}

    @Override
    public void hide() {}

    @Override
    public void dispose() {
        Gdx.app.log("","dispose");
        sc.dispose();
    }

}
