/*
 * Suspending extension that loads the bpm_interstitial interstitial ad through the landing
 * screen's lifecycleHelper.
 */
package app.bpm.flow

import ads.loader.AdType
import com.cysalix.bpm.ui.activity.BpmLandingActivity

suspend fun BpmLandingActivity.landingInterstitialCoroutine() {
    lifecycleHelper.loadAd(
        AdType.INTERSTITIAL,
        "bpm_interstitial"
    )
}
