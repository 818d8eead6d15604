/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads-lite), which the package
 * registry does not serve; an ad service is not rebuilt. No ad is ever loaded here: every load reports a
 * failure to its listener, so the app's flows go on without an ad. Only the members that the code calls are here.
 */
package com.google.android.gms.ads;

/** The size of a banner, in density-independent pixels. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
