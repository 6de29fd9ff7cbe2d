/*
 * Post-round screen with replay, home and Android-only rate controls. Replay always starts level 1
 * rather than the level just played, and home returns to the menu. It also queues a top-down entry
 * tween on the tab table and a pop tween on the replay image.
 */
package com.landero.cupfillup.Screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.landero.cupfillup.Animation.Anim;
import com.landero.cupfillup.Fillup;

public class WaitScreen extends Screens{

    public WaitScreen(final Fillup game) {
        super(game, "wait");

        sc.addListener("replay", new Runnable() {
            @Override
            public void run() {
                game.setScreen(new PlayScreen(game, 1));}
        });

        sc.addListener("home", new Runnable() { @Override public void run() {
            game.setScreen(new MenuScreen(game));
        } });


        sc.addListener("rate", new Runnable() { @Override public void run() {
            if(Gdx.app.getType().equals(Application.ApplicationType.Android))
                game.services.rateGame();
        } });

        Anim.topDown(sc.get(Table.class, "tab"), sc.tweenManager);
        Anim.pop(sc.get(Image.class, "replay"), sc.tweenManager);
    }
}
