/*
 * Records each rewarded-ad load result in PendingSetHolder.pendingEntries as a RewardAdItem that
 * pairs the unit id with the loaded ad, or with null on failure.
 */
package ads

import ads2.RewardAds as RewardAdItem
import app.registry2.PendingSetHolder
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdRecordCallback(val adUnitId: String) :
    RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // The safe call drops the result silently when pendingEntries is null.
        PendingSetHolder.pendingEntries?.add(RewardAdItem(adUnitId, null))
    }

    override fun onAdLoaded(ad: RewardedAd) {
        super.onAdLoaded(ad)
        PendingSetHolder.pendingEntries?.add(RewardAdItem(adUnitId, ad))
    }

}
