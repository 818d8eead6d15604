/*
 * Asks the trend screen's view model to load the INSIGHT section, then collects its uiState with
 * ProfileSwitchFragment, keeping only the latest emission.
 */
package app.files.listeners

import app.health.HealthSection
import com.cysalix.eka.files.ui.activity.ViewTrendActivity
import kotlinx.coroutines.flow.collectLatest

internal class LoadInsightTabCoroutine(private val activity: ViewTrendActivity) {

    suspend operator fun invoke() {
        activity.viewModel.loadForSource(HealthSection.INSIGHT)
        activity.viewModel.uiState.collectLatest(ProfileSwitchFragment(activity))
    }
}
