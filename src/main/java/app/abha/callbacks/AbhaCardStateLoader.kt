/*
 * Forwards every emission of the card view model's detailsState to an AbhaCardDetailsCollector for
 * the AbhaCardActivity.
 */
package app.abha.callbacks

import eka.care.uhi.presentation.ui.activity.AbhaCardActivity
import kotlinx.coroutines.flow.collectLatest

class AbhaCardStateLoader(
    private val activity: AbhaCardActivity
) {

    /**
     * collectLatest cancels the collector's work on the previous value when a newer value arrives,
     * and this call suspends for as long as the flow is collected.
     */
    suspend fun load() {
        activity.getCardViewModel().detailsState.collectLatest(AbhaCardDetailsCollector(activity))
    }
}
