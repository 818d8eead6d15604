/*
 * Stand-in for the Google Mobile Ads SDK's reward (com.google.android.gms:play-services-ads-lite), which the
 * package registry does not serve; an ad service is not rebuilt. Only the type that the code names is here.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
