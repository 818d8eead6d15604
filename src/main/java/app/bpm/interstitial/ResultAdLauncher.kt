/*
 * Launches ShowBpmInterstitial on the result activity's lifecycle scope for a successful BPM
 * result, unless its data asks to hide the ad.
 */
package app.bpm.interstitial

import androidx.lifecycle.lifecycleScope
import app.bpm.summary.BpmResult
import app.bpm.summary.BpmSuccess
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ResultAdLauncher {
    fun launchAd(state: BpmResult, activity: BpmResultActivity) {
        // Any state other than BpmSuccess fails this cast.
        val success = (state as BpmSuccess)
        // Returns only when shouldHideAd is true; null data or a null flag still launches the ad.
        if (success.data?.shouldHideAd != null && success.data!!.shouldHideAd != false) return
        activity.lifecycleScope.launch(block = ShowBpmInterstitial(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
