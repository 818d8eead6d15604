/*
 * Lists the launchpad's action cards, one Card each. A tap builds a DispatchLambda from the card,
 * the click and dismiss callbacks and the whole list, and runs it straight away.
 */
package sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.DispatchLambda
import com.cysalix.eka.ui.state.ActionCardModel

/** The launchpad's sheet of action cards: a tap hands the card's id on (DispatchLambda kind 0). */
@Composable
fun ActionCardSheet(onDismiss: () -> Any, onCardClick: (Any?) -> Unit, actionCards: List<ActionCardModel>) {
    LazyColumn(Modifier.fillMaxWidth()) {
        items(actionCards) { card ->
            Card(onClick = { DispatchLambda(card, onCardClick, actionCards, onDismiss, 0).invoke() },
                modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
                Column(Modifier.padding(16.dp)) {
                    // Title, subtitle and CTA text each show only when non-null, so a card with
                    // none of them renders as an empty card.
                    card.title?.let { Text(it) }
                    card.subtitle?.let { Text(it) }
                    card.ctaText?.let { Text(it) }
                }
            }
        }
    }
}
