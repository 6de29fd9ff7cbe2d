/*
 * Main menu that wires the "menu" layout's controls to the level picker, the help screen, app
 * exit, and Android-only rating and sharing services. It also starts a pop animation on the play
 * image.
 */
package com.landero.cupfillup.Screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.landero.cupfillup.Animation.Anim;
import com.landero.cupfillup.Fillup;

public class MenuScreen extends Screens{

    public MenuScreen(final Fillup game){

        super(game, "menu");

        sc.addListener("play", new Runnable() { @Override public void run() {
            game.setScreen(new LevelScreen(game));
        } });

        sc.addListener("info", new Runnable() { @Override public void run() {
            game.setScreen(new HelpScreen(game));
        } });

        sc.addListener("close", new Runnable() { @Override public void run() {
            Gdx.app.exit();
        } });

        sc.addListener("rate", new Runnable() { @Override public void run() {
            // Guarded to Android, so on other platforms the rate and share controls do nothing.
            if(Gdx.app.getType().equals(Application.ApplicationType.Android))
            game.services.rateGame();
        } });

        sc.addListener("share", new Runnable() { @Override public void run() {
            if(Gdx.app.getType().equals(Application.ApplicationType.Android))
            game.services.shareGame();
        } });

            // The pop tween is registered with the stage creator's tween manager, the same one the
            // base screen owns.
            Anim.pop(sc.get(Image.class, "play"), sc.tweenManager);
    }





}
