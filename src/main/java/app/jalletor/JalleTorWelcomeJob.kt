/*
 * Loads the view model for the secret-locker section and then hands each UI state to a pass check.
 * Because collectLatest is used, any check still running is cancelled when a newer state arrives.
 */
package app.jalletor

import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorWelcomeActivity
import app.health.HealthSection
import kotlinx.coroutines.flow.collectLatest

class JalleTorWelcomeJob(
    private val activity: JalleTorWelcomeActivity
) {
    suspend fun execute() {
        val viewModel = activity.viewModel
        viewModel.loadForSource(HealthSection.SECRET_LOCKER)
        activity.viewModel.uiState.collectLatest(JalleTorPassCheckContinuation(activity)::check)
    }
}
