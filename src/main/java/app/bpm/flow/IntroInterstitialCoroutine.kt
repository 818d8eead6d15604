/*
 * Suspending extension that asks the intro screen's lifecycleHelper to load the bpm_interstitial
 * interstitial ad.
 */
package app.bpm.flow

import ads.loader.AdType
import com.cysalix.bpm.ui.activity.BpmIntroActivity

suspend fun BpmIntroActivity.introInterstitialCoroutine() {
    lifecycleHelper.loadAd(
        AdType.INTERSTITIAL,
        "bpm_interstitial"
    )
}
