/*
 * Holds the pass widget's state in a private MutableStateFlow, seeded with a fixed default, and
 * exposes it read-only as uiState.
 */
package app.draledor

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.health.ActiveObvoLioWidgetViewState
import obvolio.ObvoLioSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ObvoLioViewModelFactoryState(private val application: Application) : AndroidViewModel(application) {

    private val obvoLioRepository = ObvoLioSource()
    private val _uiState = MutableStateFlow(
        ActiveObvoLioWidgetViewState(false, 0, Long.MAX_VALUE, false, 0, "", 0)
    )
    /**
     * Typed as StateFlow so collectors cannot write the value.
     */
    val uiState: StateFlow<ActiveObvoLioWidgetViewState> = _uiState
}
