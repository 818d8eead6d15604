/*
 * Renders the coins centre from a ZallaTroUiState in three exclusive modes, checked in order:
 * loading, no response, then the list. The list is one LazyColumn whose sections appear only when
 * they have entries. SectionTitle heads each section, and CoinCard draws every earn and use card,
 * handing the tapped ActionCard back through onEvent.
 */
package app.ui.location

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.cysalix.eka.user.model.response.ActionCard

/**
 * The coins centre: the balance, the featured banners, then the ways to earn and to use coins,
 * one card each. A tapped card goes to onEvent. While loading it shows a spinner, on failure the
 * error text.
 */
@Composable
fun ZallaTroUI(
    uiState: ZallaTroUiState,
    onEvent: (ActionCard) -> Unit,
) {
    val response = uiState.zallaTroResponse
    // Loading is checked first, so a response kept from an earlier load stays hidden behind the
    // spinner until loading ends.
    if (uiState.isLoading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    // A missing response counts as failure even when error is null, and the fixed fallback text is
    // shown then.
    if (response == null) {
        Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            Text(text = uiState.error ?: "Something went wrong!", style = MaterialTheme.typography.bodyLarge)
        }
        return
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(text = "Your coins", style = MaterialTheme.typography.titleMedium)
                Text(text = "${response.balance}", style = MaterialTheme.typography.displaySmall)
            }
        }
        // Null banners are dropped before the emptiness check, so a list holding only nulls hides
        // the whole section, title included.
        val banners = response.featuredCards?.banners?.filterNotNull().orEmpty()
        if (banners.isNotEmpty()) {
            // The section title falls back to Featured when featuredCards has no title.
            item { SectionTitle(response.featuredCards?.title ?: "Featured") }
            items(banners) { banner ->
                AsyncImage(
                    model = banner.img,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().height(140.dp).padding(horizontal = 16.dp),
                )
            }
        }
        // A null earn group or card list becomes empty, which skips the section; the earn section
        // is always emitted before the use section.
        val earn = response.earn?.cards.orEmpty()
        if (earn.isNotEmpty()) {
            item { SectionTitle("Earn coins") }
            items(earn) { card -> CoinCard(card, onEvent) }
        }
        val use = response.use?.cards.orEmpty()
        if (use.isNotEmpty()) {
            item { SectionTitle("Use coins") }
            items(use) { card -> CoinCard(card, onEvent) }
        }
    }
}

/**
 * Shared heading style for each section, indented to line up with the 16 dp card padding.
 */
@Composable
private fun SectionTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 16.dp),
        style = MaterialTheme.typography.titleMedium,
    )
}

@Composable
private fun CoinCard(card: ActionCard, onEvent: (ActionCard) -> Unit) {
    // The whole card is the tap target, and it passes on the same ActionCard it draws, so the
    // caller decides what a tap does.
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).clickable { onEvent(card) }) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // With no img the image slot is left out entirely, and the text column starts at the
            // card's inner padding.
            if (card.img != null) {
                AsyncImage(model = card.img, contentDescription = null, modifier = Modifier.size(40.dp))
            }
            // weight(1f) gives the text all the width the image leaves.
            Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
                // A missing heading renders as an empty text rather than removing the line.
                Text(text = card.heading ?: "", style = MaterialTheme.typography.bodyLarge)
                val cta = card.cta?.title
                // The CTA line is drawn only when the card has a CTA with a title.
                if (cta != null) Text(text = cta, style = MaterialTheme.typography.labelLarge)
            }
        }
    }
}
