package cards

import abha.auth.AbhaJourneyViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysalix.eka.R
import com.cysalix.eka.base.model.CTA
import eka.care.uhi.data.remote.model.response.JourneyCards

/**
 * The pitch: the first pending step of the journey (Journey.findFirstPendingItem, as the pitch's own events name it), its
 * card's pitch with its CTA, and a skip that closes the pitch.
 */
@Composable
fun abhaJourneyCards(viewModel: AbhaJourneyViewModel, onCtaClick: (CTA?) -> Unit, onClose: () -> Unit) {
    val state by viewModel.cardsStateFlow.collectAsState()
    val pending = viewModel.loadJourneyData()?.findFirstPendingItem()?.stepId
    val cards = viewModel.filterCardsBySaved(state.abhaJourneyCardsResp).orEmpty().filterNotNull().filter { it.id == pending }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = onClose) { Text(stringResource(R.string.skip)) }
        state.error?.let { Text(it) }
        // A plain column: the ABHA tab scrolls as a whole, and a lazy list can't be measured inside it
        cards.forEach { card -> JourneyCard(card, onCtaClick = onCtaClick) }
    }
}

/** One journey card: its heading, texts and points, and a button for its CTA when it has one; a [done] step says so instead. */
@Composable
fun JourneyCard(card: JourneyCards, done: Boolean = false, onCtaClick: (CTA?) -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            card.heading?.let { Text(it) }
            card.subHeading?.let { Text(it) }
            card.bodyTitle?.let { Text(it) }
            card.bodyPoints?.forEach { Text("• $it") }
            if (done) Text(stringResource(R.string.completed))
            else card.cta?.let { cta ->
                Button(onClick = { onCtaClick(cta) }) { Text(cta.title ?: card.bannerTitle ?: "") }
            }
        }
    }
}
