/*
 * Stand-in for the Google Mobile Ads SDK's interstitial ad (com.google.android.gms:play-services-ads-lite),
 * which the package registry does not serve; an ad service is not rebuilt. No ad is ever loaded here,
 * so the app's ad slots (ads2.InterstitialAds) hold none. Only the type that the built code names is here.
 */
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
