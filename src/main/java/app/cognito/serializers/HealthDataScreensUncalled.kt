// Parts that R8 merged into HealthDataScreens and that nothing in the app calls, moved here unchanged; out of the build (README)
// DataSourcesContent, ImagesSection and HipDataPager: their only callers (app/ui/screens/ScreenLambdaWrapper, app/ui6/ScreenLambda,
// ui/TabRowContentLambda) are built by nothing; LabelWithIcon and readFileDescriptor have no caller.
package app.cognito.serializers

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.files.readDescriptorContent
import com.cysalix.eka.R as HealthSyncR
import app.integration.UnsyncedDeviceModel
import app.sync2.Device2
import app.state2.HealthSyncViewModel
import app.sync.ui.ArrowBackStyles
import app.sync.ui.ConnectedDevicesSummary
import app.sync.ui.OptionChipsContent
import app.sync.ui.StringForwardingAction
import app.sync.ui.UnsyncedDeviceCard
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import app.ui.pager.HipDataTabs
import app.ui.widget.ImagePage
import app.ui.widget.ShareButtonLambdas
import app.ui.widget.loadImages
import app.ui.widget.shareImages
import app.ui.widget.syncThumbnails
import app.ui.widget.thumbnailItems
import coil.compose.AsyncImage
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ImagesModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds four composables and one suspend function; the object has no fields, so every member works
 * only from its arguments, CompositionLocals and state it remembers itself.
 */
private object HealthDataScreensUncalled {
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
            // Both device lists come from uiState.value and are sorted again on every composition;
            // a null list stays null after the safe call and is treated like an empty one by the
            // isNullOrEmpty checks below.
            val uiState = viewModel.uiState
            // sortedBy orders by height ascending and keeps the incoming order among equal
            // heights, so heights 3, 1, 1 give 1, 1, 3 with the two 1s in their original order.
            val connectedDevices = uiState.value.connectedDevices?.sortedBy { it.height }
            val unsyncedDevices = uiState.value.unsyncedDevices?.sortedBy { it.height }

            // The whole page scrolls vertically as one column, so the header, the device cards and
            // the footer all move together.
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
                    // A null onBackPressed still shows the button, but a tap on it does nothing.
                    IconButton(onClick = { onBackPressed?.invoke() }) {
                        ArrowBackStyles()
                    }
                    Text(
                        text = stringResource(HealthSyncR.string.sync_health_data),
                        modifier = Modifier.padding(16.dp),
                        style = TextStyles.headlineMedium
                    )
                    // isExpanded starts at true, so the chips list shows first; remember keeps the
                    // value across recompositions but drops it when this composable leaves the
                    // composition.
                    val isExpanded = remember { mutableStateOf(true) }

                    // The connected section appears only when there is at least one device, and
                    // its header passes connectedDevices.size as the format argument, so three
                    // devices give the count 3.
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
                                        // Flipping isExpanded switches which of the two
                                        // AnimatedVisibility blocks below is visible, since their
                                        // conditions are exact opposites.
                                        isExpanded.value = !isExpanded.value
                                    },
                                    colorFilter = ColorFilter.tint(Colors.iconTint)
                                )
                            }
                            // In the collapsed state, ConnectedDevicesSummary gets the same
                            // isExpanded state object that the icon toggles.
                            AnimatedVisibility(
                                visible = !isExpanded.value,
                            ) {
                                ConnectedDevicesSummary(
                                    connectedDevices,
                                    isExpanded
                                )
                            }
                            // In the expanded state, OptionChipsContent gets the sorted list and
                            // the add-device callback, which may be null.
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

                    // The unsynced section does not depend on the connected one and shows only
                    // when unsyncedDevices has at least one entry.
                    if (!unsyncedDevices.isNullOrEmpty()) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                        ) {
                            // This divider opens the unsynced section even when no connected
                            // section is drawn above it.
                            Divider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp),
                                color = Colors.dividerColor
                            )
                            // The extra "sync more" line is added only when both lists are
                            // non-empty, that is, when the connected section above is also shown.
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
                            // Each unsynced device is copied field by field into a new
                            // UnsyncedDeviceModel on every composition. The card's click passes
                            // its own device argument to onAddDeviceClick, and a null callback
                            // ignores the click.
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

                    // The footer with the suggest button is drawn whatever the two lists hold,
                    // including when both are null.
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
                        // stringResource can only be called during composition, so the label is
                        // resolved here and then captured by both the click lambda and the button
                        // text.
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
            // Both branches build a 1.dp stroke and only the color differs, so a disabled image
            // gets the selectedBorder outline and an enabled one gets an invisible border of the
            // same width.
            val color =
                if (disabled) BorderStroke(1.dp, Colors.selectedBorder) else BorderStroke(1.dp, Color.Transparent)
            // A null url draws nothing at all, not even an empty 64.dp box, so there is no click
            // target either.
            if (text != null) {
                // The border and the click handler sit on the same 64.dp square that AsyncImage
                // loads the url into; a null onClick makes the click a no-op.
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
            // The context is read once here and captured both by loadImages and by the share
            // button's click.
            val context = LocalContext.current
            val coroutineScope = rememberCoroutineScope()
            // The pager starts on page 0 and is remembered, so later recompositions keep whichever
            // page the user moved to.
            val pagerState = rememberPagerState(initialPage = 0)
            val lazyListState = rememberLazyListState()
            // images is handed to loadImages and later read by shareImages at click time, so a
            // share sees whatever the list holds at that moment.
            val images = remember { mutableStateListOf<Uri>() }
            // selectedIndex starts at 0 and is the one state object that both thumbnailItems and
            // syncThumbnails receive.
            val selectedIndex = remember { mutableStateOf(0) }

            // Keyed on Unit, the effect starts once when ImagesSection enters composition; a new
            // data argument on a later recomposition does not start it again.
            LaunchedEffect(Unit) {
                loadImages(coroutineScope, data, context, images)
            }

            Box(
                modifier = modifier
            ) {
                // The 64.dp bottom padding keeps the column out of the strip of the Box where the
                // floating button is aligned.
                Column(
                    modifier = Modifier.padding(bottom = 64.dp)
                ) {
                    // The page count comes from data.items.size, not from images, so the number of
                    // pager pages and the length of the shared list can differ.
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
                        // thumbnailItems receives the pager state, the scope and selectedIndex,
                        // the same objects that syncThumbnails reads after each recomposition.
                        thumbnailItems(data, pagerState, coroutineScope, selectedIndex)
                    }
                    // SideEffect runs after every successful recomposition of this column, so
                    // syncThumbnails is called again each time the column recomposes, not only
                    // once.
                    SideEffect {
                        syncThumbnails(coroutineScope, pagerState, lazyListState, selectedIndex)
                    }
                }

                // The button overlays the column in the Box's bottom-end corner, and its click
                // passes the images list and the context to shareImages.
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
            // selectedTabIndex is the fixed initialIndex argument, while the indicator's position
            // comes from pagerState through pagerTabIndicatorOffset, so the indicator follows the
            // pager rather than initialIndex.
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
            // withContext runs readDescriptorContent on the IO dispatcher and suspends the caller
            // until it returns. Its Any? result is passed back unchanged, and any exception it
            // throws reaches the caller.
            return withContext(Dispatchers.IO) { readDescriptorContent(context, fileDescriptor) }
        }
}
