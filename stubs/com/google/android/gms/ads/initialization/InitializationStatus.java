/*
 * Stand-in for the Google Mobile Ads SDK (not served; an ad service is not rebuilt): the status that
 * initialization hands its listener. The app reads none of it.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
