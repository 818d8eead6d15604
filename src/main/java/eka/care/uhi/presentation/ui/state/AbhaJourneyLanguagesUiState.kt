/*
 * Holds the journey's language chips. The null default is distinct from an empty list.
 */
package eka.care.uhi.presentation.ui.state

import androidx.annotation.Keep
import app.vitals.LanguageChipModel

@Keep
data class AbhaJourneyLanguagesUiState(
    val abhaJourneyLanguages: List<LanguageChipModel>? = null
)
