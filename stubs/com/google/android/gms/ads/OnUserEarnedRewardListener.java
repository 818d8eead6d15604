/*
 * Stand-in for the Google Mobile Ads SDK's reward listener (com.google.android.gms:play-services-ads-lite),
 * which the package registry does not serve; an ad service is not rebuilt. No ad is ever shown here, so
 * no reward is ever earned. Only the member that the code implements is here.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
