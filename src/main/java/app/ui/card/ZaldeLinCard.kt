package app.ui.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CardModel

/** The engagement screens' card: a Material3 card that runs onClick when tapped and shows content. */
@Composable
fun ZaldeLinCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Card(modifier = modifier.clickable(onClick = onClick)) {
        content()
    }
}

/** A card drawn from its model: the card icon, then one row per item (its icon and text). */
@Composable
fun ZaldeLinCard(
    modifier: Modifier = Modifier,
    card: CardModel,
    onClick: () -> Unit = {},
) {
    ZaldeLinCard(modifier, onClick) {
        Column(Modifier.padding(12.dp)) {
            card.cardIcon?.let { AsyncImage(model = it, contentDescription = null, modifier = Modifier.size(32.dp)) }
            card.items.forEach { item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    item.icon?.let { AsyncImage(model = it, contentDescription = null, modifier = Modifier.size(16.dp)) }
                    Text(item.text.value.orEmpty(), Modifier.padding(4.dp))
                }
            }
        }
    }
}
