/*
 * Stand-in for the Google Mobile Ads SDK's rewarded-ad load callback (com.google.android.gms:play-services-ads-lite),
 * which the package registry does not serve; an ad service is not rebuilt. Only the members that the code calls are here.
 */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
