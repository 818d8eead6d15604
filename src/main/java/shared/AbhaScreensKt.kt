/*
 * Gathers unrelated top-level helpers and Compose screens: a connectivity check, routing of
 * assessment CTA clicks, subtitle cue sizing, overflow-aware time arithmetic, config property
 * parsing, request signing options and HTTP trace logging, Health Connect filter and metric
 * mapping, closed-caption extraction from video SEI payloads, and reading Kotlin class metadata
 * for reflection. The helpers are independent of one another and mostly pure: each takes its
 * inputs as parameters and returns a value or throws. The composables read state from the view
 * models passed in and report user actions through callbacks or view-model calls. Three nullable
 * drawing caches are declared at top level, but the functions below neither read nor write them.
 */
package shared

import abha.auth.AbhaViewModel
import abha.getAbhaNumber
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.health.connect.LocalTimeRangeFilter
import android.health.connect.TimeInstantRangeFilter
import android.health.connect.TimeRangeFilter
import android.health.connect.datatypes.AggregationType
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.inputmethod.ExtractedText
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.media3.common.C
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Log
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.datasource.DataSource
import androidx.media3.extractor.TrackOutput
import assessment.AssessmentActionListener
import assessment.AssessmentCtaButtons
import coil.compose.AsyncImage
import com.zalnerix.conversation.data.local.db.entities.models.MessageContent
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.Weekday
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.HomePolicyModel
import components.AppButton
import components.AppToolbar
import components.TitleSubtitleText
import constraints.Anchor
import constraints.AnchorLinkTask
import constraints.AnchorableScope
import zaldelin.ZaldeLinPage
import zaldelin.ZaldeLinViewModel
import zaldelin.DynamicComponents
import androidx.health.connect.client.aggregate.AggregateMetric
import healthconnect.AggregationMappings
import healthconnect.TimeRangeFilter as ClientTimeRangeFilter
import home.HomeCard
import app.vitals.HomeCardModel
import app.obvolio.HomeViewModel
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import leaderboard.DataSourceRadio
import leaderboard.LeaderboardInviteContent
import leaderboard.LeaderboardMemberRow
import app.state2.LeaderboardViewModel
import leaderboard.ShimmerRow
import org.json.JSONObject
import reflect.builtins.KotlinBuiltIns
import reflect.descriptors.CallableDescriptor
import reflect.descriptors.ClassDescriptor
import reflect.descriptors.ClassKind
import reflect.descriptors.ValueParameterDescriptorImpl
import reflect.header.AnnotationArgumentVisitor
import reflect.header.BitEncoding
import reflect.header.ClassHeaderReader
import reflect.header.HeaderKind
import reflect.header.JvmAnnotationNames
import reflect.header.JvmMetadataVersion
import reflect.header.KotlinClassHeader
import reflect.header.MetadataArgumentVisitor
import reflect.header.OldMetadataArgumentVisitor
import reflect.header.SerializedIrArgumentVisitor
import reflect.java.LazyJavaStaticClassScope
import reflect.jvm.asFunctionImpl
import reflect.jvm.asPropertyImpl
import reflect.resolve.DescriptorUtils
import reflect.resolve.module
import reflect.structure.ReflectKotlinClass
import reflect.structure.classId
import reflect.structure.processAnnotationArguments
import reflect.types.KotlinType
import runtime.ConfigurationException
import runtime.attributes.EmptyAttributes
import runtime.attributes.ValueMap
import runtime.attributes.mutableAttributes
import runtime.auth.AuthOption
import runtime.auth.SigningAttributes
import runtime.client.SdkClientOption
import runtime.collections.ConvertedCollection
import runtime.collections.ConvertedList
import runtime.collections.ConvertedMap
import runtime.config.PropertyProvider
import runtime.http.HttpCall
import runtime.http.HttpHandler
import runtime.http.dumpRequest
import runtime.http.dumpResponse
import runtime.logging.LogMode
import runtime.logging.logger
import runtime.net.Url
import theme.AppColors
import theme.AppTypography
import app.ui.widget.WeekdayTabs
import app.ui.widget.parseComponents
import com.cysalix.eka.R as AbhaR
import com.cysalix.eka.R as HealthDataR
import com.cysalix.eka.R as LeaderboardR

/**
 * Exposed to Java as a public static field with no getter or setter; it starts null until some
 * caller assigns it.
 */
@JvmField
var cachedImageBitmap: ImageBitmap? = null

/**
 * Same plain static field form as the bitmap cache; null until assigned.
 */
@JvmField
var cachedCanvas: Canvas? = null

/**
 * Same plain static field form; null until assigned.
 */
@JvmField
var cachedDrawScope: CanvasDrawScope? = null

/**
 * Reports true when the active network carries Wi-Fi, cellular or Ethernet transport. It looks
 * only at transport types, not at whether the network has validated internet access, so a captive
 * or dead Wi-Fi still counts as available.
 */
@SuppressLint("ServiceCast")
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val capabilities = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        )
        // Null capabilities, as when there is no active network, give false; a network carrying
        // only some other transport also gives false.
        capabilities?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false
    } else {
        val networkInfo = connectivityManager.activeNetworkInfo
        // Comparing with true turns a null NetworkInfo into false, and a network that is still
        // connecting already counts as available on these older releases.
        networkInfo?.isConnectedOrConnecting == true
    }
}


// Handles a CTA click: known actions go to the callbacks, any other action opens the CTA's page
fun handleCtaClick(response: SAResponse, cta: CTA, onNext: () -> Unit, onBack : () -> Unit, listener: AssessmentActionListener?, context: Context) {
    // Without a first question the click does nothing at all, not even for next or back, because
    // this return runs before the action is examined.
    val question = response.questions?.firstOrNull() ?: return
    when (cta.action) {
        "next" -> { onNext(); return }
        "back" -> { onBack(); return }
        "reset" -> { listener?.reset(); return }
        "skip" -> {
            if (listener != null) {
                // Skip submits a single empty answer group for the first question, passing the
                // response's stopInterview flag or false when it is null; with no listener the
                // skip is dropped and nothing navigates.
                listener.submitAnswer(question.id, question.comp, listOf(
                    AnswerMultiGroup(null,null,null)), null, response.stopInterview ?: false)
            }
            return
        }
    }
    // Any other action navigates. CTA params become JSON fields, and a missing pageId falls back
    // to "tab_2". The context must be an Activity whose application implements AppBridge, or the
    // casts throw.
    val paramBundle = JSONObject()
    // A null params map leaves the bundle empty; each entry is written with JSONObject.put under
    // its own key.
    cta.params?.forEach { (k, v) -> paramBundle.put(k, v) }
    (context.applicationContext as AppBridge).navigateTo(
        context as Activity, cta.pageId ?: "tab_2", paramBundle
    )
}

/** Clears the cue's text size and removes the size spans embedded in its text. */
fun sanitizeSpans(cue: Cue.Builder) {
    // Clears the size set on the builder itself; sizes embedded as spans in the text are handled
    // below.
    cue.clearTextSize()
    val text = cue.text
    if (text is Spanned) {
        // A read-only Spanned cannot have spans removed, so it is first copied into a
        // SpannableString and stored back on the builder; plain text with no spans skips all of
        // this.
        if (text !is Spannable) {
            cue.setText(SpannableString.valueOf(text))
        }
        // Re-reads the text from the builder so the cast sees the Spannable that may just have
        // been set.
        val spanned = checkNotNull(cue.text) as Spannable
        // The returned array is a snapshot, so removing spans inside the loop does not disturb the
        // iteration; spans of any other kind, such as colour or style, are kept.
        val spans = spanned.getSpans(0, spanned.length, Any::class.java)
        for (s in spans) {
            when (s) {
                is AbsoluteSizeSpan -> spanned.removeSpan(s)
                is RelativeSizeSpan -> spanned.removeSpan(s)
            }
        }
    }
}

internal fun TextFieldValue.toExtractedText(): ExtractedText {
    // Always reports the whole text rather than a changed range, so the input method replaces all
    // its extracted text on each update. For "ab\nc" with the cursor after "a", text length is 4,
    // partialEndOffset is 4, selection is 1..1 and flags is 0 because a newline is present.
    val et = ExtractedText()
    et.text = text
    et.startOffset = 0
    et.partialEndOffset = text.length
    et.partialStartOffset = -1 // -1 means full text
    et.selectionStart = selection.start
    et.selectionEnd = selection.end

    // SINGLE_LINE when no newlines; clear if contains any
    et.flags = if (!text.contains('\n')) 1 else 0 // SINGLE_LINE = 1;
    return et
}

internal fun packIntPair(a: Int, b: Int): Long {
    // Puts a in the high 32 bits and b in the low 32. Masking b stops sign extension: for a = 1, b
    // = -1 the result is 0x00000001FFFFFFFF, whereas an unmasked -1 would set every bit and erase
    // a.
    return (a.toLong() shl 32) or (b.toLong() and 0xFFFFFFFFL)
}

internal fun isSameInt(a: Int, b: Int): Boolean {
    return a == b
}

fun joinPropertyPath(parentPath: String?, key: String?): String {
    // Null parts are dropped before joining: ("a", "b") gives "a.b", (null, "b") gives "b", and
    // both null give an empty string. Empty strings are kept, so ("a", "") gives "a.".
    return listOfNotNull(
        parentPath,
        key
    ).joinToString(separator = ".")
}

// Config properties

internal fun readBooleanProperty(
    config: PropertyProvider,
    path: String,
): Boolean? {
    // Passes a null key, so only the path itself is looked up; a missing property gives null
    // rather than any default.
    val rawValue = config.getProperty(path, null)
    if (rawValue == null) {
        return null
    }
    // Matching ignores case, so "TRUE" and "False" parse; any other text, such as "yes", "1" or a
    // blank value, throws ConfigurationException naming the path.
    return when (rawValue.lowercase()) {
        "true" -> true
        "false" -> false
        else -> throw ConfigurationException(
            "Failed to parse config property ${
                joinPropertyPath(
                    path,
                    null
                )
            } as a boolean"
        )
    }
}


/**
 * Picks the sign of infinity from the receiver's sign: -5 gives negative infinity, while 0 and any
 * positive value give positive infinity.
 */
fun Long.infiniteDurationOf(): Duration = if (this < 0) -Duration.INFINITE else Duration.INFINITE

fun readUrlProperty(config: PropertyProvider, path: String, key: String?): Url? {
    // A missing property returns null; a value that Url.parse rejects with any exception is
    // rethrown as ConfigurationException carrying the cause and the joined path.key name.
    val rawValue = config.getProperty(path, key)
    return if (rawValue != null) {
        try {
            Url.parse(rawValue)
        } catch (e: Exception) {
            throw ConfigurationException(
                "Failed to parse config property " + joinPropertyPath(path, key) + " as a URL",
                e
            )
        }
    } else {
        null
    }
}

/**
 * Walks up the superclass chain to the nearest class whose static scope is a
 * LazyJavaStaticClassScope. Interfaces are skipped, so only the first class or enum supertype
 * continues the search, and the recursion goes one level per ancestor until a match is found or no
 * class supertype remains, which gives null.
 */
fun ClassDescriptor.parentStaticClassScope(): LazyJavaStaticClassScope? {
    var superClass: ClassDescriptor? = null
    for (supertype in defaultType.constructor.supertypes) {
        // Any is skipped, so a class whose only supertype is Any ends the search with null.
        if (KotlinBuiltIns.isAnyOrNullableAny(supertype)) {
            continue
        }
        val classifier = supertype.constructor.declarationDescriptor
        if (DescriptorUtils.isKindOf(classifier, ClassKind.CLASS) ||
            DescriptorUtils.isKindOf(classifier, ClassKind.ENUM_CLASS)
        ) {
            // Only the first class or enum supertype is taken; at most one superclass exists among
            // the supertypes, so the loop stops there.
            superClass = classifier as ClassDescriptor
            break
        }
    }
    if (superClass == null) {
        return null
    }
    val staticScope = superClass.staticScope
    // When the superclass's static scope is some other kind of scope, the search continues from
    // that superclass's own parent.
    return (staticScope as? LazyJavaStaticClassScope) ?: superClass.parentStaticClassScope()
}

fun Modifier.scrollHorizontally(state: ScrollState): Modifier = horizontalScroll(state)

/**
 * With enabled false the position is kept but user scroll gestures are ignored.
 */
fun Modifier.scrollVertically(state: ScrollState, enabled: Boolean = true): Modifier =
    verticalScroll(state, enabled)

/**
 * The position survives configuration changes and saved-state restoration through
 * ScrollState.Saver, and a fresh screen starts scrolled to 0.
 */
@Composable
fun rememberScrollPosition(): ScrollState =
    rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }

/**
 * Records a link task on the scope instead of applying the constraint now; the gone margin is
 * always 0 and the final argument is always 1.
 */
fun linkTo(anchorable: AnchorableScope, anchor: Anchor, margin: Float = 0f) {
    val goneMargin = 0f
    anchorable.tasks.add(AnchorLinkTask(anchorable, anchor, margin, goneMargin, 1))
}

fun resolveTextSize(
    textSizeType: Int,
    textSize: Float,
    rawViewHeight: Int,
    viewHeightMinusPadding: Int,
): Float {
    // An unset size stays unset whatever the type, so it is checked before the type switch.
    if (textSize == Cue.DIMEN_UNSET) {
        return Cue.DIMEN_UNSET
    }
    // Fractional sizes scale with view height: 0.05 with a padded height of 600 gives 30, and the
    // padding-ignoring form with a raw height of 640 gives 32. Absolute sizes pass through, and an
    // unknown type yields DIMEN_UNSET.
    return when (textSizeType) {
        Cue.TEXT_SIZE_TYPE_FRACTIONAL -> textSize * viewHeightMinusPadding
        Cue.TEXT_SIZE_TYPE_FRACTIONAL_IGNORE_PADDING -> textSize * rawViewHeight
        Cue.TEXT_SIZE_TYPE_ABSOLUTE -> textSize
        else -> Cue.DIMEN_UNSET
    }
}

/**
 * Math.round on a Float rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2.
 */
fun Offset.roundToIntOffset(): IntOffset = IntOffset(Math.round(x), Math.round(y))

/**
 * Adds a duration to a long in the given unit, treating Long.MIN_VALUE and Long.MAX_VALUE as
 * infinities and clamping to them on overflow instead of wrapping.
 */
fun saturatingAdd(value: Long, duration: Duration, unit: DurationUnit): Long {
    val durationInUnit = duration.toLong(unit)
    // The value is already infinite
    if ((value - 1 or 1) == Long.MAX_VALUE) {
        // Only MIN_VALUE and MAX_VALUE pass the check above: MAX - 1 is even, so or-ing 1 gives
        // MAX, and MIN - 1 wraps to MAX. Adding an infinite duration of opposite sign to an
        // infinite value throws; anything else leaves the infinite value unchanged.
        if (duration.isInfinite() && (value xor durationInUnit) < 0) {
            throw IllegalArgumentException("Summing infinities of different signs")
        }
        return value
    }
    // The duration does not fit the unit: add it in two halves
    if ((durationInUnit - 1 or 1) == Long.MAX_VALUE) {
        // A duration too large for the unit converts to a clamped long, so it is split in half and
        // each half is added by a recursive call, letting a following negative part cancel back
        // from the limit rather than being lost.
        val half = duration / 2
        val halfInUnit = half.toLong(unit)
        return if ((halfInUnit - 1 or 1) != Long.MAX_VALUE) {
            saturatingAdd(saturatingAdd(value, half, unit), duration - half, unit)
        } else {
            // If even the half saturates, as with an infinite duration whose half is still
            // infinite, that clamped half is returned as the result.
            halfInUnit
        }
    }
    val result = value + durationInUnit
    // Overflow happened exactly when the result's sign differs from both operands' signs: value =
    // MAX - 5 plus 10 wraps negative, so MAX_VALUE is returned because value was positive.
    if (((durationInUnit xor result) and (value xor result)) < 0) {
        return if (value < 0) Long.MIN_VALUE else Long.MAX_VALUE
    }
    return result
}

fun saturatingDiff(value1: Long, value2: Long, unit: DurationUnit): Duration {
    // Subtracting two longs in a unit gives a Duration, saturating to infinity only when the exact
    // difference cannot be formed.
    val result = value1 - value2
    // The subtraction overflowed
    if (((result xor value1) and (result xor value2).inv()) < 0) {
        if (unit < DurationUnit.MILLISECONDS) {
            // For units finer than milliseconds, the difference is split into whole milliseconds
            // plus a remainder so Duration can still hold it exactly; with NANOSECONDS,
            // unitsInMilli is 1000000.
            val unitsInMilli = 1L.toDuration(DurationUnit.MILLISECONDS).toLong(unit)
            val resultMs = value1 / unitsInMilli - value2 / unitsInMilli
            val resultUnit = value1 % unitsInMilli - value2 % unitsInMilli
            return resultMs.toDuration(DurationUnit.MILLISECONDS) + resultUnit.toDuration(unit)
        }
        // For milliseconds and coarser units the wrapped result has the opposite sign to the true
        // difference, so the infinity is negated: MAX minus -1 wraps negative, infiniteDurationOf
        // gives negative infinity, and negation yields positive infinity.
        return -result.infiniteDurationOf()
    }
    return result.toDuration(unit)
}

fun sigV4AuthOption(
    signingRegion: String? = null,
    signingService: String? = null,
    disableDoubleUriEncode: Boolean? = null,
): AuthOption {
    // When all three arguments are null the shared EmptyAttributes is used; if only blank strings
    // are given, an empty mutable set is returned instead.
    val attributes = if (signingRegion == null && signingService == null && disableDoubleUriEncode == null) {
        EmptyAttributes
    } else {
        val mutable = mutableAttributes()
        // Blank service or region strings are ignored rather than stored.
        if (signingService != null && !signingService.isBlank()) {
            mutable.set(SigningAttributes.SigningService, signingService)
        }
        if (signingRegion != null && !signingRegion.isBlank()) {
            mutable.set(SigningAttributes.SigningRegion, signingRegion)
        }
        if (disableDoubleUriEncode != null) {
            // The flag is inverted on storage: disableDoubleUriEncode = true stores
            // UseDoubleUriEncode = false.
            mutable.set(SigningAttributes.UseDoubleUriEncode, !disableDoubleUriEncode)
        }
        mutable
    }
    return AuthOption("aws.auth#sigv4", attributes)
}

fun AggregateMetric.toAggregationType(): AggregationType<*> {
    // Tries the maps in this fixed order and returns the first hit, so a metric listed in two maps
    // resolves to the earlier one; a metric in none of them throws with its metricKey in the
    // message.
    return AggregationMappings.doubleAggregations[this]
        ?: AggregationMappings.durationAggregations[this]
        ?: AggregationMappings.energyAggregations[this]
        ?: AggregationMappings.lengthAggregations[this]
        ?: AggregationMappings.longAggregations[this]
        ?: AggregationMappings.massAggregations[this]
        ?: AggregationMappings.powerAggregations[this]
        ?: AggregationMappings.velocityAggregations[this]
        ?: AggregationMappings.volumeAggregations[this]
        ?: throw IllegalArgumentException("Unsupported aggregation type " + metricKey)
}

fun ClientTimeRangeFilter.toPlatformTimeRangeFilter(): TimeRangeFilter {
    // Instant bounds take priority: if either instant end is set, the instant builder is used and
    // the other end may stay null.
    return if (startTime == null && endTime == null) {
        if (localStartTime == null && localEndTime == null) {
            // An unbounded filter starts at the epoch
            TimeInstantRangeFilter.Builder().setStartTime(Instant.EPOCH).build()
        } else {
            // Local bounds are used only when both instant ends are null and at least one local
            // end is set.
            LocalTimeRangeFilter.Builder().setStartTime(localStartTime).setEndTime(localEndTime).build()
        }
    } else {
        TimeInstantRangeFilter.Builder().setStartTime(startTime).setEndTime(endTime).build()
    }
}

/**
 * Shows the user's profile card, an optional one-hour time slot gated by a remote config flag, and
 * a bulleted list of notes; tapping the "change patient" row calls onClick.
 */
@Composable
fun BookAppointmentContent(viewModel: AbhaViewModel, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(AbhaR.string.book_appointment_text),
            color = AppColors.textPrimary,
            style = AppTypography.headingLarge
        )
        Column(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .background(AppColors.cardBackground, RoundedCornerShape(16.dp))
                .border(1.dp, AppColors.cardBorder, RoundedCornerShape(16.dp))
                .padding(horizontal = 16.dp)
        ) {
            Row(modifier = Modifier.padding(vertical = 16.dp)) {
                // Null user data renders empty strings for name, address and mobile rather than
                // hiding the rows.
                val value = viewModel.userData.value
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = value?.fln ?: "",
                        color = AppColors.textPrimary,
                        style = AppTypography.titleBold
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // A null ABHA number from getAbhaNumber is shown as an empty string.
                    Text(
                        text = getAbhaNumber(LocalContext.current) ?: "",
                        color = AppColors.textSecondary,
                        style = AppTypography.bodyRegular
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Only the first health ID is shown; an empty or null list gives an empty
                    // address value.
                    Text(
                        text = stringResource(AbhaR.string.abha_address_value, value?.healthIDs?.firstOrNull() ?: ""),
                        color = AppColors.textSecondary,
                        style = AppTypography.bodyRegular
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = stringResource(AbhaR.string.mobile_value, value?.mobile ?: ""),
                        color = AppColors.textSecondary,
                        style = AppTypography.bodyRegular
                    )
                }
                Image(
                    painter = painterResource(AbhaR.drawable.default_avatar),
                    contentDescription = "",
                    modifier = Modifier.size(64.dp)
                )
            }
            Divider(modifier = Modifier.fillMaxWidth(), color = AppColors.divider)
            Row(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxWidth()
                    .clickable { onClick() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(AbhaR.string.change_patient),
                    color = AppColors.primary,
                    style = AppTypography.bodySemiBold
                )
                Spacer(modifier = Modifier.width(2.dp))
                Image(painter = painterResource(AbhaR.drawable.ic_down), contentDescription = "")
            }
        }
        // The flag is read on every recomposition; with no value set, getBoolean returns false and
        // the time card is hidden.
        if (FirebaseRemoteConfig.getInstance().getBoolean("abha_share_appointment_time")) {
            // Formats a 12-hour time with an AM/PM marker in the default locale: composing at
            // 14:05 gives "02:05 PM" here and "03:05 PM" for the end, and both stay fixed until
            // the content recomposes.
            val startTime = SimpleDateFormat("hh:mm aaa", Locale.getDefault()).format(Date().time)
            // One hour after now
            val endTime = SimpleDateFormat("hh:mm aaa", Locale.getDefault()).format(Date().time + 3600000)
            Row(
                modifier = Modifier
                    .background(AppColors.cardBackground, RoundedCornerShape(16.dp))
                    .border(1.dp, AppColors.cardBorder, RoundedCornerShape(16.dp))
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                Image(
                    painter = painterResource(AbhaR.drawable.ic_time),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(AbhaR.string.time),
                    color = AppColors.textSecondary,
                    style = AppTypography.bodyMedium
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(AbhaR.string.time_duration, startTime, endTime),
                    color = AppColors.textPrimary,
                    style = AppTypography.bodyBold
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(AbhaR.string.please_note),
                modifier = Modifier.fillMaxWidth(),
                style = AppTypography.bodySemiBold
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Each entry of the string array becomes one bullet row.
            for (pointer in stringArrayResource(AbhaR.array.abha_scan_pointers)) {
                AbhaPointer(pointer)
            }
        }
    }
}

/**
 * Wraps the CTA buttons in a fixed 80dp white card with raised elevation, forwarding every
 * argument unchanged.
 */
@Composable
fun AssessmentCtaBar(
    response: SAResponse,
    listener: AssessmentActionListener?,
    isLoading: Boolean = false,
    onNext: () -> Unit,
    onBack: () -> Unit,
    context: Context,
    isFinalStep: Boolean = false,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 32.dp)
    ) {
        AssessmentCtaButtons(isLoading, response, onNext, onBack, listener, context, isFinalStep)
    }
}

/**
 * Draws a 6dp dot beside weighted text, so wrapped lines stay to the right of the dot. The
 * trailing 4dp spacer is emitted into the caller's layout, giving the gap between consecutive
 * bullets.
 */
@Composable
fun AbhaPointer(pointer: String) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .size(6.dp)
                .background(AppColors.iconTint, CircleShape)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = pointer,
            modifier = Modifier.weight(1f),
            color = AppColors.textSecondary,
            style = AppTypography.bodyRegular
        )
    }
    Spacer(modifier = Modifier.height(4.dp))
}

/**
 * Shows weekday tabs above a pager of day content, starting on today's weekday. Tab taps change
 * the selected day and its components, the refresh callback calls loadHome(path), a loading state
 * replaces the pager with a spinner, and an error message raises a snackbar. When new data
 * arrives, its weekdays replace both the tabs and the selected day's components.
 */
@Composable
fun ZaldeLinScreen(
    path: String,
    list: List<Weekday>,
    viewModel: ZaldeLinViewModel,
    scaffoldState: ScaffoldState,
) {
    val context = LocalContext.current
    val instance = Calendar.getInstance()
    // 2500 is half of the 5000 page count given to the pager, leaving pages to swipe in both
    // directions.
    val pagerState = rememberPagerState(initialPage = 2500)
    val scope = rememberCoroutineScope()
    val weekdays = remember { mutableStateOf(list) }
    // Monday is the first day in the list
    val selectedDay = remember { mutableIntStateOf((instance.get(Calendar.DAY_OF_WEEK) + 5) % 7) }
    // Sunday (DAY_OF_WEEK 1) maps to (1 + 5) % 7 = 6 and Monday (2) to 0, so the list needs an
    // entry for every weekday index reached, or this lookup throws.
    val components = remember { mutableStateOf(list[selectedDay.intValue].components) }
    LaunchedEffect(Unit) {
        // Runs once after first composition and moves the pager by DAY_OF_WEEK - 2 from 2500:
        // Monday stays at 2500, Wednesday moves to 2502 and Sunday to 2499.
        pagerState.scrollToPage(pagerState.currentPage + instance.get(Calendar.DAY_OF_WEEK) - 2)
    }
    Column(modifier = Modifier.background(AppColors.pageBackground)) {
        WeekdayTabs(
            weekdays.value,
            selectedDay.intValue,
            { index: Int ->
                selectedDay.intValue = index
                // A tab tap updates the selected index and the displayed components together.
                components.value = weekdays.value[index].components
            },
            { viewModel.loadHome(path) }
        )
        val uiState = viewModel.uiState
        // Only the pager is replaced while loading; the weekday tabs above stay visible.
        if (uiState.value.isLoading) {
            Box(modifier = Modifier.fillMaxSize()) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = AppColors.progressIndicator
                )
            }
        } else {
            HorizontalPager(count = 5000, state = pagerState) {
                // Every page gets the same shared state objects; the page index is not used to
                // choose content.
                ZaldeLinPage(components, viewModel, path, weekdays, selectedDay)
            }
        }
        val errorMessage = uiState.value.errorMessage
        // Null or empty messages show nothing. The effect is keyed on Unit, so it runs once while
        // this branch stays in composition, not again for each new message.
        if (errorMessage != null && errorMessage.length != 0) {
            LaunchedEffect(Unit) {
                scope.launch {
                    scaffoldState.snackbarHostState.showSnackbar(uiState.value.errorMessage.orEmpty())
                }
            }
        }
        val data = uiState.value.data
        val updatedWeekdays = if (data != null) data.weekdays else null
        if (updatedWeekdays != null) {
            val value = components.value
            // The components are parsed from the value held before this update, and only then are
            // the weekdays and selected components replaced.
            val parsedComponents = parseComponents(value?.asJsonArray)
            weekdays.value = updatedWeekdays
            // Indexes the refreshed list by the current selection, so the new data needs at least
            // that many weekdays.
            components.value = updatedWeekdays[selectedDay.intValue].components
            DynamicComponents(parsedComponents)
        }
    }
}

@Composable
fun FoundHealthDataScreen(onBack: () -> Unit, onLoaded: () -> Unit) {
    // onLoaded fires once when the screen first enters composition, not on later recompositions.
    LaunchedEffect(Unit) {
        onLoaded()
    }
    Column(
        modifier = Modifier
            .background(AppColors.screenBackground)
            .fillMaxSize()
    ) {
        AppToolbar(
            title = "",
            navigationIcon = HealthDataR.drawable.ic_back_arrow,
            onNavigationClick = { onBack() },
            actions = {}
        )
        // The image and title block are centred in the space left below the toolbar.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .wrapContentSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(HealthDataR.drawable.ic_claim_intro),
                    contentDescription = "",
                    modifier = Modifier.size(128.dp)
                )
                TitleSubtitleText(
                    title = stringResource(HealthDataR.string.found_health_data),
                    subtitle = stringResource(HealthDataR.string.linked_mobile_number),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

// Renders nothing for this content
@Composable
fun MessageContentView(messageContent: MessageContent) {
}

/**
 * Asks whether to join a leaderboard owned by ownerName. Cancel reports false and Join reports
 * true through onResult; the two buttons share the row width equally. The heading is built by
 * concatenation, while the subtitle comes from a string resource formatted with the owner's name.
 */
@Composable
fun JoinLeaderboardPrompt(ownerName: String, onResult: (Boolean) -> Unit) {
    Column {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.cardBackground)
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(LeaderboardR.drawable.leaderboard_onboard),
                contentDescription = "leaderboardimg",
                modifier = Modifier
                    .width(180.dp)
                    .height(170.dp)
            )
            Spacer(modifier = Modifier.height(12.dp))
            Material3Text(
                text = "Join " + ownerName + "'s steps leaderboard?",
                color = AppColors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTypography.headingMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            Material3Text(
                text = stringResource(LeaderboardR.string.leaderboard_invitation_title, ownerName.toString()),
                color = AppColors.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTypography.bodyMedium
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppButton(
                modifier = Modifier.weight(1f),
                text = "Cancel",
                onClick = { onResult(false) },
                containerColor = AppColors.cardBackground,
                borderColor = AppColors.divider,
                textColor = AppColors.primary
            )
            Spacer(modifier = Modifier.width(16.dp))
            AppButton(
                modifier = Modifier.weight(1f),
                text = "Join",
                onClick = { onResult(true) },
                containerColor = AppColors.primary
            )
        }
    }
}

@Composable
fun LeaderboardSettings(onDismiss: (Boolean) -> Unit, viewModel: LeaderboardViewModel) {
    // The sheet height is held between 20% and 80% of the screen: with screenHeightDp 800 that is
    // 160dp to 640dp, and content beyond the maximum scrolls.
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    val value = viewModel.dataSourceState.value
    val details = viewModel.uiState.value.details
    val leaderboard = if (details != null) details.info else null
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = (0.2f * screenHeight).dp, max = (screenHeight * 0.8f).dp)
            .background(AppColors.sheetBackground)
            .padding(16.dp)
            .scrollVertically(rememberScrollPosition()),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Material3Text(
                text = stringResource(LeaderboardR.string.settings),
                color = AppColors.textHeading,
                style = AppTypography.headingLarge
            )
            Image(
                painter = painterResource(LeaderboardR.drawable.ic_close_24dp_secondary_color),
                contentDescription = "close",
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onDismiss(false) },
                colorFilter = ColorFilter.tint(AppColors.iconTint)
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Material3Text(
            text = stringResource(LeaderboardR.string.data_sources_for_steps),
            color = AppColors.textSecondary,
            style = AppTypography.labelMedium
        )
        Spacer(modifier = Modifier.height(12.dp))
        if (value.isLoading) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .border(1.dp, AppColors.divider, RoundedCornerShape(16.dp))
                    .background(AppColors.cardBackground)
            ) {
                // Five placeholder rows fill a fixed 200dp card while the data sources are
                // loading.
                ShimmerRow()
                ShimmerRow()
                ShimmerRow()
                ShimmerRow()
                ShimmerRow()
            }
        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .border(1.dp, AppColors.divider, RoundedCornerShape(16.dp))
                    .background(AppColors.cardBackground)
            ) {
                val scope = rememberCoroutineScope()
                val sourceIds = ArrayList<Int>()
                val response = value.response
                if (response != null) {
                    val sources = response.sources
                    if (sources != null) {
                        // Every recomposition scans the sources and writes the index of the last
                        // one flagged isSelected into the view model; if none is flagged, the
                        // previous index stays.
                        sources.forEachIndexed { index, source ->
                            val id = source?.id
                            if (id != null) {
                                sourceIds.add(id)
                            }
                            if (source != null && source.isSelected) {
                                viewModel.selectedSourceIndex.intValue = index
                            }
                        }
                    }
                }
                val selectedSource = remember {
                    // Remembered without keys, so the initial selection is computed once from the
                    // stored index at first composition; later responses do not reset it. A
                    // missing source at that index gives -1.
                    mutableIntStateOf(response?.sources?.getOrNull(viewModel.selectedSourceIndex.intValue)?.id ?: -1)
                }
                val selectedId = selectedSource.intValue
                // Both the row click and the toggle hand this setter to selectDataSource instead
                // of changing the selection directly.
                val onSourceSelected = { id: Int -> selectedSource.intValue = id }
                val sources = if (response != null) response.sources else null
                if (sources != null) {
                    sources.forEachIndexed { index, source ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .selectable(
                                    selected = source?.id == selectedId,
                                    role = Role.RadioButton,
                                    onClick = {
                                        viewModel.selectDataSource(scope, context, source, onSourceSelected)
                                    }
                                )
                                .padding(16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            AsyncImage(
                                model = source?.iconUrl,
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            val name = source?.name
                            if (name != null) {
                                Material3Text(
                                    text = name,
                                    modifier = Modifier.weight(1f),
                                    color = AppColors.textBody,
                                    style = AppTypography.bodyMedium
                                )
                            }
                            IconToggleButton(
                                checked = source?.id == selectedId,
                                onCheckedChange = {
                                    viewModel.selectDataSource(scope, context, source, onSourceSelected)
                                },
                                modifier = Modifier.size(24.dp)
                            ) {
                                DataSourceRadio(viewModel, source, selectedId)
                            }
                        }
                        // Dividers go between rows only: three sources give two dividers.
                        if (index < sources.size - 1) {
                            HorizontalDivider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(AppColors.divider),
                                color = AppColors.divider
                            )
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        Material3Text(
            text = stringResource(LeaderboardR.string.people_in_leaderboard),
            color = AppColors.textSecondary,
            style = AppTypography.labelMedium
        )
        Spacer(modifier = Modifier.height(12.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .border(1.dp, AppColors.divider, RoundedCornerShape(16.dp))
                .background(AppColors.cardBackground)
        ) {
            val members = if (leaderboard != null) leaderboard.members else null
            if (members != null) {
                members.forEachIndexed { index, member ->
                    val applicationContext = context.applicationContext
                    // When the application context is not an AppBridge, no user oid is available
                    // and the comparison below uses null.
                    val common = if (applicationContext is AppBridge) applicationContext else null
                    // The current user is not listed
                    if (member.oid != common?.userOid()) {
                        LeaderboardMemberRow(
                            member.name,
                            { viewModel.removeMember(member, onDismiss) },
                            viewModel,
                            member.avatar
                        )
                    }
                    // Divider placement follows indexes in the full member list.
                    if (index < members.size - 1) {
                        HorizontalDivider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(AppColors.divider),
                            color = AppColors.divider
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun LeaderboardInvite(
    onResult: (Boolean) -> Unit,
    ownerName: String,
    avatar: String,
    leaderboardName: String,
) {
    // visible starts true, so the invite content fades in when first shown.
    val visible = remember { mutableStateOf(true) }
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    AnimatedVisibility(visible = visible.value, enter = fadeIn()) {
        LeaderboardInviteContent(screenHeight, avatar, ownerName, leaderboardName, onResult)
    }
}

@Composable
fun HomePolicyCards(data: List<HomeCardModel>, homeViewModel: HomeViewModel, screenName: String) {
    // toMutableList copies the input, so appending never changes the caller's list. A non-empty
    // list gets one extra HomePolicyModel card at the end: three models render four cards; an
    // empty list renders nothing.
    val list = data.toMutableList()
    if (list.isNotEmpty()) {
        list.add(HomePolicyModel(""))
    }
    if (list.isNotEmpty()) {
        Column(
            modifier = Modifier.padding(top = 48.dp),
            verticalArrangement = Arrangement.spacedBy(48.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            for (item in list) {
                // Each card gets the same fixed 0f argument and click-event name along with the
                // screen name.
                HomeCard(item, 0f, homeViewModel, "home_reco_clicks", screenName)
            }
        }
    }
}

suspend fun traceHttpCall(request: TracedRequest, handler: HttpHandler): HttpCall {
    // The log mode comes from the request context and falls back to LogMode.Default when unset.
    val logMode = request.context.getOrNull(SdkClientOption.LogMode) ?: LogMode.Default
    val logger = coroutineContext.logger("httpTraceMiddleware")
    // The request is dumped, with its body only in the with-body mode, before the handler runs, so
    // the log reflects what is sent.
    if (logMode.isEnabled(LogMode.LogRequest) || logMode.isEnabled(LogMode.LogRequestWithBody)) {
        val formattedRequest = dumpRequest(request.subject, logMode.isEnabled(LogMode.LogRequestWithBody))
        logger.debug(null) { formattedRequest }
    }
    var call = handler.call(request)
    // With response logging off, only the call's toString is logged and the call is returned
    // untouched.
    if (!logMode.isEnabled(LogMode.LogResponse) && !logMode.isEnabled(LogMode.LogResponseWithBody)) {
        logger.debug(null) { call.toString() }
        return call
    }
    // dumpResponse returns a response alongside its formatted text, and the call is rebuilt with
    // that returned response, so callers receive it in place of the one the handler produced.
    val (response, formattedResponse) = dumpResponse(call.response, logMode.isEnabled(LogMode.LogResponseWithBody))
    call = call.copy(response = response)
    logger.debug(null) { formattedResponse }
    return call
}

/**
 * Builds a ConvertedCollection from the receiver and a conversion in each direction between source
 * and destination element types.
 */
fun <Src, Dest> MutableCollection<Src>.asConvertedCollection(
    src2Dest: (Src) -> Dest,
    dest2Src: (Dest) -> Src,
): ConvertedCollection<Src, Dest> = ConvertedCollection(this, src2Dest, dest2Src)

/**
 * Builds a ConvertedList from the receiver and a conversion in each direction between element
 * types.
 */
fun <Src, Dest> MutableList<Src>.asConvertedList(
    src2Dest: (Src) -> Dest,
    dest2Src: (Dest) -> Src,
): ConvertedList<Src, Dest> = ConvertedList(this, src2Dest, dest2Src)

/**
 * Builds a ConvertedMap from the receiver with separate two-way conversions for keys and for
 * values.
 */
fun <KSrc, KDest, VSrc, VDest> ValueMap<KSrc, VSrc>.asConvertedMap(
    kSrc2Dest: (KSrc) -> KDest,
    kDest2Src: (KDest) -> KSrc,
    vSrc2Dest: (VSrc) -> VDest,
    vDest2Src: (VDest) -> VSrc,
): ConvertedMap<KSrc, KDest, VSrc, VDest> = ConvertedMap(this, kSrc2Dest, kDest2Src, vSrc2Dest, vDest2Src)

/**
 * A null source is a no-op and an IOException from close is swallowed; any other exception still
 * propagates.
 */
fun closeQuietly(dataSource: DataSource?) {
    if (dataSource != null) {
        try {
            dataSource.close()
        } catch (e: IOException) {
            // Ignored.
        }
    }
}

/**
 * Walks the SEI messages in a buffer. Type and size are each coded as a run of 255 bytes plus a
 * final byte that are summed: bytes FF FF 05 give 255 + 255 + 5 = 515. Only payloads of type 4
 * that are at least 8 bytes long and whose header matches the accepted country, provider and data
 * type codes are handed to consumeCcData. The loop stops once one byte or fewer remains.
 */
fun consumeSeiMessages(presentationTimeUs: Long, seiBuffer: ParsableByteArray, outputs: Array<TrackOutput>) {
    while (seiBuffer.bytesLeft() > 1) {
        var payloadType = 0
        var currentByte = 0
        do {
            if (seiBuffer.bytesLeft() == 0) {
                // Running out of bytes marks the field as -1; a truncated type also leaves no
                // bytes, so the size loop below ends with -1 too and the malformed branch handles
                // it.
                payloadType = -1
                break
            }
            currentByte = seiBuffer.readUnsignedByte()
            payloadType += currentByte
        } while (currentByte == 255)
        var payloadSize = 0
        do {
            if (seiBuffer.bytesLeft() == 0) {
                payloadSize = -1
                break
            }
            currentByte = seiBuffer.readUnsignedByte()
            payloadSize += currentByte
        } while (currentByte == 255)
        // The end of the payload is computed before its header is read, so the jump at the bottom
        // lands there however many bytes the header parsing and consumeCcData have read.
        var nextPayloadPosition = seiBuffer.position + payloadSize
        if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
            Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
            // A truncated or oversized payload abandons the rest of the NAL unit by jumping to the
            // buffer's limit, which also ends the outer loop.
            nextPayloadPosition = seiBuffer.limit()
        } else if (payloadType == 4 && payloadSize >= 8) {
            val countryCode = seiBuffer.readUnsignedByte()
            val providerCode = seiBuffer.readUnsignedShort()
            // The four-byte user identifier is present only for provider 49; provider 47 instead
            // has one extra byte after the data type code that is skipped.
            val userIdentifier = if (providerCode == 49) seiBuffer.readInt() else 0
            val userDataTypeCode = seiBuffer.readUnsignedByte()
            if (providerCode == 47) {
                seiBuffer.skipBytes(1)
            }
            var messageIsSupportedCcType =
                countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3
            if (providerCode == 49) {
                // The user identifier spells "GA94"
                messageIsSupportedCcType = messageIsSupportedCcType and (userIdentifier == 1195456820)
            }
            if (messageIsSupportedCcType) {
                // consumeCcData starts reading right after the header fields parsed above.
                consumeCcData(presentationTimeUs, seiBuffer, outputs)
            }
        }
        seiBuffer.position = nextPayloadPosition
    }
}

fun consumeCcData(presentationTimeUs: Long, ccDataBuffer: ParsableByteArray, outputs: Array<TrackOutput>) {
    // Nothing is written unless bit 0x40 of the first byte is set; the low five bits give the
    // packet count.
    val firstByte = ccDataBuffer.readUnsignedByte()
    if ((firstByte and 0x40) != 0) {
        ccDataBuffer.skipBytes(1)
        // Each closed caption packet is three bytes long
        val sampleLength = (firstByte and 0x1F) * 3
        val sampleStartPosition = ccDataBuffer.position
        for (output in outputs) {
            // Rewinds for each output so every track receives the same bytes; sampleData advances
            // the position each time.
            ccDataBuffer.position = sampleStartPosition
            output.sampleData(ccDataBuffer, sampleLength)
            if (presentationTimeUs != C.TIME_UNSET) {
                // Metadata is written only when a presentation time is known, marking each sample
                // as a key frame of sampleLength bytes at offset 0.
                output.sampleMetadata(presentationTimeUs, C.BUFFER_FLAG_KEY_FRAME, sampleLength, 0, null)
            }
        }
    }
}

fun copyValueParameters(
    newValueParameterTypes: List<KotlinType>,
    oldValueParameters: Collection<ValueParameterDescriptorImpl>,
    newOwner: CallableDescriptor,
): List<ValueParameterDescriptorImpl> {
    // zip stops at the shorter input, so extra types or extra old parameters are dropped. Each
    // copy keeps the old index, annotations, name, default-value, crossinline and noinline flags
    // and source, but takes newOwner and the new type.
    return newValueParameterTypes.zip(oldValueParameters).map { (newType, oldParameter) ->
        ValueParameterDescriptorImpl(
            newOwner,
            null,
            oldParameter.index,
            oldParameter.annotations,
            oldParameter.name,
            newType,
            oldParameter.declaresDefaultValue(),
            oldParameter.isCrossinline,
            oldParameter.isNoinline,
            if (oldParameter.varargElementType != null) {
                // For a vararg parameter the element type is recomputed from the new array type so
                // it matches the replaced type.
                newOwner.module.builtIns.getArrayElementType(newType)
            } else {
                null
            },
            oldParameter.source
        )
    }
}

/**
 * Builds a ReflectKotlinClass from a class's Kotlin metadata annotations, or returns null when the
 * class carries no usable header.
 */
fun createReflectKotlinClass(klass: Class<*>): ReflectKotlinClass? {
    val headerReader = ClassHeaderReader()
    for (annotation in klass.declaredAnnotations) {
        val annotationClass = annotation.annotationClass.java
        val classId = annotationClass.classId
        val fqName = classId.asSingleFqName()
        // Metadata and serialized-IR annotations always get a visitor; older metadata annotations
        // are read only when they are not ignored and no header kind has been found yet.
        val visitor: AnnotationArgumentVisitor? = if (fqName == JvmAnnotationNames.METADATA_FQ_NAME) {
            MetadataArgumentVisitor(headerReader)
        } else if (fqName == JvmAnnotationNames.SERIALIZED_IR_FQ_NAME) {
            SerializedIrArgumentVisitor(headerReader)
        } else if (!ClassHeaderReader.IGNORE_OLD_METADATA && headerReader.headerKind == null) {
            val kind = ClassHeaderReader.HEADER_KINDS[classId]
            if (kind != null) {
                // The first recognised older annotation sets the kind, so later ones fail the
                // null-kind test above and are not visited.
                headerReader.headerKind = kind
                OldMetadataArgumentVisitor(headerReader)
            } else {
                null
            }
        } else {
            null
        }
        if (visitor != null) {
            processAnnotationArguments(visitor, annotation, annotationClass)
        }
    }
    val header: KotlinClassHeader? = run {
        val metadataVersionArray = headerReader.metadataVersionArray
        // Without a header kind or a version array there is no header and the method returns null.
        if (headerReader.headerKind == null || metadataVersionArray == null) {
            return@run null
        }
        // Bit 8 of the extra int marks strict semantics
        val metadataVersion = JvmMetadataVersion(metadataVersionArray, (headerReader.extraInt and 8) != 0)
        if (!metadataVersion.isCompatible(JvmMetadataVersion.INSTANCE)) {
            // An incompatible version keeps the payload under incompatibleData and clears data,
            // and the header is still built.
            headerReader.incompatibleData = headerReader.data
            headerReader.data = null
        } else {
            val kind = headerReader.headerKind
            // With a compatible version, class, file facade and multifile part headers need data
            // and give null without it; other kinds may have none.
            if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE || kind == HeaderKind.MULTIFILE_CLASS_PART) &&
                headerReader.data == null
            ) {
                return@run null
            }
        }
        val serializedIr = headerReader.serializedIr
        if (serializedIr != null) {
            BitEncoding.decodeBytes(serializedIr)
        }
        KotlinClassHeader(
            headerReader.headerKind,
            metadataVersion,
            headerReader.data,
            headerReader.incompatibleData,
            headerReader.strings,
            headerReader.extraString,
            headerReader.extraInt
        )
    }
    // A null header means the class is treated as having no Kotlin metadata.
    if (header == null) {
        return null
    }
    return ReflectKotlinClass(klass, header)
}

/**
 * Returns null when asPropertyImpl yields null or the property has no Java field.
 */
fun KProperty<*>.toJavaField(): Field? = asPropertyImpl()?.javaField

/**
 * Returns null when asFunctionImpl yields null, there is no caller, or the caller's member is not
 * a Method, such as a constructor or a field.
 */
fun KFunction<*>.toJavaMethod(): Method? = asFunctionImpl()?.caller?.member as? Method
