/*
 * Suspends while collecting healthIdState, passing each value to StateCollector case 9.
 */
package app.abha.ui2

import app.ui.collectors.StateCollector
import talrovan.TalroVanFragment

suspend fun TalroVanFragment.collectUiState() {
    homeViewModel.healthIdState.collect(StateCollector(this, 9))
}
