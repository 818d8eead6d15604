/*
 * Stand-in for the Google Mobile Ads SDK (not served; an ad service is not rebuilt): the listener that
 * MobileAds.initialize reports to.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
