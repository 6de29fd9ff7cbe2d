/*
 * Hosts the game on Android. onCreate builds a full-screen RelativeLayout holding the libGDX view
 * with the banner over it. The activity then serves as the Services object the game calls for ads,
 * sharing, store and social links and the keep-screen-on flag. Calls that touch ad views move to
 * the UI thread with runOnUiThread. The back key goes the other way and posts its screen changes
 * to the render thread.
 */
package com.landero.cupfillup;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.landero.cupfillup.Ads.Services;
import com.landero.cupfillup.Animation.Transitions.Type.ColorFadeTransition;
import com.landero.cupfillup.Screens.LevelScreen;
import com.landero.cupfillup.Screens.MenuScreen;
import com.landero.cupfillup.Screens.PlayScreen;

import java.io.File;
import java.io.FileOutputStream;

public class AndroidLauncher extends AndroidApplication implements Services {

    private final String URL = "https://play.google.com/store/apps/details?id=com.example.fillgame";
    private final String insta = "https://www.instagram.com/example_studio";
    private final String fb_page = "https://www.facebook.com/examplestudio/";
    private Admob admob;
    private Fillup game;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        RelativeLayout layout = new RelativeLayout(this);
        // Window features must be requested before any content is set, so this stays ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        // The game gets this activity as its Services, so ad and link calls from game code land in
        // the methods below.
        game = new Fillup(this);
        View gameView = initializeForView(game);
        layout.addView(gameView);

        // Created after initializeForView, so Gdx.app exists for posted callbacks, and after the
        // game view is added, so the banner sits on top of it.
        admob = new Admob(this);
        admob.addBannerAds(layout);

        setContentView(layout);
    }

    public void showInterstitialAd(final Runnable then) {

        // Game code calls this from the render thread, but the ad has to be shown from the UI
        // thread.
        runOnUiThread(new Runnable() {
            public void run() {
                admob.showInter(then);
            }
        });
    }

    public void showRewardedAd(final Runnable then) {

        runOnUiThread(new Runnable() {
            public void run() {
                admob.showReward(then);
            }
        });
    }

    public void shareGame() {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, URL);
        startActivity(Intent.createChooser(intent, "Share with"));
    }

    @Override
    public void screenOn() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // Clearing and then adding leaves the flag set whatever its earlier state, so the
                // screen stays on until screenOff clears it.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
    }

    @Override
    public void screenOff() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
    }

    @Override
    public void showBannerAd(boolean show) {

        // No runOnUiThread here, because showHidBanner already sends the change through the Admob
        // handler.
        admob.showHidBanner(show);
    }

    @Override
    public void rateGame() {

        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(URL));
        startActivity(i);
    }

    @Override
    public void rateInsta() {

        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(insta));
        startActivity(i);
    }

    @Override
    public void ratePageFb() {

        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(fb_page));
        startActivity(i);
    }

    public void threedGame() {

        String url = "https://play.google.com/store/apps/details?id=com.example.game3d";
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
    }

    private void takeScreenshot() {

        try {
            View rootView = getWindow().getDecorView().getRootView();
            // The drawing cache has to be enabled to read it, and the bitmap is copied out before
            // disabling releases the cached image.
            rootView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);

            File imageFile = new File("", "eddikhali");
            imageFile.createNewFile();
            FileOutputStream fOs = new FileOutputStream(imageFile);
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fOs);
            fOs.flush();
            fOs.close();
            Toast.makeText(this, "ScreenShot Captured", Toast.LENGTH_SHORT).show();

        } catch (Throwable e) {
            // Any failure, including a file error, is only printed and no toast is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

        // Screen changes run on the render thread. Back steps up one level: the menu exits, level
        // select returns to the menu, and play returns to level select. Any other screen, such as
        // loading, stays put, and super is not called, so back never finishes the activity
        // directly.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                // Set before each setScreen so the switch uses a black colour fade.
                game.setTransition(new ColorFadeTransition(Color.BLACK, Interpolation.fade), 0.6f);
                if (game.getScreen() instanceof MenuScreen) {
                    Gdx.app.exit();
                } else if (game.getScreen() instanceof LevelScreen) {
                    game.setScreen(new MenuScreen(game));
                } else if (game.getScreen() instanceof PlayScreen) {
                    game.setScreen(new LevelScreen(game));
                }
            }
        });
    }
}
