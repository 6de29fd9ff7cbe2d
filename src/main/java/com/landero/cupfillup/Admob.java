/*
 * Wraps the mobile ads SDK for one activity. The constructor initializes the SDK and starts
 * loading a banner, an interstitial and a rewarded video. The launcher then attaches the hidden
 * banner to its layout and later asks for ads to be shown or hidden. Interstitial and rewarded
 * callbacks go back to the game through Gdx.app.postRunnable so they run on the render thread.
 * Each full-screen ad is reloaded after it closes, so the next request has one ready.
 */
package com.landero.cupfillup;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class Admob {

    /**
     * Test unit IDs are used only when isDebug is true; otherwise setupAds and the rewarded reload
     * pick the three production IDs below.
     */
    private final String TEST_BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    private final String TEST_INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    private final String TEST_REWARDED_AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";
    private final String BANNER_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
    private final String INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private final String REWARDED_AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";

    /**
     * Message codes sent to the handler; its switch must match these values.
     */
    private final int SHOW_ADS = 1;
    private final int HIDE_ADS = 0;

    private AdView adView;
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Read in setupAds and again in onRewardedVideoAdClosed, so this one flag switches every ad
     * unit between test and production IDs.
     */
    private boolean isDebug = false;

    public Admob(final AndroidLauncher context) {

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(context, "YOUR_ADMOB_APP_ID");

        setupAds(context);
    }

    private void setupAds(AndroidLauncher context) {

        adView = new AdView(context);
        adView.setAdUnitId(isDebug ? TEST_BANNER_AD_UNIT_ID : BANNER_AD_UNIT_ID);
        adView.setAdSize(AdSize.SMART_BANNER);
        // The banner starts GONE and loads in the background; it appears only after
        // showHidBanner(true).
        adView.setVisibility(View.GONE);
        adView.loadAd(new AdRequest.Builder().build());

        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(isDebug ? TEST_INTERSTITIAL_AD_UNIT_ID : INTERSTITIAL_AD_UNIT_ID);
        interstitialAd.loadAd(new AdRequest.Builder().build());

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        rewardedVideoAd.loadAd(isDebug ? TEST_REWARDED_AD_UNIT_ID : REWARDED_AD_UNIT_ID,
                new AdRequest.Builder().build());

    }

    void addBannerAds(RelativeLayout layout) {

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pins the banner to the bottom centre, drawn over the game view added to the layout
        // before it.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(adView, params);
    }

    void showHidBanner(boolean show) {

        // Only posts a message, so it can be called from the game thread; the handler makes the
        // view change.
        handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
    }

    void showInter(final Runnable then) {

        // With a callback but no loaded ad, the callback is posted at once, because no close event
        // would ever fire to run it.
        if (then != null && !interstitialAd.isLoaded()) {
            // No ad is ready, so no close event will come: then runs at once.
            Gdx.app.postRunnable(then);
            return;
        }
        // When then is null no new listener is set and the ad is still shown, so that caller gets
        // no callback.
        if (then != null)
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Resumes the game on the render thread once the user dismisses the ad, then
                    // starts loading the next interstitial.
                    Gdx.app.postRunnable(then);

                    interstitialAd.loadAd(new AdRequest.Builder().build());

                }
            });
        interstitialAd.show();
    }

    void showReward(final Runnable then) {
        // then runs only from onRewarded, so closing the video before the reward is earned never
        // runs it.
        rewardedVideoAd.show();
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
                // Reloads after every close, rewarded or not, so a later showReward has a video to
                // play.
                rewardedVideoAd.loadAd(isDebug ? TEST_REWARDED_AD_UNIT_ID : REWARDED_AD_UNIT_ID,
                        new AdRequest.Builder().build());
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                if (then != null)
                    Gdx.app.postRunnable(then);
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
            }
        });
    }

    // Banner visibility must be changed on the UI thread
    private Handler handler = new Handler() {

        // Bound to the Looper of the thread that builds Admob, which is onCreate on the UI thread;
        // unknown codes are ignored.
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case SHOW_ADS:
                    adView.setVisibility(View.VISIBLE);
                    break;
                case HIDE_ADS:
                    adView.setVisibility(View.GONE);
                    break;
            }
        }
    };




}
