/*
 * Builds the in-game HUD stage from the "hud" layout and shows the level number, fps and player
 * labels, and a time bar. It builds a repeating tween callback that counts the time bar down and
 * then asks the play screen to check the game; that tween is kept in timeline and is not started
 * in this class. The home, replay and pause buttons are wired here. Pause toggles a side panel
 * between show() and hid(), and these two switch screen.isPaused and the pause icon. Panel tweens
 * run on the stage creator's tween manager.
 */
package com.landero.cupfillup.Scenes;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.landero.cupfillup.Animation.ActorAccessor;
import com.landero.cupfillup.Animation.Transitions.Type.ColorFadeTransition;
import com.landero.cupfillup.Screens.LevelScreen;
import com.landero.cupfillup.Screens.PlayScreen;
import com.landero.cupfillup.TileActors.TileProgressBar;
import com.landero.cupfillup.Tools.Ui;

import java.util.Locale;

public class Hud extends Scenes {
    /**
     * The panel starts hidden, so the first pause press calls show().
     */
    private boolean isHid = true;
    private Table table;
    private Image pause;
    public Label fps, nbrp;
    private ProgressBar bar;
    public Tween timeline;

    public Hud(PlayScreen screen) {
        super("hud", screen);

        // The progress actor must be created before the lookups below.
        sc.createActorOf("progress",TileProgressBar.class, RectangleMapObject.class);

        table = sc.get(Table.class, "tab");
        // x = 150 is the hidden position that hid() slides back to; show() slides the panel to 0.
        table.setPosition(150, 0);
        pause = sc.get(Image.class, "pause");

        sc.get(Label.class, "level").setText("" + screen.level);

        fps = sc.get(Label.class, "fps");
        nbrp = sc.get(Label.class, "nbrp");
        bar = sc.get(ProgressBar.class, "time_bar");

        // For example, with a max of 100 and screen.TIME of 50, the step is 2, so 50 one-step
        // drops take the bar from full to 0.
        float step = bar.getMaxValue() / screen.TIME;
        bar.setValue(bar.getMaxValue());
        // The step size makes the bar snap its value to multiples of step.
        bar.setStepSize(step);
        bar.setAnimateInterpolation(Interpolation.sine);
        bar.setAnimateDuration(0.07f);
        // each repetition lowers the time bar by one step; once all repetitions are done the game is checked
        timeline = Tween.call(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                if(type == TweenCallback.END){
                    float v = bar.getValue() - step;
                    bar.setValue(v);
                }else if(type == TweenCallback.COMPLETE){
                    // Runs once, after the last repetition, so the game is checked when time runs
                    // out.
                    screen.checkGame();
                }
            }
        }).setCallbackTriggers(TweenCallback.END|TweenCallback.COMPLETE).repeat(screen.TIME,0.04f);

        sc.addListener("home", new Runnable() {
            @Override
            public void run() {
                // Each navigation button sets a 0.6 s black fade before it swaps the screen.
                game.setTransition(new ColorFadeTransition(Color.BLACK, Interpolation.fade), 0.6f);
                game.setScreen(new LevelScreen(game));
            }
        });
        sc.addListener("replay", new Runnable() {
            @Override
            public void run() {
                // The level is read when the button is pressed and restarted as a new PlayScreen.
                int level = screen.level;
                game.setTransition(new ColorFadeTransition(Color.BLACK, Interpolation.fade), 0.6f);
                game.setScreen(new PlayScreen(game, level));
            }
        });
        sc.addListener("pause", new Runnable() {
            @Override
            public void run() {
                if (isHid) {
                    show();
                } else {
                    hid();
                }
            }
        });
    }

    public void hid() {
        // The guard makes a second call while hidden do nothing. Unpausing happens at once, but
        // the icon only changes back to "pause" when the 0.3 s slide ends.
        if (!isHid) {
            isHid = true;
            screen.isPaused = false;
            Tween.to(table, ActorAccessor.POS_X, 0.3f).target(150)
                    .ease(TweenEquations.easeOutSine).setCallback(new TweenCallback() {
                @Override
                public void onEvent(int type, BaseTween<?> source) {
                    if (type == TweenCallback.COMPLETE)
                        pause.setDrawable(Ui.skin,"pause");
                }
            })    .start(sc.tweenManager);
        }
    }

    public void show() {
        // The screen is paused before the 0.6 s slide starts. When the slide completes, the icon
        // becomes "next" and an ad is requested.
        if (isHid) {
            screen.isPaused = true;
            isHid = false;

            Tween.to(table, ActorAccessor.POS_X, 0.6f).target(0)
                    .ease(TweenEquations.easeOutSine).setCallback(new TweenCallback() {
                @Override
                public void onEvent(int type, BaseTween<?> source) {
                    if (type == TweenCallback.COMPLETE) {
                        pause.setDrawable(Ui.skin,"next");
                        game.showAds();
                    }
                }
            })  .start(sc.tweenManager);

        }
    }


    /**
     * Pads to at least two digits with ASCII digits: 7 gives "07" and 123 stays "123".
     */
    public String format(Integer value) {
        return String.format(Locale.ENGLISH, "%02d", value);
    }

    @Override
    public void update(float dt) {
        super.update(dt);
    }

    /**
     * The label grows to 1.2 by 1.1 over 0.3 s and then springs elastically to 0.8 by 0.8. This
     * runs on the screen's tween manager, not the stage's.
     */
    private void setLabelTween(Label label) {
        Timeline.createSequence()
                .push(Tween.to(label, 10, 0.3f)
                        .target(1.2f, 1.1f).ease(TweenEquations.easeOutSine))
                .push(Tween.to(label, 10, 0.3f)
                        .target(0.8f, 0.8f).ease(TweenEquations.easeOutElastic))
                .start(screen.tweenManager);
    }

}
