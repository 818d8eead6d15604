/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads-lite), which the package
 * registry does not serve; an ad service is not rebuilt. No ad is ever loaded here: every load reports a
 * failure to its listener, so the app's flows go on without an ad. Only the members that the code calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner ad's view: it keeps its size and unit id and stays empty, as no banner ever loads. */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads nothing: the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
