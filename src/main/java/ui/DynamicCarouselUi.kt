/*
 * Draws a dynamic carousel: an optional cropped 202dp background image, with a column over it that
 * holds an optional heading, an optional subheading and a snapping horizontal row of cards.
 * renderCarousel lays out this frame and wraps each card model in a clickable card whose taps
 * report to onSelect. renderDynamicCard draws the card body: a text column, an optional thumbnail
 * and an optional call-to-action button, whose taps go to onClick instead. A null model or a null
 * item list draws nothing at all.
 */
package ui

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.compose.TextActionButton
import app.ui.card.ZaldeLinCard
import app.ui.compose.ZaldeLinText
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel

@Composable
fun renderCarousel(
    carousel: CarouselDynamicModel?,
    cardWidth: Float = 0f,
    color: String?,
    onClick: ((CTA) -> Unit)? = null,
    onSelect: (String?, Any) -> Unit,
) {
    // The same list state feeds both the LazyRow and the snap fling behaviour, so a fling settles
    // on an item instead of stopping anywhere.
    val listState = rememberLazyListState()
    // Returning before any layout means a null model or null items list leaves out the background
    // and heading too, not only the row.
    val items = carousel?.items ?: return
    // Box stacks its children, so the background image is drawn first and the column overlaps it
    // from the top edge.
    Box(modifier = Modifier.fillMaxWidth()) {
        carousel.backgroundImage?.let {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(it).crossfade(true).build(),
                contentDescription = null,
                modifier = Modifier.height(202.dp).fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
        }
        Column {
            carousel.heading?.let {
                // The heading drops its bottom padding when a subheading follows, because the
                // subheading adds its own 4dp top gap and 12dp bottom gap. With no subheading, the
                // 12dp gap sits under the heading instead.
                ZaldeLinText(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        bottom = if (carousel.subheading != null) 0.dp else 12.dp
                    ),
                    data = it,
                    maxLines = 2,
                )
            }
            carousel.subheading?.let {
                ZaldeLinText(
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, bottom = 12.dp),
                    data = it,
                    maxLines = 2,
                )
            }
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                flingBehavior = rememberSnapFlingBehavior(lazyListState = listState),
            ) {
                // Tapping a card reports the colour and the tapped item.
                // Card width comes from cardWidth, so the 0f default gives zero-width cards.
                items(items) { item ->
                    ZaldeLinCard(
                        modifier = Modifier.width(cardWidth.dp),
                        onClick = { onSelect(color, item) },
                    ) {
                        // The card body reports taps to onSelect, while the CTA button drawn
                        // inside has its own handler that passes the card's CTA to onClick.
                        renderDynamicCard(item, onClick)
                    }
                }
            }
        }
    }
}

@Composable
fun renderDynamicCard(
    item: CarouselDynamicModel.DynamicCardModel,
    onClick: ((CTA) -> Unit)?,
) {
    // The 16dp end padding is inside the card, on top of the 12dp spacing the row puts between
    // cards.
    Column(modifier = Modifier.padding(end = 16.dp)) {
        // weight(1f) lets this row take the column height left after the CTA button, so the button
        // stays at the bottom.
        Row(modifier = Modifier.weight(1f)) {
            // The text column asks for 60% width when foregroundImage is non-null, leaving room
            // for the 72dp thumbnail. An empty string still takes the 60% branch, while the
            // thumbnail check below skips it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(if (item.foregroundImage != null) 0.6f else 1f)
                    .padding(16.dp)
            ) {
                item.title?.let {
                    ZaldeLinText(data = it, maxLines = 2)
                }
                item.subtitle?.let {
                    ZaldeLinText(data = it, maxLines = 2)
                }
            }
            val foregroundImage = item.foregroundImage
            // The thumbnail needs a non-empty string; null or "" leaves the text column alone in
            // the row.
            if (!foregroundImage.isNullOrEmpty()) {
                ZaldeLinCard(modifier = Modifier.padding(vertical = 16.dp).size(72.dp)) {
                    AsyncImage(
                        model = foregroundImage,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
        // A CTA with no title still shows a button with empty text. A tap passes this CTA to
        // onClick, and does nothing when onClick is null.
        item.cta?.let {
            TextActionButton(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                text = it.title ?: "",
                onClick = { onClick?.invoke(it) },
            )
        }
    }
}
