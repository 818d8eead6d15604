/*
 * Implements several Google Play services listener interfaces on one object, with the chosen kind
 * fixed at construction; a loaded native ad is stored in AppUtils.nativeAd for other code to read.
 */
package app.analytics

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

// Each instance serves one callback, selected by [kind].
class MultiCallbackHandler(private val kind: Int) : OnCompleteListener<Any?>,
    OnUserEarnedRewardListener, NativeAd.OnNativeAdLoadedListener, OnFailureListener {

    override fun onComplete(task: Task<Any?>) {}

    override fun onFailure(e: Exception) {
        when (kind) {
            17 -> e.message
            else -> {}
        }
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        // Each newly loaded ad replaces whatever ad was stored before.
        AppUtils.nativeAd = ad
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {}
}
