/*
 * Root game object shared by all screens. It owns the sprite batch, asset store and preferences
 * built in create. It forwards ad requests to the platform Services only when running on Android,
 * so a build using the no-argument constructor, which leaves services null, never calls it. It
 * also offers a helper that compiles shader pairs from internal files.
 */
package com.landero.cupfillup;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.landero.cupfillup.Ads.Services;
import com.landero.cupfillup.Animation.Transitions.MainGame;
import com.landero.cupfillup.Animation.Transitions.Type.ColorFadeTransition;
import com.landero.cupfillup.MyAssets.Assets;
import com.landero.cupfillup.Screens.LoadingScreen;
import com.landero.cupfillup.Tools.UpdatePrefs;

public class Fillup extends MainGame {

    public SpriteBatch batch;
    public Assets mg;
    public UpdatePrefs prefs;
    public Services services;

    public Fillup(Services services) {
        this.services = services;
    }

    public Fillup() {
    }

    /**
     * Passes null, so the interstitial is shown with no follow-up callback.
     */
    public void showAds() {

        if (Gdx.app.getType().equals(Application.ApplicationType.Android)) {
            services.showInterstitialAd(null);
        }
    }

    public void showRewardedAd(Runnable runnable) {

        if (Gdx.app.getType().equals(Application.ApplicationType.Android)) {
            services.showRewardedAd(runnable);
        }
    }

    public void showBanner(boolean show) {
        if (Gdx.app.getType().equals(Application.ApplicationType.Android)) {
            services.showBannerAd(show);
        }
    }

    @Override
    public void create() {

        batch = new SpriteBatch();
        // The batch goes to the MainGame base before super.create runs.
        setMyBatch(batch);
        super.create();
        mg = new Assets();
        prefs = new UpdatePrefs();
        setTransition(new ColorFadeTransition(Color.BLACK, Interpolation.fade), 0.6f);
        // The first screen switch already uses the fade set just above, as onBackPressed does for
        // later switches.
        setScreen(new LoadingScreen(this));
    }

    @Override
    public void render() {
        super.render();
    }

    @Override
    public void dispose() {

        batch.dispose();
        mg.dispose();
        super.dispose();
    }

    public static ShaderProgram createShader(String vert, String frag) {

        ShaderProgram shader = new ShaderProgram(Gdx.files.internal(vert),
                Gdx.files.internal(frag));
        // Turns off pedantic mode, so setting a uniform a shader does not declare is ignored
        // instead of throwing.
        ShaderProgram.pedantic = false;
        if (!shader.isCompiled())
            throw new GdxRuntimeException("could not compile splat batch: " + shader.getLog());
        // A compiled shader can still carry warnings in its log; they are logged but are not
        // fatal.
        if (shader.getLog().length() != 0)
            Gdx.app.log("ERROR", shader.getLog());
        return shader;
    }
}
