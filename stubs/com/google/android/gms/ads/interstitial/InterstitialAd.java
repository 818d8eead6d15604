/*
 * Stand-in for the Google Mobile Ads SDK's interstitial ad (com.google.android.gms:play-services-ads-lite),
 * which the package registry does not serve; an ad service is not rebuilt. No ad is ever loaded here:
 * load() reports a failure to its callback, so the app's ad slots (ads2.InterstitialAds) hold none.
 * Only the members that the code calls are here.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError(3, "No ad service in this build"));
    }

    public abstract String getAdUnitId();

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
