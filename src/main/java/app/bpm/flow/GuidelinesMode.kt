package app.bpm.flow

import com.quarilin.admobs.component.EkaInterstitialAd
import com.cysalix.bpm.ui.activity.BpmStateActivityNew

/**
 * Mode 0 shows an interstitial and closes the screen afterwards, any other mode closes it directly.
 */
class GuidelinesMode(
    private val activity: BpmStateActivityNew,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            // A new ad object is made on each call. The mode 1 callback closes the screen after
            // the ad.
            0 -> EkaInterstitialAd(activity).showAd(
                "bpm_interstitial",
                GuidelinesMode(activity, 1)
            )
            else -> activity.finish()
        }
    }
}
