/*
 * Renders a portrait media carousel: an optional cropped background image, with a column over it
 * that holds a heading, a subheading and a horizontally scrolling row of clickable portrait cards.
 * renderPortraitCarousel draws nothing when the model or its items are null, then hands the items
 * to renderCardRow. renderCardRow keeps only PortraitMediaCardModel entries and draws each one
 * through renderPlaceholderMedia as a full-size skeleton block. Further renderers draw a card's
 * media as an animated image, a looping video or a Lottie animation. Every card reports a tap by
 * passing the shared colour and the tapped item to the selection callback.
 */
package ui

import android.content.Context
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.ui.card.ZaldeLinCard
import app.ui.compose.ZaldeLinText
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPortraitMediaModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPortraitMediaModel.PortraitMediaCardModel

@Composable
fun renderPortraitCarousel(
    data: CarouselPortraitMediaModel?,
    colorG: String? = null,
    itemOnSelect: (colorHex: String?, item: Any) -> Unit,
) {
    // Both guards return before any layout, so a null model or a null item list takes no space in
    // the parent.
    val carouselData = data ?: return
    val items = carouselData.items ?: return
    Box(modifier = Modifier.fillMaxWidth()) {
        carouselData.backgroundImage?.let {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(it).crossfade(true).build(),
                contentDescription = null,
                modifier = Modifier.height(202.dp).fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
        }
        Column {
            // The heading drops its bottom padding when a subheading follows. Unlike the dynamic
            // carousel, this subheading has no top padding, so the two texts sit flush.
            carouselData.heading?.let {
                ZaldeLinText(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        bottom = if (carouselData.subheading != null) 0.dp else 12.dp
                    ),
                    data = it,
                )
            }
            carouselData.subheading?.let {
                ZaldeLinText(
                    modifier = Modifier.padding(start = 16.dp, bottom = 12.dp),
                    data = it,
                )
            }
            // colorG is passed unchanged to every card, so all cards report the same colour on
            // tap.
            renderCardRow(items, colorG, itemOnSelect)
        }
    }
}

@Composable
fun renderCardRow(
    items: List<*>,
    color: String?,
    itemOnSelect: (colorHex: String?, item: Any) -> Unit,
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Entries that are not PortraitMediaCardModel still get a lazy item, but it emits no
        // content.
        items(items) { item ->
            if (item is PortraitMediaCardModel) {
                renderPlaceholderMedia(item, color, itemOnSelect)
            }
        }
    }
}

@Composable
fun renderMediaImage(
    item: PortraitMediaCardModel,
    color: String?,
    itemOnSelect: (colorHex: String?, item: Any) -> Unit,
) {
    val context = LocalContext.current
    // Animated images are decoded with ImageDecoder on API 28+, otherwise with the GIF decoder
    val imageLoader = ImageLoader.Builder(context).components {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            add(ImageDecoderDecoder.Factory())
        } else {
            add(GifDecoder.Factory())
        }
    }.build()
    // Crop scales the media to fill the card and trims the overflow, so portrait and landscape
    // sources fill the same card shape.
    ZaldeLinCard(onClick = { itemOnSelect(color, item) }) {
        AsyncImage(
            model = item.media,
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
fun renderVideoMedia(
    item: PortraitMediaCardModel,
    color: String?,
    onClick: (colorHex: String?, item: Any) -> Unit,
) {
    val context: Context = LocalContext.current
    // The media item is rebuilt only when item.media changes. A null media becomes a URI built
    // from an empty string.
    val mediaItem = remember(item.media) {
        MediaItem.fromUri(item.media.orEmpty())
    }
    // The player is remembered without keys, so one instance lives as long as this composable
    // stays in composition and is reused when the media changes.
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            prepare()
            // Scale-to-fit-with-cropping keeps the video's aspect ratio while filling the view,
            // cropping what overflows.
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            playWhenReady = true
            // With playWhenReady set and REPEAT_MODE_ALL, the clip starts as soon as it is ready
            // and loops without stopping.
            repeatMode = Player.REPEAT_MODE_ALL
        }
    }
    // Keyed on mediaItem, so a new source is set on the existing player each time item.media
    // changes.
    LaunchedEffect(mediaItem) {
        player.setMediaItem(mediaItem)
    }
    // Keyed on Unit, onDispose runs once, when the composable leaves composition, which matches
    // the lifetime of the remembered player.
    DisposableEffect(Unit) {
        onDispose { player.release() }
    }
    ZaldeLinCard(onClick = { onClick(color, item) }) {
        // The factory runs once for the view, attaching the remembered player to a new PlayerView.
        AndroidView(
            factory = { PlayerView(context).apply { this.player = player } },
            modifier = Modifier.fillMaxSize(),
        )
    }
}

@Composable
fun renderPlaceholderMedia(
    item: PortraitMediaCardModel,
    color: String?,
    onClick: (colorHex: String?, item: Any) -> Unit,
) {
    ZaldeLinCard(onClick = { onClick(color, item) }) {
        SkeletonPlaceholderBlock(item)
    }
}

@Composable
fun renderLottieMedia(
    item: PortraitMediaCardModel,
    color: String?,
    onClick: (colorHex: String?, item: Any) -> Unit,
) {
    // A null media falls back to an empty URL. composition.value stays null until the animation
    // has loaded, and LottieAnimation draws nothing while it is null.
    val composition = rememberLottieComposition(LottieCompositionSpec.Url(item.media ?: ""))
    ZaldeLinCard(onClick = { onClick(color, item) }) {
        // IterateForever loops the animation for as long as the card is shown.
        LottieAnimation(
            composition = composition.value,
            modifier = Modifier.fillMaxSize(),
            iterations = LottieConstants.IterateForever,
        )
    }
}

/** The plain grey block that a portrait card shows in place of media. */
@Composable
fun SkeletonPlaceholderBlock(item: PortraitMediaCardModel) {
    // The block fills whatever size the enclosing card gives it, so the card's own sizing decides
    // the placeholder's size.
    Box(Modifier.fillMaxSize().background(Color(0xFFE5E7EB)))
}
