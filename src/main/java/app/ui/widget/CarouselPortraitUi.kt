/*
 * Shows a portrait image carousel. CarouselPortraitImage unwraps the model, layers an optional
 * cropped background image under the heading texts and the image strip, then passes the item list
 * to ImageCarouselItems. That function builds a Coil ImageLoader that can decode animated images.
 * It renders each item as a clickable AsyncImage in a horizontally scrolling row. A tap reports
 * the item together with the cardWidth string, which is passed down unchanged.
 */
package app.ui.widget

import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPortraitImageModel
import app.ui.compose.ZaldeLinText

@Composable
fun CarouselPortraitImage(
    modelData: CarouselPortraitImageModel?,
    cardWidth: String? = null,
    onClicked: (Any?, String?) -> Unit
) {
    // Nothing is composed when the model or its items list is null. An empty list still draws the
    // headings and an empty row.
    val carouselModel = modelData ?: return

    val items = carouselModel.items ?: return

    Box(modifier = Modifier.fillMaxWidth()) {
        // The background is 202dp high and cropped to fill the width. The Column is stacked over
        // it in the Box, so the headings and the top of the strip overlap the image.
        carouselModel.backgroundImage?.let { backgroundImageUrl ->
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(backgroundImageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .height(202.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
        }
        Column {
            // When a subheading follows, the heading drops its bottom gap. The 12dp gap therefore
            // sits under whichever heading text comes last.
            carouselModel.heading?.let { heading ->
                ZaldeLinText(data = heading,
                    modifier = Modifier.padding(
                        start = 16.dp,
                        bottom = if (carouselModel.subheading != null) 0.dp else 12.dp
                    )
                )
            }
            carouselModel.subheading?.let { subheading ->
                ZaldeLinText(data = subheading,
                    modifier = Modifier.padding(start = 16.dp, bottom = 12.dp)
                )
            }
            // cardWidth plays no part in layout; it is only forwarded to onClicked.
            ImageCarouselItems(items, cardWidth, onClicked)
        }
    }
}

/**
 * Items are untyped. Each element is given to AsyncImage as its model, so it must be something
 * Coil can load, and the same element is passed back to onClicked.
 */
@Composable
fun ImageCarouselItems(
    items: List<*>,
    cardWidth: String?,
    onClicked: (Any?, String?) -> Unit
) {
    // Animated images are decoded with ImageDecoder on API 28+ and with the GIF decoder below that
    val imageLoader = ImageLoader.Builder(LocalContext.current)
        .components {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()

    // The 16dp end padding lines the first image up with the headings' 16dp start inset while the
    // row can still scroll edge to edge. Images are 12dp apart.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // No key or size modifier is set, so items are tracked by position and each image takes
        // its own loaded size.
        items(items) { item ->
            AsyncImage(
                model = item,
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = Modifier.clickable { onClicked(item, cardWidth) }
            )
        }
    }
}
