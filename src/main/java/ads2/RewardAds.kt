/*
 * Pairs an ad name with a rewarded ad that may be null.
 */
package ads2

import com.google.android.gms.ads.rewarded.RewardedAd

data class RewardAds(
    val adName: String,
    val rewardAds: RewardedAd?,
)
