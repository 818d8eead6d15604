/*
 * Loads an interstitial for an EkaInterstitialAd view. On failure it hides the view's root
 * FrameLayout and runs onFailure. On success it attaches a kind-0 FullScreenAdCallback and shows
 * the ad right away.
 */
package ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.quarilin.admobs.component.EkaInterstitialAd

class InterstitialLoadCallback(
    val ad: EkaInterstitialAd,
    val adUnitId: String,
    val onFailure: () -> Unit
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        (ad.binding.root as FrameLayout).visibility = View.GONE
        onFailure()
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        val adView = this.ad
        ad.fullScreenContentCallback =
            FullScreenAdCallback(onFailure, adView, adUnitId, ad, 0)
        val context: Context? = adView.mContext
        // mContext must be an Activity, because show needs one. onFailure is also passed on as the
        // dismiss hook.
        ad.show(context as Activity)
    }


}
