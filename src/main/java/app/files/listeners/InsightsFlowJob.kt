package app.files.listeners

import app.health.HealthSection
import com.cysalix.eka.files.ui.activity.InsightsActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun InsightsActivity.startInsightsFlow() {
    recordViewModel.loadForSource(HealthSection.INSIGHT)
    // collectLatest cancels an unfinished navigateToObvoLio when a newer state arrives.
    recordViewModel.uiState
        .collectLatest { navigateToObvoLio(it) }
}
