/*
 * Load callback for a rewarded ad. On failure it hides the host's root frame and runs the
 * callback. On success it attaches a FullScreenAdCallback carrying the callback, host, unit id, ad
 * and 1, then shows the ad at once.
 */
package ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.analytics.MultiCallbackHandler
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdCallback(
    val host: AdBannerView,
    val adUnitId: String,
    val callback: Function0<Unit>
) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        (host.binding.root as FrameLayout).setVisibility(View.GONE)
        callback.invoke()
    }

    override fun onAdLoaded(ad: RewardedAd) {
        super.onAdLoaded(ad)
        ad.setFullScreenContentCallback(
            FullScreenAdCallback(callback, host, adUnitId, ad, 1)
        )
        val context = host.context
        // The host's context must be an Activity or this cast throws; MultiCallbackHandler(4) is
        // passed as the reward listener.
        ad.show(
            context as Activity, MultiCallbackHandler(4))
    }

}
