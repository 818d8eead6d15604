/*
 * Asks the view's viewModel to load the ad unit, then collects its uiState into a
 * SyncFlowCollector. The throw is reached only if that collection returns.
 */
package ads

import Aa.V_2
import app.records.local.SyncFlowCollector
import com.quarilin.admobs.component.EkaInterstitialAd

class InterstitialLoadContinuation(
    val adUnitId: String,
    val ad: EkaInterstitialAd
) {
    suspend fun load() {
        val interstitial = ad
        val viewModel = interstitial.viewModel
        viewModel.loadSource(adUnitId)
        val state = interstitial.viewModel.uiState
        val collector = SyncFlowCollector(10, interstitial, adUnitId)
        state.collect(collector)
        throw V_2(25, '\u0000')
    }
}
