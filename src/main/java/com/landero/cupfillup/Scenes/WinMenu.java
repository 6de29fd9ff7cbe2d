/*
 * Shows the win screen from the "win" layout. On construction it pauses the music and the play
 * screen and shows the banner. Its buttons: "next" unlocks and opens the next level, or the
 * WaitScreen after the last level; "replay" restarts the same level; "rate" calls the platform
 * service on Android only. The button table and the next button are animated in. dispose hides the
 * banner and shows an ad before it frees the stage.
 */
package com.landero.cupfillup.Scenes;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.landero.cupfillup.Animation.Anim;
import com.landero.cupfillup.Animation.Transitions.Type.ColorFadeTransition;
import com.landero.cupfillup.Screens.PlayScreen;
import com.landero.cupfillup.Screens.WaitScreen;
import com.landero.cupfillup.Tools.Final;

public class WinMenu extends Scenes {
    public WinMenu(PlayScreen screen){
        super("win",screen);
        screen.dj.pauseMusic();
        screen.isPaused = true;
        // The level is captured once, so "next" and "replay" act on the level that was just won.
        final int level = screen.level;

        game.showBanner(true);
        sc.addListener("next", new Runnable() {
            @Override
            public void run() {
                game.setTransition(new ColorFadeTransition(Color.BLACK, Interpolation.fade), 0.6f);
                // With ALL_LEVEL = 50, winning level 12 saves and opens level 13, while winning
                // level 50 goes to the WaitScreen.
                if(level < Final.ALL_LEVEL) {
                    game.prefs.updateLevel(level+1);
                    game.setScreen(new PlayScreen(game, level+1));
                }else {
                    game.setScreen(new WaitScreen(game));
                }
            }
        });
        sc.addListener("replay", new Runnable() {
            @Override
            public void run() {
                game.setTransition(new ColorFadeTransition(Color.BLACK, Interpolation.fade), 0.6f);
                game.setScreen(new PlayScreen(game, level));
            }
        });
        sc.addListener("rate", new Runnable() {
            @Override
            public void run() {
                // On any other platform the rate button does nothing.
                if (Gdx.app.getType().equals(Application.ApplicationType.Android)) {
                    game.services.rateGame();
                }
            }
        });
        Anim.topDown(sc.get(Table.class,"tab"),sc.tweenManager);
        Anim.pop(sc.get(Image.class, "next"), sc.tweenManager);
    }

    @Override
    public void dispose() {
        // The banner is hidden and an ad is shown before the stage is disposed.
        game.showBanner(false);
        game.showAds();
        super.dispose();
    }
}
