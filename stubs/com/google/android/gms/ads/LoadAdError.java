/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads-lite), which the package
 * registry does not serve; an ad service is not rebuilt. No ad is ever loaded here: every load reports a
 * failure to its listener, so the app's flows go on without an ad. Only the members that the code calls are here.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The error that every load of this stand-in reports: there is no ad service. */
    static final LoadAdError NO_FILL = new LoadAdError(3, "No ad service in this build");

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
