/*
 * Robolectric tests of the Android activity, each on a freshly built and set-up launcher. They
 * check the layout of game view and banner, the ad calls from the game, the share and rate
 * intents, the keep-screen-on flag and the back key. Work posted to the main thread is flushed by
 * idling the main looper before asserting. Work handed to the game's render thread is read from
 * the launcher's runnables queue.
 */
package com.landero.cupfillup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** The Android start, its ads, pages, screen flag and back button. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowAndroidGraphics.class)
public class AndroidLauncherTest {
    private AndroidLauncher launcher;

    @Before
    public void start() {
        // setup runs the activity through its start-up callbacks, so the layout and ad objects
        // exist before any test body.
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    }

    /** The layout that the activity shows: the game view, then the banner. */
    private ViewGroup layout() {
        // The launcher's layout is taken as the first child of the content frame, and the tests
        // index it as game view at 0 and banner at 1.
        ViewGroup content = launcher.findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(0);
    }

    private AdView banner() {
        return (AdView) layout().getChildAt(1);
    }

    /**
     * getDeclaredField looks only on the owner's own class, so a field declared in a superclass
     * would not be found here.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void startsWithTheGameViewAndAHiddenBanner() {
        assertEquals(2, layout().getChildCount());
        assertSame(((AndroidGraphics) launcher.getGraphics()).getView(), layout().getChildAt(0));
        assertEquals(View.GONE, banner().getVisibility());
    }

    @Test
    public void theGameShowsAndHidesTheBanner() {
        ((Fillup) launcher.getApplicationListener()).showBanner(true);
        // showBanner changes the view only once the main looper runs its posted work, hence the
        // idle before each check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner().getVisibility());
        launcher.showBannerAd(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner().getVisibility());
    }

    @Test
    public void showAdsShowsTheLoadedInterstitialAndAFollowUpRunsWithoutOne() throws Exception {
        // The interstitial sits inside the launcher's admob object. It must already be loaded
        // after setup, or the later not-loaded check would prove nothing.
        InterstitialAd interstitial = (InterstitialAd) field(field(launcher, "admob"), "interstitialAd");
        assertTrue(interstitial.isLoaded());
        ((Fillup) launcher.getApplicationListener()).showAds();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(interstitial.isLoaded());

        // With no interstitial ready, a follow-up still runs on the render thread.
        Runnable then = () -> { };
        // At this point the interstitial has just been shown and is no longer loaded. The
        // follow-up must still be queued for the render thread.
        launcher.showInterstitialAd(then);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(then, launcher.getRunnables().first());
    }

    @Test
    public void theRewardPostsTheGamesRunnableToTheRenderThread() {
        Runnable next = () -> { };
        ((Fillup) launcher.getApplicationListener()).showRewardedAd(next);
        // Nothing is queued before the looper runs, which shows the reward path passes through the
        // main thread first.
        assertEquals(0, launcher.getRunnables().size);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, launcher.getRunnables().size);
        assertSame(next, launcher.getRunnables().first());
    }

    @Test
    public void shareAndRateOpenTheirPages() {
        launcher.shareGame();
        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Fillup", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the store link, and rateGame is then expected to open that same link
        // as its intent data.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details"));

        launcher.rateGame();
        assertEquals(share.getStringExtra(Intent.EXTRA_TEXT), shadowOf(launcher).getNextStartedActivity().getDataString());
        launcher.rateInsta();
        assertTrue(shadowOf(launcher).getNextStartedActivity().getDataString().startsWith("https://www.instagram.com/"));
        launcher.ratePageFb();
        assertTrue(shadowOf(launcher).getNextStartedActivity().getDataString().startsWith("https://www.facebook.com/"));
    }

    @Test
    public void screenOnKeepsTheScreenOnUntilScreenOff() {
        int flag = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        launcher.screenOn();
        // Masking with the flag keeps the check independent of any other window flags.
        assertEquals(flag, launcher.getWindow().getAttributes().flags & flag);
        launcher.screenOff();
        assertEquals(0, launcher.getWindow().getAttributes().flags & flag);
    }

    @Test
    public void backPostsTheScreenChangeAndKeepsTheActivity() {
        // Back queues exactly one runnable for the game instead of finishing the activity.
        launcher.onBackPressed();
        assertEquals(1, launcher.getRunnables().size);
        assertFalse(launcher.isFinishing());
    }
}
