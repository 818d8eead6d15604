/*
 * Renders the ABHA journey's success screen from two sources. The first is the view model's cards
 * state flow, which redraws the screen when it changes. The second is the stored journey data,
 * whose completed step ids mark which cards are done. Both exits, the close button and a card's
 * CTA, go through the activity's handleClose, with null for a plain close.
 */
package screens

import abha.auth.AbhaJourneyViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cards.JourneyCard
import com.cysalix.eka.R
import eka.care.uhi.presentation.ui.activity.AbhaJourneySuccessActivity

/**
 * The journey's success screen: its message, the journey cards (a completed step says so; the others' CTAs close
 * the journey onto their page), and a close that lands on "abha".
 */
@Composable
fun ComposeScreenContent(activity: AbhaJourneySuccessActivity, viewModel: AbhaJourneyViewModel) {
    // collectAsState keeps this state current for as long as the screen is composed, so each new
    // cards state redraws the list and the error text.
    val state by viewModel.cardsStateFlow.collectAsState()
    // A missing response or card list gives an empty list, and null entries are dropped, so items
    // never sees a null card.
    val cards = state.abhaJourneyCardsResp?.journeyCards.orEmpty().filterNotNull()
    // A card counts as done when its id is among these step ids; for example, completed steps a
    // and c mark cards a and c and leave b with its CTA.
    val completed = viewModel.loadJourneyData()?.completedItems.orEmpty().map { it.stepId }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = { activity.handleClose(null) }) { Text(stringResource(R.string.close)) }
        Text(stringResource(R.string.congratulations))
        Text(stringResource(R.string.all_set))
        state.error?.let { Text(it) }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            items(cards) { card -> JourneyCard(card, card.id in completed) { cta -> activity.handleClose(cta) } }
        }
    }
}
