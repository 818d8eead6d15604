/*
 * Renders a horizontally scrolling, snapping carousel of cards with an optional cropped background
 * banner and heading texts, plus the composable for one card in it. CarouselStandard stacks the
 * banner behind a column holding a heading, a subheading and a LazyRow whose items come from
 * CarouselStandardRow. StandardCardItem stacks a background image, a top-end foreground image and
 * a text column with an optional call-to-action button. Clicks are reported through the
 * clickHandler parameters.
 */
package app.ui.widget

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import button.EkaButton
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselStandardModel
import text.DeepThoughtText

/**
 * Draws nothing when the model or its items are null. topPadding and componentName are not used
 * here and only reach the row content builder.
 */
@Composable
fun CarouselStandard(
    model: CarouselStandardModel?,
    componentName: String? = null,
    topPadding: Float = 0f,
    clickHandler: ((CTA?, Any?) -> Unit)
) {

    // Shared by the LazyRow and its snap fling behavior, so snapping works from the row's own
    // scroll position.
    val listState = rememberLazyListState()

    model?.items?.let { list ->
        Box(modifier = Modifier.fillMaxWidth()) {
            // Drawn first, so the Column below overlays this fixed 202dp cropped banner.
            model.backgroundImage?.let { imageUrl ->
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .height(202.dp)
                        .fillMaxWidth()
                )
            }

            Column {
                // Bottom padding is dropped when a subheading follows, since that text adds 4dp
                // above and 12dp below. Either way the row starts 12dp under the last text.
                model.heading?.let { text ->
                    DeepThoughtText(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                bottom = if (model.subheading != null) 0.dp else 12.dp
                            ),
                        text = text
                    )
                }

                model.subheading?.let { text ->
                    DeepThoughtText(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 4.dp,
                                bottom = 12.dp
                            ),
                        text = text
                    )
                }

                // The 16dp horizontal content padding lines the first card up with the 16dp text
                // inset, and cards sit 12dp apart.
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    flingBehavior = rememberSnapFlingBehavior(listState),
                    content = CarouselStandardRow(list, model, topPadding, clickHandler, componentName)
                )
            }
        }
    }
}

/**
 * Lays out one card: both images and the text column are Box children, so later children draw over
 * earlier ones.
 */
@Composable
fun StandardCardItem(
    model: CarouselStandardModel.StandardCardModel,
    clickHandler: ((CTA) -> Unit)
) {
    Box(modifier = Modifier.fillMaxWidth()) {

        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(model.backgroundImage)
                .crossfade(true)
                .build(),
            contentDescription = "",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
        )

        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(model.foregroundImage)
                .crossfade(true)
                .build(),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.TopEnd)
        )

        // With a foreground image, the text column takes 60% of the width so the titles stay clear
        // of the top-end image; without one it spans the card.
        Column(
            modifier = Modifier
                .fillMaxWidth(if (model.foregroundImage != null) 0.6f else 1f)
                .padding(16.dp)
        ) {

            model.title?.let { text ->
                DeepThoughtText(
                    text = text,
                    maxLines = 2
                )
            }

            model.subtitle?.let { text ->
                DeepThoughtText(
                    modifier = Modifier.padding(top = 4.dp),
                    text = text,
                    maxLines = 2
                )
            }

            // Weighting this Box gives it whatever Column height is left after the texts, so the
            // button aligned to its bottom-start sits at the lower edge. A null cta leaves the
            // space empty, and a null CTA title shows an empty label.
            Box(
                modifier = Modifier
                    .weight(1f, true)
            ) {
                model.cta?.let { cta ->
                    EkaButton(
                        modifier = Modifier
                            .align(Alignment.BottomStart),
                        text = cta.title ?: "",
                        onClick = { clickHandler(cta) }
                    )
                }
            }

        }
    }
}
