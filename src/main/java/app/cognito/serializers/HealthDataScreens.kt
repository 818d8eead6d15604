package app.cognito.serializers

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.media.MediaPlayer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.RoundRect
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
import app.cognito.model.NameValueAttribute
import com.cysalix.eka.R as EngagementR
import app.files.readDescriptorContent
import com.cysalix.eka.R as HealthSyncR
import com.cysalix.eka.R as HipR
import app.hip.ui.HipCardContent
import app.http.engine.ClientEngine
import app.http.engine.logger
import app.integration.UnsyncedDeviceModel
import app.lambdas.MapContentComposable
import app.sync2.Device2
import io.stream.SourceWrapper
import app.state2.HealthSyncViewModel
import app.sync.ui.ArrowBackStyles
import app.sync.ui.ConnectedDevicesSummary
import app.sync.ui.OptionChipsContent
import app.sync.ui.StringForwardingAction
import app.sync.ui.UnsyncedDeviceCard
import app.text.selection.SelectionController
import app.text.selection.isMagnifierSupported
import app.text.selection.magnifierModifier
import app.typography.TextStyles
import app.ui.common.asBorder
import app.ui.pager.HipDataTabs
import app.theme.ColorPalette as Colors
import app.ui.widget.ImagePage
import app.ui.widget.ShareButtonLambdas
import app.ui.widget.loadImages
import app.ui.widget.shareImages
import app.ui.widget.syncThumbnails
import app.ui.widget.thumbnailItems
import aws.sdk.kotlin.services.sts.model.Credentials
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.data
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.pager.HorizontalPager
import app.ui.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import androidx.media3.datasource.DataSpec
import com.google.android.gms.ads.AdError
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import maps.camera.CameraPositionState
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ImagesModel
import eka.care.uhi.domain.model.HipDataModel
import io.stream.ByteSource
import io.stream.SourceDelegate
import io.stream.SourceStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections
import java.util.Locale
import kotlin.collections.builders.ListBuilder
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.RESOLUTION_ANCHOR_PROVIDER_CAPABILITY
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.getExtensionOrNull
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.util.Check
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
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
        public fun isUniformPadding(roundRect: RoundRect): Boolean {
            val x = roundRect.topLeftCornerRadius.x
            if (x == roundRect.topLeftCornerRadius.y &&
                x == roundRect.topRightCornerRadius.x &&
                x == roundRect.topRightCornerRadius.y &&
                x == roundRect.bottomRightCornerRadius.x &&
                x == roundRect.bottomRightCornerRadius.y &&
                x == roundRect.bottomLeftCornerRadius.x &&
                x == roundRect.bottomLeftCornerRadius.y
            ) {
                return true
            }
            return false
        }

        @JvmStatic
        public fun <T> wrapSingle(t: T): List<T> {
            // The returned list is immutable, so set and add throw UnsupportedOperationException.
            // A null t gives [null].
            val list = Collections.singletonList(t)
            return list
        }

        @JvmStatic
        public fun parseRestXmlError(payload: ByteArray): ErrorDetails {
            val root = xmlTagReader(payload)

            // This local class exists only so the three results can be destructured out of
            // runCatching.
            data class Tmp(val requestId: String?, val code: String?, val message: String?)

            val (requestId, code, message) = runCatching {
                // This shadows the outer reader. Any root tag other than the two accepted ones
                // raises an error, which is rewrapped below as a DeserializationException with the
                // original cause.
                val root = root.takeIf { it.tagName == "ErrorResponse" || it.tagName == "Error" }
                    ?: error("expected restXml error response with root tag of <ErrorResponse> or <Error>")
                var code: String? = null
                var requestId: String? = null
                var message: String? = null

                // With an <ErrorResponse> root, only its first child is read as the error. If that
                // child is not named Error, the loop below is skipped and code and message stay
                // null.
                val error = if (root.tagName == "ErrorResponse") {
                    root.nextTag()
                        ?: error("expected more tags after <ErrorResponse>")
                } else {
                    root
                }

                if (error.tagName == "Error") {
                    while (true) {
                        val nextTag = error.nextTag() ?: break
                        when (nextTag.tagName) {
                            "RequestId" -> requestId = nextTag.data()
                            "Code" -> code = nextTag.data()
                            "Message", "message" -> message = nextTag.data()
                            else -> {}
                        }
                        // drop skips whatever is left unread inside the child, so the next nextTag
                        // lands on its sibling.
                        nextTag.drop()
                    }
                }

                // if request id is still null, fall back to searching for it
                // in top-level tags
                if (requestId == null) {
                    // For <ErrorResponse>, this reads the top-level siblings after the Error
                    // element. For example,
                    // <ErrorResponse><Error>…</Error><RequestId>abc</RequestId></ErrorResponse>
                    // yields "abc". For a bare <Error> root, the loop above has already consumed
                    // every child, so nothing more is found.
                    while (true) {
                        val nextTag = root.nextTag() ?: break
                        if (nextTag.tagName == "RequestId") {
                            requestId = nextTag.data()
                        }
                    }
                }

                Tmp(requestId, code, message)
            }.getOrElse { cause ->
                throw DeserializationException(
                    "Unable to deserialize RestXml error",
                    cause,
                )
            }

            // Missing members stay null. Note that ErrorDetails takes code, message, requestId,
            // which is a different order from Tmp.
            return ErrorDetails(code, message, requestId)
        }

        @JvmStatic
        public fun writeNameValuePair(
            serializer: Serializer,
            input: NameValueAttribute,
        ) {
            val nameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
            val valueDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Value"))
            // The object descriptor lists both fields, in Name then Value order, before any field
            // is written.
            val structDescriptor = SdkObjectDescriptor.build {
                field(nameDescriptor)
                field(valueDescriptor)
            }
            val struct = serializer.beginStruct(structDescriptor)
            struct.field(nameDescriptor, input.name)
            // A null value omits the Value element entirely instead of writing it empty. Name is
            // always written.
            input.value?.let { struct.field(valueDescriptor, it) }
            struct.endStruct()
        }

        /**
         * Clears the element of [array] at [index] by assigning `null` to it,
         * if [index] is below the array size.
         */
        @JvmStatic
        public fun clearArrayElement(index: Int, array: Array<Any?>) {
            // Only the upper bound is checked. A negative index reaches the array access and
            // throws ArrayIndexOutOfBoundsException.
            if (index < array.size) {
                array[index] = null
            }
        }

        /**
         * Magnifier modifier for [conditionalModifier], applied only where the platform supports it.
         */
        @JvmStatic
        public fun conditionalModifier(
            conditionalModifier: SelectionController,
        ): Modifier {
            // Unsupported platforms get the bare Modifier, so chaining it changes nothing.
            // composed defers building the magnifier until composition.
            if (!isMagnifierSupported()) {
                return Modifier
            }
            return Modifier.composed { magnifierModifier(conditionalModifier) }
        }

        @JvmStatic
        public fun ByteSource.wrapAsStream(): SourceStream {
            // A SourceWrapper is unwrapped to its delegate. Any other source gets a new
            // SourceDelegate on each call.
            return if (this is SourceWrapper) {
                delegate
            } else {
                SourceDelegate(this)
            }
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
            val context: Application = viewModel.getApplication()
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
                if (disabled) Colors.selectedBorder.asBorder(thickness = 1) else Y0.w_2.h.asBorder(thickness = 1)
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

        /**
         * replace span
         *
         * @param span
         * @param start
         * @param end
         * @receiver
         */
        @JvmStatic
        public fun SpannableStringBuilder.replaceSpan(
            span: Any,
            start: Int,
            end: Int
        ) {
            // getSpans returns spans of the same class that intersect the range. Only those with
            // exactly the same start, end and EXCLUSIVE_EXCLUSIVE flags are removed, so repeated
            // calls do not stack duplicates. Overlapping spans with other ranges or flags remain.
            for (existing in getSpans(start, end, span.javaClass)) {
                if (getSpanStart(existing) == start && getSpanEnd(existing) == end && getSpanFlags(existing) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                    removeSpan(existing)
                }
            }

            setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        @JvmStatic
        public fun ListBuilder<Any?>.closeBuffer(): ListBuilder<Any?> {
            // This throws if the builder is already read-only, so closing twice fails.
            checkIsMutable()

            isReadOnly = true
            // An empty builder is replaced by the shared ListBuilder.Empty. The builder is marked
            // read-only in either case.
            return if (size <= 0) {
                ListBuilder.Empty
            } else {
                this
            }
        }

        @JvmStatic
        public fun AutoCloseable?.closeWithSuppressed(cause: Throwable?) {
            if (this != null) {
                if (cause == null) {
                    close()
                } else {
                    // When a cause is given, a failure in close is attached to it as suppressed
                    // and swallowed, so the original exception stays primary. With no cause, close
                    // failures propagate. A null receiver does nothing.
                    try {
                        close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }

        @JvmStatic
        public suspend fun ClientEngine.awaitJob() {
            // A missing or non-completable job returns immediately without waiting.
            val job = this.coroutineContext[Job] as? CompletableJob ?: return

            // complete() lets the job finish once its children are done. If children are still
            // running, the engine is shut down and join then waits for them.
            job.complete()
            if (!job.isCompleted) {
                // The class is named, so the anonymous-object message can never trigger here.
                val sourceComponent = requireNotNull(ClientEngine::class.qualifiedName) {
                    "logger<T> cannot be used on an anonymous object"
                }
                this.coroutineContext.logger(sourceComponent).debug { "Waiting on queued coroutine tasks to complete" }
                shutdown()
            }

            job.join()
        }

        @JvmStatic
        public fun createInMobiAdError(code: Int, message: String?): AdError {
            // Every error built here carries the same mediation domain string, so callers can tell
            // these errors apart by domain.
            return AdError(code, message, "com.google.ads.mediation.inmobi")
        }

        @JvmStatic
        public fun newBuffer(): ListBuilder<Any?> {
            // Initial capacity 10; the builder grows past that as needed.
            return ListBuilder(10)
        }

        @JvmStatic
        public fun XmlTagReader.parseCredentials(): Credentials {
            val builder = Credentials.Builder()

            // Each member tag is read in turn and unknown tags are skipped. A repeated tag
            // overwrites the earlier value. Malformed data throws a DeserializationException
            // naming the expected shape.
            while (true) {
                val memberTag = nextTag() ?: break

                when (memberTag.tagName) {
                    "AccessKeyId" -> {
                        val v = memberTag.tryData().getOrElse {
                            throw DeserializationException("expected (string: `com.amazonaws.sts#accessKeyIdType`)", it)
                        }
                        builder.accessKeyId = v
                    }

                    "SecretAccessKey" -> {
                        val v = memberTag.tryData().getOrElse {
                            throw DeserializationException("expected (string: `com.amazonaws.sts#accessKeySecretType`)", it)
                        }
                        builder.secretAccessKey = v
                    }

                    "SessionToken" -> {
                        val v = memberTag.tryData().getOrElse {
                            throw DeserializationException("expected (string: `com.amazonaws.sts#tokenType`)", it)
                        }
                        builder.sessionToken = v
                    }

                    "Expiration" -> {
                        // The format is fixed to ISO_8601, so only that branch runs. The when
                        // still has to cover every TimestampFormat to be exhaustive. mapCatching
                        // turns a parse exception into a failure, which is then rewrapped below.
                        val format = TimestampFormat.ISO_8601
                        val timestamp = memberTag.tryData().mapCatching { text ->
                            when (format) {
                                TimestampFormat.ISO_8601_CONDENSED,
                                TimestampFormat.ISO_8601_CONDENSED_DATE,
                                TimestampFormat.ISO_8601 -> Instant.fromIso8601(text)
                                TimestampFormat.RFC_5322 -> Instant.fromRfc5322(text)
                                TimestampFormat.EPOCH_SECONDS -> Instant.fromEpochSeconds(text)
                            }
                        }.getOrElse {
                            throw DeserializationException("expected (timestamp: `com.amazonaws.sts#dateType`)", it)
                        }
                        builder.expiration = timestamp
                    }

                    else -> {}
                }
                // drop moves past any unread content, so the next nextTag returns a sibling.
                memberTag.drop()
            }

            // Missing members are filled with fixed defaults instead of being left null before
            // build.
            if (builder.accessKeyId == null) {
                builder.accessKeyId = ""
            }
            if (builder.expiration == null) {
                builder.expiration = Instant.fromEpochSeconds(0, 0)
            }
            if (builder.secretAccessKey == null) {
                builder.secretAccessKey = ""
            }
            if (builder.sessionToken == null) {
                builder.sessionToken = ""
            }

            val v = builder.build()
            return v
        }

        @JvmStatic
        public fun ModuleDescriptor.findClassDescriptor(classId: ClassId): ClassDescriptor? {
            val classDescriptor = resolveClassDescriptor(classId)
            // A classifier that is not a ClassDescriptor, such as a type alias, gives null.
            return if (classDescriptor is ClassDescriptor) classDescriptor else null
        }

        @JvmStatic
        public fun ModuleDescriptor.resolveClassDescriptor(classId: ClassId): ClassifierDescriptor? {
            getCapability(RESOLUTION_ANCHOR_PROVIDER_CAPABILITY)

            val packageView = getPackage(classId.packageFqName)
            // The relative class name is walked one segment at a time. For a.b.Outer.Inner, the
            // segments are [Outer, Inner]: Outer is looked up in the package scope, then Inner in
            // Outer's inner-class scope.
            val classes = classId.relativeClassName.pathSegments()
            var classDescriptor: ClassifierDescriptor = packageView.memberScope
                .getContributedClassifier(classes.first(), NoLookupLocation.FROM_DESERIALIZATION)
                ?: return null

            for (typeName in classes.subList(1, classes.size)) {
                // Any intermediate classifier that is not a class, or a missing nested name, gives
                // null.
                if (classDescriptor !is ClassDescriptor) return null
                classDescriptor = classDescriptor.unsubstitutedInnerClassesScope
                    .getContributedClassifier(typeName, NoLookupLocation.FROM_DESERIALIZATION) as? ClassDescriptor
                    ?: return null
            }
            return classDescriptor
        }

        @JvmStatic
        public fun ModuleDescriptor.findOrCreateClass(classId: ClassId, notFoundClasses: NotFoundClasses): ClassDescriptor {
            val classDescriptor = findClassDescriptor(classId)
            if (classDescriptor != null) return classDescriptor

            // The placeholder gets one type-parameter count of 0 per nesting level. For
            // Outer.Inner, the sequence yields Inner and then Outer, giving [0, 0]. The sequence
            // stops when outerClassId is null.
            return notFoundClasses.getClass(
                classId,
                generateSequence(classId) { it.outerClassId }.map { 0 }.toList()
            )
        }

        @JvmStatic
        public fun getEmojiConsistencySet(): Set<IntArray> = try {
            // Any failure, such as the class or method being absent on this platform level, is
            // caught below and yields an empty set.
            val emojiCompatClass = Class.forName("android.text.EmojiConsistency")
            val getEmojiConsistencySet = emojiCompatClass.getMethod("getEmojiConsistencySet")
            // Every element is checked before the cast. A single element that is not an IntArray
            // makes the whole result empty.
            val emojiConsistencySet = getEmojiConsistencySet.invoke(null) as Set<*>?
            if (emojiConsistencySet == null || emojiConsistencySet.any { item -> item !is IntArray }) {
                Collections.emptySet()
            } else {
                @Suppress("UNCHECKED_CAST")
                emojiConsistencySet as Set<IntArray>
            }
        } catch (ignored: Throwable) {
            Collections.emptySet()
        }

        @JvmStatic
        public fun createRtpSource(port: Int): DataSpec {
            return DataSpec(Uri.parse(String.format(Locale.US, "rtp://0.0.0.0:%d", port)))
        }

        @JvmStatic
        public fun ProtoBuf.Property.getPropertySignature(
            nameResolver: NameResolver, typeTable: TypeTable,
            ignoreCheckerIssue: Boolean, usePropertyAccessorSignature: Boolean,
            forceBackingFieldSignature: Boolean
        ): MemberSignature? {
            val extension = JvmProtoBuf.propertySignature
            // Returns null when the property carries no JVM signature extension at all.
            val propertySignature =
                getExtensionOrNull(extension)
                    ?: return null

            // This branch takes precedence: when ignoreCheckerIssue is true, the result is the
            // field signature or null, and the synthetic method is never consulted.
            if (ignoreCheckerIssue) {
                val fieldSignature =
                    JvmProtoBufUtil.getJvmFieldSignature(
                        this, nameResolver, typeTable,
                        forceBackingFieldSignature
                    )
                return if (fieldSignature == null) null else MemberSignature.fromJvmMemberSignature(
                    fieldSignature
                )
            }
            // The synthetic accessor is used only when it is both requested and present in the
            // signature extension. Otherwise the result is null.
            if (usePropertyAccessorSignature && propertySignature.hasSyntheticMethod()) {
                val desc = propertySignature.syntheticMethod
                return MemberSignature.fromMethodNameAndDesc(
                    nameResolver.getString(desc.name),
                    nameResolver.getString(desc.desc)
                )
            }
            return null
        }

        @JvmStatic
        public fun ProtoBuf.Property.getPropertySignatureWithDefaults(
            nameResolver: NameResolver,
            typeTable: TypeTable,
            ignoreCheckerIssue: Boolean,
            usePropertyAccessorSignature: Boolean,
            flag: Int
        ): MemberSignature? {
            // Bit 0x08 of flag forces the field-signature switch off and bit 0x10 forces the
            // synthetic-accessor switch off, whatever was passed in. For example, flag 0x18 turns
            // both off, so the call falls through and returns null. The backing-field argument is
            // always passed as true.
            val field = if ((flag and 8) != 0) false else ignoreCheckerIssue
            val synthetic = if ((flag and 0x10) != 0) false else usePropertyAccessorSignature
            return getPropertySignature(
                nameResolver,
                typeTable,
                field,
                synthetic,
                true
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

        @JvmStatic
        public fun Method.invokeMethod(receiver: Any?, vararg params: Any?): Any? {
            // Both reflective failures are rethrown as RuntimeException with the original as
            // cause. For InvocationTargetException, the method's own exception is at cause.cause.
            // Other exceptions, such as IllegalArgumentException, pass through unchanged.
            @Suppress("TooGenericExceptionThrown")
            return try {
                invoke(receiver, *params)
            } catch (ex: IllegalAccessException) {
                throw RuntimeException(ex)
            } catch (ex: InvocationTargetException) {
                throw RuntimeException(ex)
            }
        }

        @JvmStatic
        public fun Check.getFunctionDescription(functionDescriptor: FunctionDescriptor): String? {
            // A null result means the check passed. The description is returned only on failure.
            return if (!this.check(functionDescriptor)) this.description else null
        }

        @JvmStatic
        public fun isAndroidRuntime(): Boolean {
            return try {
                // Application is looked up through the bootstrap loader without initialising it.
                // Any exception reports false.
                val application =
                    Class.forName("android.app.Application", false, null)
                application != null
            } catch (e: Exception) {
                false
            }
        }
    }
}
