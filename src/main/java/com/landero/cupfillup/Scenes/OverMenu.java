/*
 * Shows the lose screen from the "lose" layout. On construction it pauses the music and the play
 * screen and shows the banner. Its buttons: "video" plays a rewarded ad and then moves on a level,
 * "replay" restarts the same level, and "share" and "rate" call the platform services on Android
 * only. dispose hides the banner and shows an ad before it frees the stage.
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

public class OverMenu extends Scenes {


    public OverMenu(PlayScreen screen) {
        super("lose", screen);
        screen.dj.pauseMusic();
        screen.isPaused = true;
        game.showBanner(true);

        // The level is captured once, so every callback acts on the level that was just lost.
        final int level = screen.level;
        sc.addListener("video", new Runnable() {
            @Override
            public void run() {
                // The level advance runs only inside the callback handed to showRewardedAd.
                game.showRewardedAd(new Runnable() {
                    @Override
                    public void run() {
                        game.setTransition(new ColorFadeTransition(Color.BLACK, Interpolation.fade), 0.6f);
                        // With ALL_LEVEL = 50, losing level 49 unlocks and opens level 50, while
                        // losing level 50 goes to the WaitScreen.
                        if(level < Final.ALL_LEVEL) {
                            // The unlock is saved before the new screen is created.
                            game.prefs.updateLevel(level+1);
                            game.setScreen(new PlayScreen(game, level+1));
                        }else {
                            game.setScreen(new WaitScreen(game));
                        }
                    }
                });
            }
        });

        sc.addListener("replay", new Runnable() {
            @Override
            public void run() {
                game.setTransition(new ColorFadeTransition(Color.BLACK, Interpolation.fade), 0.6f);
                game.setScreen(new PlayScreen(game, level));
            }
        });


        sc.addListener("share", new Runnable() {
            @Override
            public void run() {
                // On any other platform the button does nothing.
                if (Gdx.app.getType().equals(Application.ApplicationType.Android)) {
                    game.services.shareGame();
                }
            }
        });

        sc.addListener("rate", new Runnable() {
            @Override
            public void run() {
                if (Gdx.app.getType().equals(Application.ApplicationType.Android)) {
                    game.services.rateGame();
                }
            }
        });


        // The replay image pops and the button table drops in, both on this stage's tween manager.
        Anim.pop(sc.get(Image.class, "replay"), sc.tweenManager);
        Anim.topDown(sc.get(Table.class, "tab"), sc.tweenManager);


    }

    @Override
    public void dispose() {
        // The banner is hidden and an ad is shown before the stage is disposed.
        game.showBanner(false);
        game.showAds();
        super.dispose();
    }
}
