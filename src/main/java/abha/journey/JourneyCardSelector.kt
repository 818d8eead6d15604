/*
 * Picks the journey card to show and computes journey progress, writing each result into
 * caller-supplied Ref holders instead of returning them. update reads a page id from
 * viewModel.draftText and looks up the matching step through journeyProvider. It then finds the
 * card whose id equals that step id in the list held by cardsState.
 */
package abha.journey

import androidx.compose.runtime.State
import eka.care.uhi.data.remote.model.response.JourneyCards
import eka.care.uhi.presentation.ui.state.AbhaJourneyCardsUiState
import journey.Journey
import abha.auth.AbhaJourneyViewModel
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef

class JourneyCardSelector(
    val selectedCardRef: ObjectRef<JourneyCards?>,
    val viewModel: AbhaJourneyViewModel,
    val journeyProvider: Journey?,
    val sizeHolder: IntRef,
    val countHolder: IntRef,
    val remainingHolder: IntRef,
    val progressHolder: FloatRef,
    val cardsState: State<*>
) {
    fun update() {
        // Without a page id the card of the first pending step is shown, otherwise the card of that page's step.
        val card = if (viewModel.draftText.value.isEmpty()) {
            ((cardsState.value as AbhaJourneyCardsUiState)
                .abhaJourneyCardsResp?.journeyCards?.find { card ->
                    card?.id == journeyProvider?.findFirstPendingItem()?.stepId
                })
        } else {
            // cardsState must hold a non-null AbhaJourneyCardsUiState, since both casts are
            // non-nullable; a missing response or no match gives a null card.
            val pageItem = journeyProvider?.findItemWithPageId(viewModel.draftText.value)
            (cardsState.value as AbhaJourneyCardsUiState)
                .abhaJourneyCardsResp?.journeyCards?.find { card ->
                    card?.id == pageItem?.value?.stepId
                }
        }
        // A null result also replaces any earlier selection.
        selectedCardRef.element = card
        // With no journeyProvider both counts default to 1, so remaining is 0 and progress becomes
        // 0.
        sizeHolder.element = journeyProvider?.items?.size ?: 1
        countHolder.element = journeyProvider?.pendingItems?.size ?: 1
        remainingHolder.element = sizeHolder.element - countHolder.element
        // Fraction of the journey already completed.
        if (sizeHolder.element != 0 && sizeHolder.element >= remainingHolder.element) {
            // For 5 items with 2 pending, remaining is 3 and progress is 3 / 5 = 0.6. With 0 items
            // this is skipped and the previous progress is kept.
            progressHolder.element = remainingHolder.element / sizeHolder.element.toFloat()
        }
    }
}
