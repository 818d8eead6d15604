/*
 * Journey cards state. isLoading defaults to true, so a new instance reads as loading before any
 * response arrives.
 */
package eka.care.uhi.presentation.ui.state

import androidx.annotation.Keep
import eka.care.uhi.data.remote.model.response.AbhaJourneyCardsResp

@Keep
data class AbhaJourneyCardsUiState(
    val isLoading: Boolean = true,
    val abhaJourneyCardsResp: AbhaJourneyCardsResp? = null,
    val error: String? = null,
)
