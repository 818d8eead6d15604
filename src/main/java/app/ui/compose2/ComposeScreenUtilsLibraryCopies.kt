// Library internals that R8 merged into ComposeScreenUtils, moved here unchanged: nothing in the app
// calls them. Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.ui.compose2

import android.health.connect.datatypes.Metadata as PlatformMetadata
import android.view.KeyEvent
import androidx.activity.BackEventCompat
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import aws.sdk.kotlin.runtime.config.profile.AwsConfigValue
import aws.sdk.kotlin.runtime.config.profile.ConfigSection
import aws.sdk.kotlin.runtime.config.profile.ConfigSectionType
import aws.sdk.kotlin.runtime.config.profile.FileLine
import aws.sdk.kotlin.runtime.config.profile.FileType
import aws.sdk.kotlin.runtime.config.profile.Token
import aws.smithy.kotlin.runtime.telemetry.logging.Logger
import awsconfig.isValidConfigKey
import backhandler.PredictiveBackHandlerCallback
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.util.ByteBufferUtil
import constraints.AnchorLinkTask
import constraints.HorizontalAnchor
import constraints.HorizontalAnchorable
import handlecache.HandleImageCache
import healthplatform.RecordingMethodMappings
import healthplatform.platformLastModifiedTime
import json.BeginArrayToken
import json.BeginObjectToken
import json.BoolToken
import json.EndArrayToken
import json.EndDocumentToken
import json.EndObjectToken
import json.NameToken
import json.NullToken
import json.NumberToken
import json.StringToken
import kotlin.math.ceil
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.flow.Flow
import selection.HandleDimensions
import selection.HandlePositionProvider
import selection.OffsetProvider
import selection.describeSelectionHandle
import selection.drawSelectionHandle
import uiresources.currentResources
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.Locale
import android.graphics.Color as AndroidColor

class ComposeScreenUtilsLibraryCopies {

    override fun toString(): String = when (variant) {
        26 -> when {
            this == BeginArrayToken -> "BeginArray"
            this == EndArrayToken -> "EndArray"
            this == BeginObjectToken -> "BeginObject"
            this == EndObjectToken -> "EndObject"
            this is NameToken -> "Name(" + this.value + ")"
            this is StringToken -> "String(" + this.value + ")"
            this is NumberToken -> "Number(" + this.value + ")"
            this is BoolToken -> "Bool(" + this.value + ")"
            this == NullToken -> "Null"
            this == EndDocumentToken -> "EndDocument"
            else -> throw NoWhenBranchMatchedException()
        }
        else -> super.toString()
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun getImageType(
            parsers: List<ImageHeaderParser>,
            resourceIs: InputStream?,
            byteArrayPool: ArrayPool
        ): ImageType {
            // A null stream yields UNKNOWN at once, before any parser runs or any buffer is taken
            // from the pool.
            if (resourceIs == null) return ImageType.UNKNOWN
            var stream: InputStream = resourceIs
            // Each parser is handed the same stream and reads from its start, so the stream must
            // support mark and reset; a stream that can't is wrapped in a
            // RecyclableBufferedInputStream whose buffer comes from byteArrayPool.
            if (!stream.markSupported()) {
                stream = RecyclableBufferedInputStream(stream, byteArrayPool)
            }
            // The mark covers the first 5 MiB (5 * 1024 * 1024 = 5,242,880 bytes), so a parser
            // that reads further than that before returning leaves the stream in a state where
            // reset can fail.
            stream.mark(5 * 1024 * 1024)
            // Parsers run in list order and the first answer other than UNKNOWN wins, so an
            // earlier parser that recognises a format hides any later one; if all of them return
            // UNKNOWN, or the list is empty, the result is UNKNOWN.
            for (parser in parsers) {
                val type = try {
                    parser.getType(stream)
                } finally {
                    // The reset sits in finally so that the next parser, or the caller, sees the
                    // stream back at the mark even when getType throws; the exception itself still
                    // propagates out of this method.
                    stream.reset()
                }
                if (type != ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageType.UNKNOWN
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getImageTypeFromBuffer(
            parsers: List<ImageHeaderParser>,
            buffer: ByteBuffer?
        ): ImageType {
            // A null buffer gives UNKNOWN; an empty parser list also falls through to UNKNOWN
            // below.
            if (buffer == null) return ImageType.UNKNOWN
            for (parser in parsers) {
                val type = try {
                    parser.getType(buffer)
                } finally {
                    // Rewinding after every attempt returns the buffer's position to zero, so each
                    // parser reads the header from the first byte no matter how far the previous
                    // one advanced, and the caller gets the buffer back rewound.
                    ByteBufferUtil.rewind(buffer)
                }
                if (type != ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageType.UNKNOWN
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getOrientation(
            parsers: List<ImageHeaderParser>,
            `is`: InputStream?,
            byteArrayPool: ArrayPool
        ): Int {
            // The result starts as UNKNOWN_ORIENTATION and only changes when some parser reports a
            // real orientation, which is then kept and the loop stops.
            var orientation = ImageHeaderParser.UNKNOWN_ORIENTATION
            if (`is` == null) return ImageHeaderParser.UNKNOWN_ORIENTATION
            var orientedIs: InputStream = `is`
            // Same mark and reset scheme as getImageType: a stream without mark support is wrapped
            // in a pooled buffered stream so each parser can read from the start.
            if (!orientedIs.markSupported()) {
                orientedIs = RecyclableBufferedInputStream(orientedIs, byteArrayPool)
            }
            orientedIs.mark(5 * 1024 * 1024)
            for (parser in parsers) {
                val result = try {
                    parser.getOrientation(orientedIs, byteArrayPool)
                } finally {
                    // Reset runs even when a parser throws, leaving the stream at the mark for the
                    // caller; the exception is not caught here.
                    orientedIs.reset()
                }
                if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                    orientation = result
                    break
                }
            }
            return orientation
        }

        @JvmStatic
        fun performanceConsoleUrl(projectId: String, appId: String): String =
            "https://console.firebase.google.com/project/" + projectId + "/performance/app/android:" + appId

        @JvmStatic
        fun keyEventType(event: KeyEvent): KeyEventType = when (event.action) {
            // Only the down and up actions map to a KeyEventType; any other action, such as
            // ACTION_MULTIPLE, becomes KeyEventType.Unknown.
            KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
            KeyEvent.ACTION_UP -> KeyEventType.KeyUp
            else -> KeyEventType.Unknown
        }

        @JvmStatic
        fun linkTo(anchorable: HorizontalAnchorable, anchor: HorizontalAnchor, margin: Float, defaultsMask: Int) {
            // Bit 2 of defaultsMask marks the margin argument as not supplied, in which case a
            // margin of 0 is used; with defaultsMask 2 and margin 16f the task gets 0f, and with
            // defaultsMask 0 it gets 16f.
            val appliedMargin = if ((defaultsMask and 2) != 0) 0f else margin
            val goneMargin = 0f
            // The link is not applied here; a task is queued on the anchorable's task list for
            // later, and the gone margin is always 0.
            anchorable.tasks.add(AnchorLinkTask(anchorable, anchor, appliedMargin, goneMargin))
        }

        @JvmStatic
        fun parseConfigSections(
            logger: Logger,
            type: FileType,
            input: String?
        ): Map<ConfigSectionType, Map<String, ConfigSection>> {
            // Null, empty or whitespace-only input gives an empty map, with no warnings logged.
            if (input == null || input.isBlank()) return emptyMap()

            // Line numbers are assigned before filtering and are 1-based, so every warning below
            // cites the line as it stands in the input even after blank and comment lines are
            // removed.
            val lines = input.lineSequence().toList()
                .mapIndexed { index, line -> FileLine(index + 1, line) }
                .filter { line ->
                    if (line.content.isBlank()) return@filter false
                    // A line counts as a comment only when its first non-blank character is # or
                    // ;, so a # later in a line is left for the tokenizer.
                    val trimmed = line.content.trim()
                    !trimmed.startsWith("#") && !trimmed.startsWith(";")
                }

            val tokens = buildList<Pair<FileLine, Token>> {
                var currentSection: Token.Section? = null
                var currentProperty: Token.Property? = null
                for (line in lines) {
                    // The tokenizer is given the section and property seen most recently, which
                    // lets it classify a line by what came before it; a new section header clears
                    // the current property so that a following line cannot attach to a property in
                    // the previous section.
                    val token = type.tokenOf(line, currentSection, currentProperty)
                    if (token is Token.Section) {
                        currentSection = token
                        currentProperty = null
                    } else if (token is Token.Property) {
                        currentProperty = token
                    }
                    add(line to token)
                }
            }

            // This second pass folds the tokens into one ordered property map per valid section;
            // currentSection and currentProperty are tracked again here, in the same way as in the
            // token pass.
            val profiles = buildMap<Token.Section, MutableMap<String, AwsConfigValue>> {
                var currentSection: Token.Section? = null
                var currentProperty: Token.Property? = null
                var currentSubProperties: MutableMap<String, String>? = null
                for ((line, token) in tokens) {
                    when (token) {
                        is Token.Section -> {
                            currentSection = token
                            // A repeated section header reuses the map already made for it, so
                            // properties from both occurrences collect into one map; an invalid
                            // section is never added, so its warning is logged again each time its
                            // header appears.
                            if (!containsKey(token)) {
                                if (!token.isValid) {
                                    logger.warn(null) { "Ignoring invalid section `${token.name}` on line ${line.lineNumber}" }
                                } else {
                                    put(token, LinkedHashMap())
                                }
                            }
                            // Clearing the property on every header stops continuation and
                            // sub-property lines from attaching to a property in an earlier
                            // section.
                            currentProperty = null
                        }
                        is Token.Property -> {
                            // A property line must come after a section header; if none has been
                            // seen, currentSection is null and this cast fails.
                            val section = currentSection as Token.Section
                            // currentProperty is set before the validity checks, so lines that
                            // continue a skipped property find no value for its key below and are
                            // skipped too.
                            currentProperty = token
                            if (!isValidConfigKey(token.key)) {
                                logger.warn(null) { "Ignoring invalid property `${token.key}` on line ${line.lineNumber}" }
                                continue
                            }
                            if (!section.isValid) {
                                logger.warn(null) { "Ignoring property on line ${line.lineNumber} in invalid section `${currentSection?.name}`" }
                                continue
                            }
                            // This lookup cannot be null here: the section is valid, and every
                            // valid section gets its map the first time its header is read.
                            val properties = this[section]!!
                            // A key already present logs both a duplicate warning and an overwrite
                            // warning, and then the later value replaces the earlier one.
                            if (properties.containsKey(token.key)) {
                                logger.warn(null) { "Duplicate property `${token.key}` in section `${currentSection?.name}` on line ${line.lineNumber}" }
                            }
                            if (properties.containsKey(token.key)) {
                                logger.warn(null) { "Overwriting property `${token.key}` on line ${line.lineNumber}" }
                            }
                            properties[token.key] = AwsConfigValue.String(token.value)
                        }
                        is Token.Continuation -> {
                            val section = currentSection as Token.Section
                            val property = currentProperty as Token.Property
                            val properties = this[section] ?: continue
                            val current = (properties[property.key] ?: continue) as AwsConfigValue.String
                            // A continuation line is appended to the property's string value after
                            // a newline, so value a followed by a continuation b gives "a\nb"; if
                            // the section or the property was skipped, the line is dropped.
                            properties[property.key] = AwsConfigValue.String(current.value + "\n" + token.value)
                        }
                        is Token.SubProperty -> {
                            val section = currentSection as Token.Section
                            val property = currentProperty as Token.Property
                            if (!isValidConfigKey(token.key)) {
                                logger.warn(null) { "Ignoring invalid sub-property `${token.key}` on line ${line.lineNumber}" }
                                continue
                            }
                            val properties = this[section] ?: continue
                            val existing = properties[property.key] ?: continue
                            // The first sub-property under a property turns its string value into
                            // an empty ordered map and makes that map current; later
                            // sub-properties find a Map there and are written into the current
                            // map. A value that was not empty is lost in this switch, which is why
                            // a warning is logged.
                            if (existing is AwsConfigValue.String) {
                                if (existing.value.isNotEmpty()) {
                                    logger.warn(null) { "Replacing value of `${property.key}` with sub-properties on line ${line.lineNumber}" }
                                }
                                val subProperties = LinkedHashMap<String, String>()
                                properties[property.key] = AwsConfigValue.Map(subProperties)
                                currentSubProperties = subProperties
                            }
                            currentSubProperties!![token.key] = token.value
                        }
                        else -> {}
                    }
                }
            }

            // A section written without its prefix is dropped when the same section also appears with the prefix
            val sectionsWithProperties = LinkedHashMap<Token.Section, Map<String, AwsConfigValue>>()
            // Sections with the same name and type are deduplicated: when one of them carries the
            // section prefix, any copy without the prefix is dropped, properties included.
            for ((section, properties) in profiles) {
                if (!section.hasSectionPrefix &&
                    profiles.keys.any { it.hasSectionPrefix && it.name == section.name && it.type == section.type }
                ) {
                    continue
                }
                sectionsWithProperties[section] = properties
            }

            val sections = sectionsWithProperties.map { (section, properties) ->
                ConfigSection(section.name, properties, section.type)
            }

            val result = LinkedHashMap<ConfigSectionType, Map<String, ConfigSection>>()
            // Output is grouped by section type in the order the enum declares them, and a type
            // with no sections gets no entry at all rather than an empty map.
            for (sectionType in ConfigSectionType.values()) {
                val sectionsByName = buildMap<String, ConfigSection> {
                    for (section in sections.filter { it.sectionType == sectionType }) {
                        // Sections with the same name and type are merged, and because the later
                        // map is added last its values win: {a=1} followed by {a=2, b=3} gives
                        // {a=2, b=3}.
                        val existing = this[section.name]?.properties ?: emptyMap()
                        put(section.name, ConfigSection(section.name, existing + section.properties, section.sectionType))
                    }
                }
                if (sectionsByName.isNotEmpty()) {
                    result[sectionType] = sectionsByName
                }
            }
            return result
        }

        @JvmStatic
        fun Modifier.withComposedEffect(): Modifier = composed { this }

        @Composable
        @ReadOnlyComposable
        @JvmStatic
        fun stringArrayResource(id: Int): Array<String> = currentResources().getStringArray(id)

        @Composable
        @ReadOnlyComposable
        @JvmStatic
        fun stringResource(id: Int, vararg formatArgs: Any): String =
            currentResources().getString(id, *formatArgs)

        @Composable
        @ReadOnlyComposable
        @JvmStatic
        fun stringResource(id: Int): String = currentResources().getString(id)

        @JvmStatic
        fun throwIllegalArgument(message: String) {
            // This function never returns normally; every call ends by throwing
            // IllegalArgumentException with the given message.
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun toCssRgba(color: Int): String = String.format(
            Locale.US,
            "rgba(%d,%d,%d,%.3f)",
            AndroidColor.red(color),
            AndroidColor.green(color),
            AndroidColor.blue(color),
            AndroidColor.alpha(color) / 255.0
        )

        @JvmStatic
        fun toSdkMetadata(metadata: PlatformMetadata): Metadata {
            val id = metadata.id
            // Only the package name of the platform data origin is carried over into the SDK
            // DataOrigin.
            val dataOrigin = DataOrigin(metadata.dataOrigin.packageName)
            val lastModifiedTime = platformLastModifiedTime(metadata)
            val clientRecordId = metadata.clientRecordId
            val clientRecordVersion = metadata.clientRecordVersion
            // A platform recording method with no entry in the mapping table becomes 0 rather than
            // failing.
            val recordingMethod = RecordingMethodMappings.platformToSdk[metadata.recordingMethod] ?: 0
            val platformDevice = metadata.device
            val device = Device(platformDevice.manufacturer, platformDevice.model, platformDevice.type)
            return Metadata(id, dataOrigin, lastModifiedTime, clientRecordId, clientRecordVersion, device, recordingMethod)
        }

        @JvmStatic
        fun ClassLoader.loadClassOrNull(fqName: String): Class<*>? =
            try {
                // Passing false for initialize loads the class without running its static
                // initializers; only ClassNotFoundException is turned into null, and any other
                // error still propagates.
                Class.forName(fqName, false, this)
            } catch (e: ClassNotFoundException) {
                null
            }

        @Composable
        @JvmStatic
        fun HandlePopup(
            positionProvider: OffsetProvider,
            handleReferencePoint: Alignment,
            content: @Composable () -> Unit,
        ) {
            // The position provider is recreated only when the reference point or the offset
            // provider changes, not on every recomposition.
            val popupPositioner = remember(handleReferencePoint, positionProvider) {
                HandlePositionProvider(handleReferencePoint, positionProvider)
            }
            // The popup has no dismiss callback, so it stays open until it leaves the composition,
            // and its content is clipped to the window.
            Popup(
                popupPositionProvider = popupPositioner,
                onDismissRequest = null,
                properties = PopupProperties(excludeFromSystemGesture = false, clippingEnabled = true),
                content = content,
            )
        }

        @Composable
        @JvmStatic
        fun Image(
            painter: Painter,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            alignment: Alignment = Alignment.Center,
            contentScale: ContentScale = ContentScale.Fit,
            alpha: Float = 1.0f,
            colorFilter: ColorFilter? = null,
        ) {
            // Semantics are added only when a description is given; with null the image gets
            // neither a content description nor the Image role.
            val semantics = if (contentDescription != null) {
                Modifier.semantics {
                    this.contentDescription = contentDescription
                    this.role = Role.Image
                }
            } else {
                Modifier
            }
            // The Layout has no children and reports the minimum size its constraints allow; the
            // paint modifier placed before it is what adjusts those constraints to the painter and
            // draws it, after clipToBounds keeps the drawing inside the bounds.
            Layout(
                {},
                modifier
                    .then(semantics)
                    .clipToBounds()
                    .paint(
                        painter,
                        alignment = alignment,
                        contentScale = contentScale,
                        alpha = alpha,
                        colorFilter = colorFilter,
                    ),
            ) { _, constraints ->
                layout(constraints.minWidth, constraints.minHeight) {}
            }
        }

        @Composable
        @JvmStatic
        fun Image(
            bitmap: ImageBitmap,
            contentDescription: String?,
            modifier: Modifier,
            contentScale: ContentScale = ContentScale.Fit,
        ) {
            // The BitmapPainter is remembered per bitmap, so it is rebuilt only when a different
            // bitmap is passed; it draws with FilterQuality.Low and then goes through the painter
            // overload with centre alignment, full alpha and no colour filter.
            val bitmapPainter = remember(bitmap) { BitmapPainter(bitmap, filterQuality = FilterQuality.Low) }
            Image(bitmapPainter, contentDescription, modifier, Alignment.Center, contentScale, 1.0f, null)
        }

        @Composable
        @JvmStatic
        fun PredictiveBackHandler(
            enabled: Boolean = true,
            onBack: suspend (Flow<BackEventCompat>) -> Unit,
        ) {
            // rememberUpdatedState always holds the newest onBack, so a callback that is already
            // registered can call the current lambda without being registered again.
            val currentOnBack by rememberUpdatedState(onBack)
            val onBackScope = rememberCoroutineScope()
            // The callback is made once per composition and keeps its identity, which the
            // dispatcher registration below depends on; the enabled value given here is only its
            // starting state.
            val onBackCallback = remember {
                PredictiveBackHandlerCallback(enabled).also {
                    it.onBackScope = onBackScope
                    it.currentOnBack = currentOnBack
                }
            }
            // This keyed remember runs its block during composition whenever the lambda or the
            // scope changes, pushing the new values into the existing callback.
            remember(currentOnBack, onBackScope) {
                onBackCallback.currentOnBack = currentOnBack
                onBackCallback.onBackScope = onBackScope
            }
            // The enabled flag is copied onto the callback in an effect, so a change reaches the
            // callback after the composition that made it.
            LaunchedEffect(enabled) {
                onBackCallback.isEnabled = enabled
            }
            // Composing this function without an OnBackPressedDispatcherOwner in scope throws
            // IllegalStateException with this message.
            val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
                "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
            }.onBackPressedDispatcher
            val lifecycleOwner = LocalLifecycleOwner.current
            // The callback is tied to the lifecycle owner so the dispatcher only calls it while
            // that owner is active; it is removed when the effect leaves composition or when the
            // owner or dispatcher changes, and then added again under the new keys.
            DisposableEffect(lifecycleOwner, backDispatcher) {
                backDispatcher.addCallback(lifecycleOwner, onBackCallback)
                onDispose { onBackCallback.remove() }
            }
        }

        @Composable
        @JvmStatic
        fun SelectionHandle(
            offsetProvider: OffsetProvider,
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            handlesCrossed: Boolean,
            minTouchTargetSize: DpSize = DpSize.Unspecified,
            modifier: Modifier,
        ) {
            // A start handle points left in unflipped LTR text or crossed RTL text; an end handle the other way
            val isLeft = if (isStartHandle) {
                // For a start handle: Ltr not crossed gives true, Rtl crossed gives true, and the
                // other two cases give false; an end handle always gets the opposite value.
                direction == ResolvedTextDirection.Ltr && !handlesCrossed ||
                    direction == ResolvedTextDirection.Rtl && handlesCrossed
            } else {
                !(direction == ResolvedTextDirection.Ltr && !handlesCrossed ||
                    direction == ResolvedTextDirection.Rtl && handlesCrossed)
            }
            // A left-pointing handle uses the top-right corner as its reference point, and a
            // right-pointing one uses the top-left corner.
            val alignment = if (isLeft) AbsoluteAlignment.TopRight else AbsoluteAlignment.TopLeft
            val semanticsModifier = modifier.semantics {
                describeSelectionHandle(offsetProvider, isStartHandle, isLeft)
            }
            val viewConfiguration = LocalViewConfiguration.current
            HandlePopup(offsetProvider, alignment) {
                // The ViewConfiguration read outside the popup is provided again to the popup's
                // content.
                CompositionLocalProvider(LocalViewConfiguration provides viewConfiguration) {
                    // When no minimum touch size is given, the handle keeps only its own drawn
                    // size; otherwise its width and height are raised to at least the given
                    // values.
                    val iconModifier = if (minTouchTargetSize != DpSize.Unspecified) {
                        semanticsModifier.requiredSizeIn(
                            minWidth = minTouchTargetSize.width,
                            minHeight = minTouchTargetSize.height,
                        )
                    } else {
                        semanticsModifier
                    }
                    // Visibility is passed as a lambda so the offset is read when the handle is
                    // drawn; while the offset is unspecified, the icon is hidden.
                    SelectionHandleIcon(iconModifier, { offsetProvider.provide().isSpecified }, isLeft)
                }
            }
        }

        @Composable
        @JvmStatic
        fun SelectionHandleIcon(modifier: Modifier, iconVisible: () -> Boolean, isLeft: Boolean) {
            // The icon is an empty Spacer of the handle's fixed width and height, and its whole
            // appearance comes from the drawing modifier.
            Spacer(
                modifier
                    .size(HandleDimensions.width, HandleDimensions.height)
                    .composed { drawSelectionHandle(iconVisible, isLeft) }
            )
        }

        @JvmStatic
        fun sectionTypeLabel(section: Token.Section): String = when (section.type) {
            ConfigSectionType.PROFILE -> "profile"
            ConfigSectionType.SSO_SESSION -> "sso-session"
            ConfigSectionType.SERVICES -> "services"
            ConfigSectionType.UNKNOWN -> "unknown section"
        }

        @JvmStatic
        fun containsInclusive(rect: Rect, x: Float, y: Float): Boolean =
            x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y

        @JvmStatic
        fun convertDurationUnit(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
            // TimeUnit.convert truncates, so this is the number of whole target units in one
            // source unit; it is positive when the source unit is at least as large as the target,
            // as with seconds to milliseconds, where it is 1000.
            val sourceInTargets = targetUnit.toTimeUnit().convert(1L, sourceUnit.toTimeUnit())
            if (sourceInTargets > 0L) {
                return value * sourceInTargets
            }
            // When the source unit is smaller, the count above truncates to 0, so the value is
            // divided by the number of source units in one target unit instead: 1500 ms to seconds
            // gives 1500 / 1000 = 1.5.
            return value / sourceUnit.toTimeUnit().convert(1L, targetUnit.toTimeUnit())
        }

        @JvmStatic
        fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
            targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

        @JvmStatic
        fun convertDurationUnitOverflow(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
            targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

        @JvmStatic
        fun createHandleImage(scope: CacheDrawScope, radius: Float): ImageBitmap {
            // The edge is twice the radius rounded up, so radius 10.3 gives ceil 11 and an edge of
            // 22 pixels.
            val edge = ceil(radius).toInt() * 2
            var imageBitmap = HandleImageCache.imageBitmap
            var canvas = HandleImageCache.canvas
            var drawScope = HandleImageCache.canvasDrawScope
            // The cached bitmap and canvas are reused while the bitmap is at least edge pixels in
            // both directions, and are replaced only when a larger handle is needed; a smaller
            // handle is therefore drawn into the larger cached bitmap.
            if (imageBitmap == null || canvas == null || edge > imageBitmap.width || edge > imageBitmap.height) {
                imageBitmap = ImageBitmap(edge, edge, ImageBitmapConfig.Alpha8)
                HandleImageCache.imageBitmap = imageBitmap
                canvas = Canvas(imageBitmap)
                HandleImageCache.canvas = canvas
            }
            if (drawScope == null) {
                drawScope = CanvasDrawScope()
                HandleImageCache.canvasDrawScope = drawScope
            }
            // Drawing uses the cached bitmap's full size, not edge, so a reused bitmap larger than
            // needed is cleared in full while the shape is drawn at its top-left.
            drawScope.draw(
                scope,
                scope.layoutDirection,
                canvas,
                Size(imageBitmap.width.toFloat(), imageBitmap.height.toFloat())
            ) {
                // The Clear blend mode wipes the whole bitmap first, so nothing from an earlier,
                // larger handle remains in the shared bitmap.
                drawRect(color = Color.Black, size = size, blendMode = BlendMode.Clear)
                // A square of side radius at the top-left plus a circle of that radius centred at
                // (radius, radius) give a round shape with one square corner; with radius 11 the
                // square covers 0 to 11 on each axis and the circle fills 0 to 22.
                drawRect(color = Color(0xFF000000), topLeft = Offset.Zero, size = Size(radius, radius))
                drawCircle(color = Color(0xFF000000), radius = radius, center = Offset(radius, radius))
            }
            return imageBitmap
        }

        @JvmStatic
        fun currentThreadId(): Long = Thread.currentThread().id

        @JvmStatic
        fun jvmErasure(classifier: KClassifier): KClass<*> {
            // A class is already its own erasure; any classifier that is neither a class nor a
            // type parameter throws.
            if (classifier is KClass<*>) return classifier
            if (classifier !is KTypeParameter) {
                throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $classifier")
            }
            // A type parameter erases to its first bound whose declaration is a class, enum or
            // object rather than an interface or annotation; if there is none, the first bound is
            // used, and the result is erased again recursively.
            val bounds = classifier.upperBounds
            // Prefer a class bound over interface and annotation bounds
            val representative = bounds.firstOrNull { bound ->
                val descriptor = (bound as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
                descriptor != null &&
                    descriptor.kind != ClassKind.INTERFACE &&
                    descriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: bounds.firstOrNull()
            // A type parameter with no upper bounds at all erases to Any.
            return if (representative != null) jvmErasure(representative) else Any::class
        }

        @JvmStatic
        fun jvmErasure(type: KType): KClass<*> {
            val classifier = type.classifier
            // A type with no classifier cannot be erased and throws KotlinReflectionInternalError;
            // otherwise the work is done by the classifier overload above.
            if (classifier != null) {
                return jvmErasure(classifier)
            }
            throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $type")
        }

        @JvmStatic
        fun keyOf(event: KeyEvent): Key = Key(event.keyCode)
    }
}
