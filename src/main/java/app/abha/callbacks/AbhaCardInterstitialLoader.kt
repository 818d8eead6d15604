/*
 * Waits for the AbhaCardActivity's interstitial ad to load, using the "abha_interstitial" key.
 */
package app.abha.callbacks

import com.quarilin.admobs.component.EkaInterstitialAd
import eka.care.uhi.presentation.ui.activity.AbhaCardActivity

class AbhaCardInterstitialLoader(
    private val activity: AbhaCardActivity
) {

    suspend fun load() {
        (activity.binding.interstitialAd as EkaInterstitialAd).awaitAdLoad("abha_interstitial")
    }
}
