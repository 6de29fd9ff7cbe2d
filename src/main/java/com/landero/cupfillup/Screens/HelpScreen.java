/*
 * Help page built from the "help" layout. The home control returns to the menu. The two social
 * controls call the game's services only when running on Android, so on other platforms they do
 * nothing.
 */
package com.landero.cupfillup.Screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.landero.cupfillup.Fillup;

public class HelpScreen extends Screens{
    public HelpScreen(final Fillup game) {
        super(game, "help");

        sc.addListener("home", new Runnable() { @Override public void run() {
            game.setScreen(new MenuScreen(game));
        } });

        sc.addListener("insta", new Runnable() { @Override public void run() {
            if(Gdx.app.getType().equals(Application.ApplicationType.Android))
            game.services.rateInsta();
        } });

        sc.addListener("fb", new Runnable() { @Override public void run() {
            if(Gdx.app.getType().equals(Application.ApplicationType.Android))
            game.services.ratePageFb();
        } });
    }
}
