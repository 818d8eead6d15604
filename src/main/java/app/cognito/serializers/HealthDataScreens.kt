package app.cognito.serializers

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.media.MediaPlayer
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.account.ActionCardViewModel
import com.cysalix.eka.R as EngagementR
import app.files.readDescriptorContent
import com.cysalix.eka.R as HealthSyncR
import com.cysalix.eka.R as HipR
import app.hip.ui.HipCardContent
import app.integration.UnsyncedDeviceModel
import app.lambdas.MapContentComposable
import app.sync2.Device2
import app.state2.HealthSyncViewModel
import app.sync.ui.ArrowBackStyles
import app.sync.ui.ConnectedDevicesSummary
import app.sync.ui.OptionChipsContent
import app.sync.ui.StringForwardingAction
import app.sync.ui.UnsyncedDeviceCard
import typography.AppTypography as TextStyles
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import app.ui.pager.HipDataTabs
import app.theme.ColorPalette as Colors
import app.ui.widget.ImagePage
import app.ui.widget.ShareButtonLambdas
import app.ui.widget.loadImages
import app.ui.widget.shareImages
import app.ui.widget.syncThumbnails
import app.ui.widget.thumbnailItems
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import maps.camera.CameraPositionState
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ImagesModel
import eka.care.uhi.domain.model.HipDataModel
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public abstract class HealthDataScreens {
    public abstract fun setPosition(position: Int)

    public abstract fun setTypefaceStyle(typeface: Typeface, flag: Boolean)

    public companion object {
        // These are exposed as mutable static fields and stay null until assigned.
        @JvmField
        public var primaryFont: ImageVector? = null

        @JvmField
        public var secondaryFont: ImageVector? = null

        @JvmStatic
        public fun <T> wrapSingle(t: T): List<T> {
            // The returned list is immutable, so set and add throw UnsupportedOperationException.
            // A null t gives [null].
            val list = Collections.singletonList(t)
            return list
        }

        /**
         * Show simple animation
         *
         * @param modifier
         * @param onAnimationComplete
         */
        @Composable
        @JvmStatic
        public fun CoinsEarningAnimation(
            modifier: Modifier,
            viewModel: ActionCardViewModel,
            coin1: Int,
            coin2: Int,
            onAnimationComplete: () -> Unit
        ) {
            // These flags are remembered for this composition. Once set, they stay true until the
            // frame window at 536..540 clears them.
            var visibility1 by remember { mutableStateOf(false) }
            var visibility2 by remember { mutableStateOf(false) }

            val composition by rememberLottieComposition(
                LottieCompositionSpec.Url(
                    "https://cdn.example/static/LottieFiles/coins_earning.lottie"
                )
            )

            // Speed 1.25 plays the animation faster than authored. The frame windows below refer
            // to composition frames, not elapsed time.
            val lottieAnimationState = animateLottieCompositionAsState(
                composition = composition,
                speed = 1.25f
            )

            Box(
                modifier = modifier.fillMaxSize()
            ) {
                LottieAnimation(
                    composition = composition,
                    progress = { lottieAnimationState.progress },
                    modifier = Modifier
                        .align(Alignment.Center)
                )

                AnimatedVisibility(
                    visible = visibility1,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .offset(y = 128.dp),
                    enter = fadeIn(animationSpec = tween(durationMillis = 500))
                ) {
                    Text(
                        text = "Coins Earned: $coin1",
                        modifier = Modifier
                            .padding(16.dp),
                        textAlign = TextAlign.Center
                    )
                }

                AnimatedVisibility(
                    visible = visibility2,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .offset(y = 219.dp),
                    enter = fadeIn(animationSpec = tween(durationMillis = 500))
                ) {
                    Text(
                        text = "Coins: $coin2",
                        modifier = Modifier
                            .padding(16.dp),
                        textAlign = TextAlign.Center
                    )
                }
            }

            // The application context from the view model is used so the players are not tied to
            // an Activity.
            val context: Application = viewModel.app
            // Current frame of the animation, derived from its progress
            val currentTime = composition?.getFrameForProgress(lottieAnimationState.progress)?.toInt()

            // Frame windows are five frames wide rather than exact matches. At 1.25x speed,
            // successive compositions can skip frames, so an exact frame could be missed. The null
            // check on the player means the sound is created and started once, even though several
            // compositions fall inside the same window.
            if (currentTime != null && currentTime in 138..142) {
                visibility1 = true
                if (viewModel.coinsFlipSound == null) {
                    // MediaPlayer.create returns null when it fails. The calls that follow are
                    // null-safe, and a later composition inside the window tries again.
                    viewModel.coinsFlipSound = MediaPlayer.create(context, EngagementR.raw.coins_flip)
                    viewModel.coinsFlipSound?.setVolume(0.5f, 0.5f) // Set volume
                    viewModel.coinsFlipSound?.start() // Start playback
                }
            }

            if (currentTime != null && currentTime in 358..362) {
                // The flip sound is stopped, released and cleared, so a later run of the animation
                // creates a fresh player.
                viewModel.coinsFlipSound?.stop()
                viewModel.coinsFlipSound?.release()
                viewModel.coinsFlipSound = null
            }

            if (currentTime != null && currentTime in 363..367) {
                // The second text and the wallet sound start right after the flip-sound window
                // closes.
                visibility2 = true
                if (viewModel.coinsWalletSound == null) {
                    viewModel.coinsWalletSound = MediaPlayer.create(context, EngagementR.raw.coins_wallet)
                    viewModel.coinsWalletSound?.setVolume(0.5f, 0.5f) // Set volume
                    viewModel.coinsWalletSound?.start() // Start playback
                }
            }

            if (currentTime != null && currentTime in 536..540) {
                // Both texts are hidden together, and the wallet player is released and cleared.
                visibility2 = false
                visibility1 = false
                viewModel.coinsWalletSound?.stop()
                viewModel.coinsWalletSound?.release()
                viewModel.coinsWalletSound = null
            }

            // Trigger the action when the animation completes
            if (lottieAnimationState.progress == 1f) {
                onAnimationComplete()
            }
        }

        /**
         * Content of data sources page containing all connected & suggested data sources
         *
         * @param onBackPressed
         * @param onAddDeviceClick
         * @param viewModel
         */
        @Composable
        @JvmStatic
        public fun DataSourcesContent(
            onBackPressed: (() -> Unit)?,
            onAddDeviceClick: ((Device2?) -> Unit)?,
            viewModel: HealthSyncViewModel
        ) {
            val uiState = viewModel.uiState
            // Both lists are sorted ascending by height. A null list stays null and hides its
            // section. Reading uiState.value here means state changes recompose this screen.
            val connectedDevices = uiState.value.connectedDevices?.sortedBy { it.height }
            val unsyncedDevices = uiState.value.unsyncedDevices?.sortedBy { it.height }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Colors.screenBackground)
                    .verticalScroll(rememberScrollState())
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    IconButton(onClick = { onBackPressed?.invoke() }) {
                        ArrowBackStyles()
                    }
                    Text(
                        text = stringResource(HealthSyncR.string.sync_health_data),
                        modifier = Modifier.padding(16.dp),
                        style = TextStyles.headlineMedium
                    )
                    // The list starts expanded. This state is remembered but not saved, so it
                    // resets when the screen is recreated.
                    val isExpanded = remember { mutableStateOf(true) }

                    if (!connectedDevices.isNullOrEmpty()) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp)
                            ) {
                                Text(
                                    text = stringResource(
                                        HealthSyncR.string.your_data_sources,
                                        connectedDevices.size
                                    ),
                                    color = Colors.textPrimary,
                                    style = TextStyles.bodySmall
                                )
                                Spacer(modifier = Modifier.weight(1f))
                                Image(
                                    painter = painterResource(id = HealthSyncR.drawable.ic_down),
                                    contentDescription = "",
                                    modifier = Modifier.clickable {
                                        isExpanded.value = !isExpanded.value
                                    },
                                    colorFilter = ColorFilter.tint(Colors.iconTint)
                                )
                            }
                            // The two blocks are mutually exclusive: the summary shows when
                            // collapsed and the chips when expanded. The summary receives the
                            // state so it can toggle it.
                            AnimatedVisibility(
                                visible = !isExpanded.value,
                            ) {
                                ConnectedDevicesSummary(
                                    connectedDevices,
                                    isExpanded
                                )
                            }
                            AnimatedVisibility(
                                visible = isExpanded.value,
                            ) {
                                OptionChipsContent(
                                    connectedDevices,
                                    onAddDeviceClick
                                )
                            }
                        }
                    }

                    if (!unsyncedDevices.isNullOrEmpty()) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                        ) {
                            Divider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp),
                                color = Colors.dividerColor
                            )
                            // The "sync more" heading appears only when some devices are already
                            // connected.
                            if (!connectedDevices.isNullOrEmpty()) {
                                Text(
                                    text = stringResource(HealthSyncR.string.sync_more_health_data),
                                    modifier = Modifier.padding(top = 8.dp),
                                    color = Colors.textSecondary,
                                    style = TextStyles.bodySmall
                                )
                            }
                            Text(
                                text = stringResource(HealthSyncR.string.select_data_sources_text),
                                modifier = Modifier
                                    .padding(vertical = 8.dp),
                                color = Colors.textPrimary,
                                style = TextStyles.bodyMedium
                            )
                            // Each unsynced device is mapped to an UnsyncedDeviceModel. A click
                            // forwards the tapped device to onAddDeviceClick.
                            unsyncedDevices.forEach {
                                UnsyncedDeviceCard(
                                    onClick = { device -> onAddDeviceClick?.invoke(device) },
                                    unsyncedDeviceModel = UnsyncedDeviceModel(
                                        deviceImage = it.image,
                                        deviceName = it.name,
                                        description = it.description,
                                        deviceImageUrl = it.imageUrl,
                                        type = it.type
                                    )
                                )
                            }
                        }
                    }

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 40.dp, vertical = 24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Divider(
                            modifier = Modifier
                                .width(48.dp)
                                .padding(bottom = 16.dp),
                            color = Colors.dividerColor
                        )
                        Text(
                            text = stringResource(HealthSyncR.string.didnt_find_device),
                            color = Colors.textPrimary,
                            textAlign = TextAlign.Center,
                            style = TextStyles.bodyLarge
                        )
                        Text(
                            text = stringResource(HealthSyncR.string.share_data_source_suggestion),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 12.dp),
                            color = Colors.textPrimary,
                            textAlign = TextAlign.Center,
                            style = TextStyles.labelMedium,
                        )
                        // stringResource is composable, so it is resolved here rather than inside
                        // onClick.
                        val suggestText = stringResource(HealthSyncR.string.suggest)
                        Button(
                            onClick = {
                                StringForwardingAction(suggestText, onAddDeviceClick)
                            },
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .background(Colors.surface, RoundedCornerShape(12.dp))
                                .border(1.dp, Colors.buttonBorder, RoundedCornerShape(12.dp)),
                            colors = ButtonDefaults.buttonColors(containerColor = Colors.surface),
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
                        ) {
                            Material3Text(text = suggestText)
                        }
                    }
                }
            }
        }

        /**
         * hip data item
         *
         * @param hipDataModel
         * @param onHipDataClick
         */
        @Composable
        @JvmStatic
        public fun HipDataItem(
            hipDataModel: HipDataModel,
            onHipDataClick: ((HipDataModel) -> Unit)?
        ) {
            Card(
                onClick = { onHipDataClick?.invoke(hipDataModel) },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Colors.surface, RoundedCornerShape(16.dp))
                    .border(1.dp, Colors.cardBorder, RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(16.dp))
            ) {
                HipCardContent(hipDataModel)
            }
        }

        /**
         * Clickable image with a border that depends on [disabled]
         *
         * @param text image url
         * @param disabled
         * @param onClick
         */
        @Composable
        @JvmStatic
        public fun LabelWithIcon(
            text: String?,
            disabled: Boolean = false,
            onClick: (() -> Unit)?
        ) {
            // The border is 1 thick either way. The disabled state uses Colors.selectedBorder.
            val color =
                if (disabled) BorderStroke(1.dp, Colors.selectedBorder) else BorderStroke(1.dp, Color.Transparent)
            // A null url renders nothing.
            if (text != null) {
                AsyncImage(
                    model = text,
                    contentDescription = null,
                    modifier = Modifier
                        .size(64.dp)
                        .border(color.width, color.brush, RectangleShape)
                        .clickable { onClick?.invoke() },
                    contentScale = o1.k_2.g,
                )
            }
        }

        /**
         * Pager of images with a row of thumbnails below it and a floating action button
         *
         * @param modifier
         * @param data
         */
        @Composable
        @JvmStatic
        public fun ImagesSection(
            modifier: Modifier,
            data: ImagesModel
        ) {
            val context = LocalContext.current
            val coroutineScope = rememberCoroutineScope()
            val pagerState = rememberPagerState(initialPage = 0)
            val lazyListState = rememberLazyListState()
            // This list fills asynchronously. The share button sends whatever it holds at the
            // moment of the click.
            val images = remember { mutableStateListOf<Uri>() }
            val selectedIndex = remember { mutableStateOf(0) }

            // Keyed on Unit, this runs once when the screen enters composition. A new data
            // argument does not reload the images.
            LaunchedEffect(Unit) {
                loadImages(coroutineScope, data, context, images)
            }

            Box(
                modifier = modifier
            ) {
                Column(
                    modifier = modifier.padding(bottom = 64.dp)
                ) {
                    HorizontalPager(
                        count = data.items.size,
                        modifier = Modifier.weight(1f),
                        state = pagerState
                    ) { page ->
                        ImagePage(data, page)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        state = lazyListState,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        thumbnailItems(data, pagerState, coroutineScope, selectedIndex)
                    }
                    // This runs after every successful composition, keeping the thumbnail row and
                    // selectedIndex in step with the pager page.
                    SideEffect {
                        syncThumbnails(coroutineScope, pagerState, lazyListState, selectedIndex)
                    }
                }

                ExtendedFloatingActionButton(
                    text = ShareButtonLambdas.text,
                    icon = ShareButtonLambdas.icon,
                    onClick = { shareImages(images, context) },
                    modifier = Modifier.align(Alignment.BottomEnd),
                    containerColor = Colors.fabContainer,
                    contentColor = Colors.surface
                )
            }
        }

        /**
         * Map screen for location update
         *
         * @param location
         * @param onLocationMove
         * @param onMapLoaded
         */
        @Composable
        @JvmStatic
        public fun LocationMap(
            location: LatLng,
            onLocationMove: ((LatLng?) -> Unit)?,
            onMapLoaded: (() -> Unit)?,
        ) {
            val coroutineScope = rememberCoroutineScope()
            // The remembered location seeds the camera only once. The camera state is saveable, so
            // it restores its own position when the screen is recreated.
            var latlng: LatLng = remember { location }

            val cameraPositionState: CameraPositionState =
                rememberSaveable(saver = CameraPositionState.Saver) {
                    CameraPositionState(
                        CameraPosition.Builder()
                            .target(latlng)
                            .build()
                    )
                }

            // This runs on every composition, so the camera animates to each new location passed
            // in.
            latlng = LatLng(location.latitude, location.longitude)
            coroutineScope.launch {
                cameraPositionState.animate(
                    CameraUpdateFactory.newLatLng(latlng)
                )
            }

            ConstraintLayout {
                MapContentComposable(cameraPositionState, onLocationMove, onMapLoaded)
            }
        }

        /**
         * Hip data list
         *
         * @param hipDataList
         * @param onHipDataClick
         */
        @Composable
        @JvmStatic
        public fun HipDataList(
            hipDataList: List<HipDataModel>,
            onHipDataClick: ((HipDataModel) -> Unit)?
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Colors.sectionBackground)
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Material3Text(
                    text = stringResource(HipR.string.suggested_hospitals_clinics),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    textAlign = TextAlign.Start,
                    style = TextStyles.titleMedium,
                )
                hipDataList.forEach { hipData ->
                    HipDataItem(hipData, onHipDataClick)
                    // The spacer follows every item, including the last.
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }

        /**
         * hip data pager
         *
         * @param initialIndex
         * @param pagerState
         * @param hipDataList
         * @param coroutineScope
         * @param onHipDataClick
         */
        @Composable
        @JvmStatic
        public fun HipDataPager(
            initialIndex: Int = 0,
            pagerState: PagerState,
            hipDataList: List<HipDataModel>?,
            coroutineScope: CoroutineScope,
            onHipDataClick: ((HipDataModel) -> Unit)?
        ) {
            TabRow(
                selectedTabIndex = initialIndex,
                backgroundColor = Colors.surface,
                contentColor = Colors.surface,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
                    )
                },
                tabs = {
                    HipDataTabs(hipDataList, initialIndex, onHipDataClick, coroutineScope, pagerState)
                }
            )
        }

        @JvmStatic
        public suspend fun readFileDescriptor(
            context: Context?,
            fileDescriptor: ParcelFileDescriptor?
        ): Any? {
            // The read runs on the IO dispatcher and the caller suspends until it finishes.
            // Exceptions from the read propagate to the caller.
            return withContext(Dispatchers.IO) { readDescriptorContent(context, fileDescriptor) }
        }

    }
}
