/*
 * Asks the owner's view model to load the source for key. It then collects uiState through a
 * SyncFlowCollector built from 11, the owner and the key, suspending while the flow keeps
 * emitting.
 */
package ads

import app.records.local.SyncFlowCollector
import scopes.WorkScope

class TrackingCollector(
    val key: String,
    val owner: AdBannerView
) : suspend (WorkScope) -> Unit {
    override suspend fun invoke(scope: WorkScope) {
        val f = owner
        val e = key
        f.viewModel.loadSource(e)
        val d = f.viewModel.uiState
        val collector = SyncFlowCollector(11, f, e)
        d.collect(collector)
    }
}
