/*
 * Copies the journey cards response out of a Compose state into a shared Ref holder when load is
 * called.
 */
package abha.journey

import androidx.compose.runtime.State
import eka.care.uhi.data.remote.model.response.AbhaJourneyCardsResp
import eka.care.uhi.presentation.ui.state.AbhaJourneyCardsUiState
import kotlin.jvm.internal.Ref.ObjectRef

class AbhaJourneyCardsLoader(val cardsState: State<*>, val cardsHolder: ObjectRef<AbhaJourneyCardsResp?>) {
    fun load() {
        // The cast allows null, so a null state or response leaves the holder's previous value in
        // place.
        val state = cardsState.value as AbhaJourneyCardsUiState?
        state?.abhaJourneyCardsResp?.let { cardsHolder.element = it }
    }
}
