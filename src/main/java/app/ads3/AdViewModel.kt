/*
 * Holds the ad state as a (showAds, adUnitId) pair, which starts as false with an empty id until a
 * pass has been processed.
 */
package app.ads3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bridge.AppBridge
import obvolio.ObvoLioSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AdViewModel(
    val appBridge: AppBridge,
) : ViewModel() {
    internal val converter = ObvoLioSource()

    internal val state = MutableStateFlow(Pair(false, ""))
    val uiState: StateFlow<Pair<Boolean, String>> = state

    /**
     * Each call starts a separate fetch and collector, and all of them write the same state.
     */
    fun loadSource(source: String) {
        viewModelScope.launch {
            AdConfigFetcher(this@AdViewModel, source).run()
        }
    }
}
