/*
 * Stand-in for Google Mobile Ads, an ad service not served here: no network, no ads drawn. Loading
 * marks an ad ready; showing a ready ad posts its listener's callbacks to the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
    }
}
