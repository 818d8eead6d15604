/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads-lite), which the package
 * registry does not serve; an ad service is not rebuilt. No ad is ever loaded here: every load reports a
 * failure to its listener, so the app's flows go on without an ad. Only the members that the code calls are here.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
