/*
 * Suspends while collecting the view model's uiStateFlow, passing each state to a StateCollector
 * built with this activity and 7.
 */
package app.bpm.flow

import app.ui.collectors.StateCollector
import com.cysalix.bpm.ui.activity.BpmStateActivityNew

suspend fun BpmStateActivityNew.stateCollectCoroutine() {
    viewModel.uiStateFlow.collect(StateCollector(this, 7))
}
