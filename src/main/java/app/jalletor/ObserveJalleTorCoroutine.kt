/*
 * Loads view-model data for the secret locker section, then forwards each emitted UI state to
 * PassScreenCoroutine.
 */
package app.jalletor

import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorRecoveryActivity
import app.health.HealthSection
import kotlinx.coroutines.flow.collectLatest

class ObserveJalleTorCoroutine(private val activity: JalleTorRecoveryActivity) {
    suspend operator fun invoke() {
        activity.viewModel.loadForSource(HealthSection.SECRET_LOCKER)
        // collectLatest cancels an unfinished handler when a newer state arrives.
        activity.viewModel.uiState.collectLatest {
            PassScreenCoroutine(activity)(it)
        }
    }
}
