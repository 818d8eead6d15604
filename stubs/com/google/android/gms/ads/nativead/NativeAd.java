/*
 * Stand-in for the Google Mobile Ads SDK's native ad (com.google.android.gms:play-services-ads-lite),
 * which the package registry does not serve; an ad service is not rebuilt. No ad is ever loaded here,
 * so the preloaded native-ad slot (app.analytics.AppUtils.nativeAd) stays empty. Only the type that
 * the built code names is here, with the load listener that the code implements.
 */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract void destroy();

    public abstract static class Image {
        public abstract android.graphics.drawable.Drawable getDrawable();
    }
}
