/*
 * Renders the journey intro from the view model's cardsStateFlow, collected as Compose state so
 * that each emission recomposes the screen. A card counts as completed when its id matches the
 * stepId of an item in loadJourneyData's completedItems. Every click leaves through a callback,
 * with its kind carried in a JSONObject under "type".
 */
package eka.care.uhi.presentation.ui.activity

import abha.auth.AbhaJourneyViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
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
import org.json.JSONObject

/**
 * The journey's intro: the journey cards and a start button. Start (or a card's CTA) reports the
 * landing click with its type; skip finishes the journey.
 */
@Composable
fun AbhaJourneyScreen(
    viewModel: AbhaJourneyViewModel,
    onLandingClick: (JSONObject?) -> Unit,
    onFinish: () -> Unit
) {
    // Stays subscribed for as long as this composable is in composition; each new state value
    // redraws the screen.
    val state by viewModel.cardsStateFlow.collectAsState()
    // A missing response or card list gives an empty list, and null entries are dropped so
    // JourneyCard never gets null.
    val cards = state.abhaJourneyCardsResp?.journeyCards.orEmpty().filterNotNull()
    // Runs on every recomposition; null journey data leaves every card marked not completed.
    val completed = viewModel.loadJourneyData()?.completedItems.orEmpty().map { it.stepId }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = onFinish) { Text(stringResource(R.string.skip)) }
        // Spinner and error are independent of each other, so both can show above whatever cards
        // are already there.
        if (state.isLoading) CircularProgressIndicator()
        state.error?.let { Text(it) }
        // weight(1f) makes the list take only the leftover height, which keeps the start button
        // below it on screen.
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // A card's CTA title becomes the type. With a null CTA or title, org.json's put
            // removes the key, so the object has no "type".
            items(cards) { card ->
                JourneyCard(card, card.id in completed) { cta -> onLandingClick(JSONObject().put("type", cta?.title)) }
            }
        }
        // The bottom button always reports the fixed type "get_started", whatever cards are
        // loaded.
        Button(onClick = { onLandingClick(JSONObject().put("type", "get_started")) }) {
            Text(stringResource(R.string.get_started))
        }
    }
}
