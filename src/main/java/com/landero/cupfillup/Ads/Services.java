/*
 * Declares the platform actions the game can request: rating, sharing, screen on/off, social pages
 * and ads; two ad methods take a Runnable.
 */
package com.landero.cupfillup.Ads;

public interface Services {
    public void rateGame();

    public void shareGame();

    public void screenOn();

    public void screenOff();

    public void ratePageFb();

    public void rateInsta();

    public void showInterstitialAd(Runnable run);

    public void showRewardedAd(Runnable run);

    public void showBannerAd(boolean show);

}
