/*
 * Stand-in for the Google Mobile Ads SDK's rewarded ad (com.google.android.gms:play-services-ads-lite),
 * which the package registry does not serve; an ad service is not rebuilt. No ad is ever loaded here,
 * so the app's ad slots (ads2.RewardAds) hold none. Only the members that the code calls are here.
 */
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
    public abstract String getAdUnitId();
}
