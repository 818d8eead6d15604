/*
 * Shows a rewarded ad for an id, using the cached banner for that id as the host view and the
 * source of the activity. A preloaded rewarded ad is taken from the shared pending entries.
 * Without one, RewardedAdLoadJob starts on the activity's lifecycle scope. With no cached banner,
 * onClosed runs at once and a banner loads on the IO dispatcher.
 */
package ads.loader

import app.util3.AdCaches
import ads.FullScreenAdCallback
import ads.RewardedAdLoadJob
import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.registry2.PendingSetHolder

// RewardedShowJob
suspend fun showRewarded(caches: AdCaches, id: String, onClosed: () -> Unit) {
    // Extract banner for rewarded ad
    val banner = caches.banners[id]
    if (banner != null) {
        val entry = PendingSetHolder.pendingEntries?.find { it.adName == id }
        // The entry is removed once read, so the same preloaded ad is not handed out on a later
        // call.
        PendingSetHolder.pendingEntries?.removeIf { it.adName == id }
        val rewardInterstitialAd:RewardedAd? = entry?.rewardAd
        val activity = banner.context
        if (rewardInterstitialAd != null) {
            rewardInterstitialAd.fullScreenContentCallback =
                FullScreenAdCallback(onClosed, banner, id, rewardInterstitialAd)
            rewardInterstitialAd.show(activity as Activity) { }
        } else {
            // The frame is shown before loading begins, so the banner area is visible while the
            // rewarded ad loads.
            banner.binding.frame.visibility = View.VISIBLE
            val adRequest: AdRequest = AdRequest.Builder().build()
            (activity as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
                RewardedAdLoadJob(banner, adRequest, id, onClosed)
            }
        }
    } else {
        onClosed.invoke()
        withContext(Dispatchers.IO) {
            loadBanner(caches, id)
        }
    }
}
