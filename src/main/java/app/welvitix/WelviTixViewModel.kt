package app.welvitix

import androidx.lifecycle.ViewModel
import app.base.AppBridge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import record.RecordApi
import ui.state.EmptyState
import ui.state.Result
import app.claims.ClaimsRepository

class WelviTixViewModel(
    val repository: RecordApi,
    val appBridge: AppBridge,
    appUtils: ClaimsRepository,
) : ViewModel() {
    /**
     * Starts at EmptyState; WelviTixLoader writes this flow directly.
     */
    val stateFlow = MutableStateFlow<Result<*>>(EmptyState)
    /**
     * Read-only view of stateFlow for observers.
     */
    val state: StateFlow<Result<*>> = stateFlow
}
