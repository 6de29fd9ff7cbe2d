/*
 * Stand-in for Google Mobile Ads, an ad service not served here: no network, no ads drawn. Loading
 * marks an ad ready; showing a ready ad posts its listener's callbacks to the main looper.
 */
package com.google.android.gms.ads.reward;

public class RewardItem {
}
