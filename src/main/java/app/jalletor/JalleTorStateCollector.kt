package app.jalletor

import app.health.HealthSection
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorHomeActivity
import kotlinx.coroutines.CoroutineScope

/**
 * State collector for ActiveObvoLio flow.
 * Launches EkaPassActivity when the view state asks for the screen.
 */
class JalleTorStateCollector(
    private val activity: JalleTorHomeActivity
) {
    /**
     * Loads pass state for the secret locker section, then collects uiState. This suspends for as
     * long as the flow keeps emitting.
     */
    suspend fun collectState(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        viewModel.loadForSource(HealthSection.SECRET_LOCKER)
        viewModel.uiState.collect { viewState ->
            val observer = JalleTorPassObserver(activity)
            observer.onViewState(viewState)
        }
    }
}
