/*
 * Gathers static helpers that work independently of one another. They open assets through a shared
 * AssetManager, gate logging on the platform log level, and sort configuration lines into section,
 * key/value, nested and continuation cases. They also implement single-element coroutine-context
 * operations, turn theme attributes into easing interpolators, and adjust text-selection anchors
 * while a handle is dragged. The rest converts health-connect units and draws Compose screens,
 * cards and shimmer placeholders. Shared mutable state is limited to the companion fields:
 * assetManager must be assigned before openAsset is called, and counter only goes down through
 * decrementCounter, never below zero.
 */
package app.compose.util

import D0.Q2_2
import D0.j8_2
import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.AssetManager
import android.health.connect.datatypes.units.Energy
import android.health.connect.datatypes.units.Mass
import android.util.Log
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.home.actioncard.UserType
import chat.MessageBubble
import chat.MessageText
import com.zalnerix.conversation.data.local.db.entities.models.MessageContent
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ButtonModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.Style
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.TextModel
import eka.care.uhi.domain.model.TokenCardModel
import header.ActionButton
import header.SectionHeader
import header.openAction
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.delay
import profile.ProfileOptionContent
import app.account.ProfileViewModel
import com.cysalix.eka.R
import shimmer.shimmerEffect
import text.StyledText
import theme.AppColors
import theme.AppTypography
import tokencard.TokenCard
import tokencard.TokenCardHeader
import app.ui.widget.ButtonOrientation
import app.ui.widget.ButtonsContent
import app.ui.widget.WidgetParser
import widgets.WidgetData
import widgets.WidgetList

abstract class ComposeUtils {
    companion object {
        /**
         * Shared by openAsset and isInitialized. It stays null until some caller assigns it, and
         * it is read without synchronization.
         */
        @JvmField
        var assetManager: AssetManager? = null

        /**
         * decrementCounter is the only code here that changes this value, and it never takes the
         * value below zero.
         */
        @JvmField
        var counter: Int = 0

        @Volatile
        @JvmField
        var primaryInstance: n8.c_2? = null

        /**
         * Uses the same visibility rule as primaryInstance; no code here reads or writes it.
         */
        @Volatile
        @JvmField
        var secondaryInstance: n8.b_2? = null

        /**
         * Opens the path relative to the shared AssetManager, and any IOException from open
         * reaches the caller. assetManager must be set first, because the null check only writes
         * an error log and then continues.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun openAsset(path: String): InputStream {
            if (assetManager == null) {
                Log.e("PdfBox-Android", "PDFBoxResourceLoader is not initialized, call PDFBoxResourceLoader.init() before use")
            }
            return assetManager!!.open(path)
        }

        @JvmStatic
        fun isInitialized(): Boolean {
            return assetManager != null
        }

        @JvmStatic
        fun logError(
            message: String,
            exception: Exception
        ) {
            // Level 6 is Log.ERROR, so the message is written only when the ServiceConnection tag
            // is enabled at error level or lower. logErrorMessage uses the same gate, logWarning
            // uses level 5 (WARN) and logDebug uses level 3 (DEBUG) with the caller's tag.
            if (Log.isLoggable("ServiceConnection", 6)) {
                Log.e("ServiceConnection", message, exception)
            }
        }

        @JvmStatic
        fun logErrorMessage(message: String) {
            if (Log.isLoggable("ServiceConnection", 6)) {
                Log.e("ServiceConnection", message)
            }
        }

        @JvmStatic
        fun logWarning(message: String, exception: Exception?) {
            if (Log.isLoggable("ServiceConnection", 5)) {
                Log.w("ServiceConnection", message, exception)
            }
        }

        @JvmStatic
        fun logDebug(tag: String, message: String) {
            if (Log.isLoggable(tag, 3)) {
                Log.d(tag, message)
            }
        }

        @JvmStatic
        fun readEntry(index: Int, source: fs.f_2): M5.o_2 {
            source.c()
            val text = source.b()
            return M5.o_2(text, 2)
        }

        // A top-level "key = value" line; returns null outside of a section.
        @JvmStatic
        fun parseKeyValue(
            input: ConfigLine,
            section: ConfigSection?
        ): ConfigProperty? {
            val line = input.text
            if (!line.first().isWhitespace() && isKeyValuePair(line)) {
                // A valid pair seen before any section header is dropped, not attached to a
                // default section.
                if (section == null) return null
                val (key, value) = jg.h_2.Z(line)
                // An inline comment needs a space before its marker. A value of "on ; default"
                // keeps only "on", while "a#b" stays whole because no space precedes the '#'.
                return ConfigProperty(key, value.substringBefore(" #").substringBefore(" ;"))
            }
            return null
        }

        // An indented "key = value" line following a property without value.
        @JvmStatic
        fun parseNestedProperty(
            input: ConfigLine,
            previous: ConfigProperty?
        ): NestedProperty? {
            val line = input.text
            if (line.first().isWhitespace()) {
                val trimmed = line.trimStart()
                // Applies only when the previous property has an empty value. For example, a line
                // "db =" followed by "  host = x" yields a nested host property under db.
                if (isKeyValuePair(trimmed) && previous != null && previous.value.length <= 0) {
                    val (key, value) = jg.h_2.Z(line)
                    return NestedProperty(key, value)
                }
                return null
            }
            return null
        }

        @JvmStatic
        fun isKeyValuePair(line: String): Boolean {
            // The limit of 2 means only the first '=' splits the line. "a=b=c" counts as a pair
            // with value "b=c", "a=" counts with an empty value, and "= x" fails because the key
            // is blank.
            if (line.contains('=')) {
                val parts = line.split('=', limit = 2)
                return parts.size == 2 && parts[0].trim().isNotEmpty()
            }
            return false
        }

        @JvmStatic
        fun isBracketedName(input: ConfigLine): Boolean {
            // Unlike parseKeyValue, this cuts at the first '#' or ';' even without a preceding
            // space. "[main] # x" becomes "[main]" and passes, while "[a;b]" becomes "[a" and
            // fails.
            val name = input.text.substringBefore("#").substringBefore(";").trim()
            return name.startsWith('[') && name.endsWith(']')
        }

        // An indented line continuing the value of the previous property.
        @JvmStatic
        fun parseSingleValue(
            input: ConfigLine,
            previous: ConfigProperty?
        ): ContinuationLine? {
            val line = input.text
            if (line.first().isWhitespace()) {
                val rest = line.substring(1)
                // This is the counterpart of parseNestedProperty: the indented line counts as a
                // continuation only when the previous property already has a non-empty value.
                // After "key =" an indented line goes to the nested case instead. The text after
                // the first character must not be blank.
                if (!rest.isBlank() && previous != null && previous.value.length != 0) {
                    // The whole line is trimmed on both sides, so the continuation text loses its
                    // indentation and any trailing spaces.
                    return ContinuationLine(line.trim())
                }
            }
            return null
        }

        @JvmStatic
        fun <R> foldContext(element: CoroutineContext.Element, initial: R, operation: (R, CoroutineContext.Element) -> R): R {
            // A context made of one element folds exactly once, so the operation is applied to the
            // initial value and this element alone.
            return operation(initial, element)
        }

        @JvmStatic
        fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            // Returns the element only when its own key equals the requested key. Any other key
            // yields null.
            return if (element.key != key) null else element
        }

        @JvmStatic
        fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            // Removing the element's own key leaves nothing, so the result is
            // EmptyCoroutineContext. Any other key leaves the element unchanged.
            return if (element.key == key) EmptyCoroutineContext else element
        }

        @JvmStatic
        fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            // This is an identity check against the EmptyCoroutineContext singleton. Adding the
            // empty context returns this element as is, and every other context is merged through
            // element.plus.
            return if (context !== EmptyCoroutineContext) {
                element.plus(context)
            } else element
        }

        @JvmStatic
        fun <R, T> startCancellable(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
            try {
                // The coroutine is created unintercepted and then wrapped by intercepted(), so it
                // resumes through whatever interceptor the completion's context holds. It is then
                // handed to nr.a_2.i with Unit as the value.
                nr.a_2.i(block.createCoroutineUnintercepted(receiver, completion).intercepted(), Unit, null)
                return
            } catch (e: Throwable) {
                // A throwable from creating or starting the coroutine is delivered to completion
                // as a failure and then rethrown, so both the continuation and the caller observe
                // it.
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        @JvmStatic
        fun getSizeForAxis(item: j0.s_2, orientation: Orientation): Int {
            // item.v packs two 32-bit ints into one Long. Vertical reads the low half and
            // Horizontal the high half. For example, v = (100 shl 32) or 200 gives 200 for
            // Vertical and 100 for Horizontal.
            return if (orientation == Orientation.Vertical) {
                (item.v and 4294967295L).toInt()
            } else {
                (item.v shr 32).toInt()
            }
        }

        @JvmStatic
        fun resolveMotionEasing(context: Context, attributeResId: Int, defaultValue: Interpolator): TimeInterpolator {
            val typedValue = TypedValue()
            // Passing true resolves references, so an @interpolator reference arrives as a string
            // value that also carries its resourceId.
            val resolved = context.theme.resolveAttribute(attributeResId, typedValue, true)
            if (!resolved) return defaultValue
            // Type 3 is TypedValue.TYPE_STRING. A string in neither the cubic-bezier(...) nor the
            // path(...) form, such as the file path a resolved interpolator reference yields, is
            // loaded through its resourceId. Any non-string type throws.
            return if (typedValue.type == 3) {
                val string = typedValue.string.toString()
                if (isFunctionCall(string, "cubic-bezier") || isFunctionCall(string, "path")) {
                    if (isFunctionCall(string, "cubic-bezier")) {
                        // 13 is the length of "cubic-bezier(" and the final character dropped is
                        // ")". For example, "cubic-bezier(0.2, 0, 0, 1)" leaves "0.2, 0, 0, 1",
                        // which splits into four parts.
                        val values = string.substring(13, string.length - 1).split(",").toTypedArray()
                        if (values.size != 4) {
                            throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ${values.size}")
                        } else {
                            // The four validated numbers are passed in the order they were written
                            // in the attribute.
                            return w2.a_2.b(
                                parseControlPoint(0, values),
                                parseControlPoint(1, values),
                                parseControlPoint(2, values),
                                parseControlPoint(3, values)
                            )
                        }
                    } else if (isFunctionCall(string, "path")) {
                        // 5 is the length of "path(". The text between the parentheses goes to G,
                        // and its result goes to w2.a_2.c.
                        val path = com.bumptech.glide.f_2.G(string.substring(5, string.length - 1))
                        return w2.a_2.c(path)
                    } else {
                        throw IllegalArgumentException("Invalid motion easing type: $string")
                    }
                } else {
                    return AnimationUtils.loadInterpolator(context, typedValue.resourceId)
                }
            } else {
                throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            }
        }

        @JvmStatic
        fun parseControlPoint(index: Int, controlPoints: Array<String>): Float {
            // toFloat throws NumberFormatException on text that is not a number. The range is
            // inclusive, so 0 and 1 pass while -0.1 or 1.2 throw, and this applies to all four
            // control points.
            val value = controlPoints[index].toFloat()
            if (value < 0.0f || value > 1.0f) {
                throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $value")
            }
            return value
        }

        @JvmStatic
        fun isFunctionCall(str: String, functionName: String): Boolean {
            // Requires "name(" at the start and ")" at the end and checks nothing in between.
            // "path (x)" with a space therefore does not match.
            return str.startsWith("$functionName(") && str.endsWith(")")
        }

        @JvmStatic
        fun resolveIntAttr(context: Context, attr: Int, fallback: Int): Int {
            val value = G.c_2.K(context, attr)
            // Type 16 is TypedValue.TYPE_INT_DEC, so only a decimal integer value is returned. A
            // null lookup or any other type, hexadecimal integers included, gives the fallback.
            return if (value != null && value.type == 16) value.data else fallback
        }

        @JvmStatic
        fun toIntRect(rect: Rect): IntRect {
            // Each edge is rounded on its own with Math.round (half up). The right and bottom
            // edges do not depend on the rounded left and top, so 1.5 becomes 2 while -1.5 becomes
            // -1.
            return IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
        }

        @JvmStatic
        fun decrementCounter() {
            // Stops at zero, so extra calls leave counter at 0 instead of going negative.
            if (counter > 0) counter--
        }

        @JvmStatic
        @Throws(Aa.w0::class)
        fun checkParse(message: String, condition: Boolean) {
            // Throws only when condition is false, building the exception from the message with a
            // null second argument.
            if (!condition) {
                throw Aa.w0.a(message, null)
            }
        }

        @JvmStatic
        fun toVariance(variance: Tq.f0_2): Wq.i_2 {
            // The when covers exactly three values with no else branch, so adding a value to
            // Tq.f0_2 stops this from compiling until it is mapped.
            return when (variance) {
                Tq.f0_2.INVARIANT -> Wq.i_2.INV
                Tq.f0_2.IN_VARIANCE -> Wq.i_2.IN
                Tq.f0_2.OUT_VARIANCE -> Wq.i_2.OUT
            }
        }

        @JvmStatic
        fun fromDecoded(codec: J7.d_2, decoded: String): J7.a_2 {
            // Both factories pass the same argument order: decoded text, encoded text, codec.
            // fromDecoded derives the second value with codec.a, while fromEncoded derives the
            // first with codec.decode.
            return J7.a_2(decoded, codec.a(decoded), codec)
        }

        @JvmStatic
        fun fromEncoded(codec: J7.d_2, encoded: String): J7.a_2 {
            return J7.a_2(codec.decode(encoded), encoded, codec)
        }

        // Double.MIN_VALUE marks an unset value.
        @JvmStatic
        fun toClientEnergy(energy: Energy): j3.k_2? {
            val value = energy.takeIf { it.inCalories != Double.MIN_VALUE } ?: return null
            return j3.k_2(value.inCalories, j3.j_2.CALORIES)
        }

        @JvmStatic
        fun toClientMass(mass: Mass): j3.B_2? {
            // Uses the same unset rule as toClientEnergy: a mass whose gram value equals
            // Double.MIN_VALUE gives null, not a client mass.
            val value = mass.takeIf { it.inGrams != Double.MIN_VALUE } ?: return null
            return j3.t_2.a(value.inGrams)
        }

        @JvmStatic
        fun selectionFor(layout: U8.q_2, adjustment: u0.h_2): u0.m_2 {
            // The crossed flag comes from layout.G0() and goes both into each anchor's boundary
            // choice and into the resulting selection.
            val crossed = layout.G0() == u0.i_2.CROSSED
            val info = layout.g as Fl.B_2
            // The first anchor is built with isStart true and the second with isStart false,
            // matching the argument order of u0.m_2.
            return u0.m_2(anchorAt(info, crossed, true, adjustment), anchorAt(info, crossed, false, adjustment), crossed)
        }

        @JvmStatic
        fun adjustAnchor(layout: U8.q_2, info: Fl.B_2, previous: u0.l): u0.l {
            // layout.e picks which offset is being dragged: info.b when it is true, info.c
            // otherwise. The same flag decides below which direction counts as moving outward.
            val isStartHandle = layout.e
            val offset = if (isStartHandle) info.b else info.c
            // LazyThreadSafetyMode.NONE computes each value at most once, and only on a branch
            // that reads it. The line lookup and the adjusted anchor therefore cost nothing when
            // the previous anchor is kept.
            val currentLine = lazy(LazyThreadSafetyMode.NONE, Q2_2(info, offset, 3))
            val start = info.b
            val end = info.c
            val otherOffset = if (isStartHandle) end else start
            val adjustedAnchor = lazy(LazyThreadSafetyMode.NONE, u0.o_2(info, offset, otherOffset, layout, currentLine))
            var result = previous
            // When previous.c is anything other than 1, the adjusted anchor is used without
            // comparing offsets.
            if (1L != previous.c) {
                result = adjustedAnchor.value
            } else {
                val previousOffset = info.d
                // If the dragged offset equals info.d, nothing moved, and previous is returned
                // unchanged.
                if (offset != previousOffset) {
                    val layoutResult = info.e as TextLayoutResult
                    val previousLine = layoutResult.getLineForOffset(previousOffset)
                    // A move onto another line always takes the adjusted anchor. Only moves within
                    // the same line reach the word-boundary logic.
                    if ((currentLine.value as Number).toInt() != previousLine) {
                        result = adjustedAnchor.value
                    } else {
                        val anchorOffset = previous.b
                        val wordBoundary = layoutResult.getWordBoundary(anchorOffset)
                        // start < end is NOT_CROSSED, start > end is CROSSED, and equal offsets
                        // are COLLAPSED.
                        val direction = if (start < end) u0.i_2.NOT_CROSSED
                        else if (start > end) u0.i_2.CROSSED else u0.i_2.COLLAPSED
                        // For the start handle when not crossed, outward means offset <
                        // previousOffset, a move toward the text start. A CROSSED direction or the
                        // end handle flips the test to offset > previousOffset, and both together
                        // flip it back.
                        val movedOutward = if (isStartHandle xor (direction == u0.i_2.CROSSED)) offset < previousOffset else offset > previousOffset
                        // A move outward with the previous anchor strictly inside a word, not on
                        // either of its edges, uses info.c(offset). An outward move from a word
                        // edge takes the adjusted anchor. A move inward always uses
                        // info.c(offset).
                        result = if (previousOffset == -1 || offset != previousOffset && movedOutward) {
                            if (anchorOffset != wordBoundary.start && anchorOffset != wordBoundary.end) {
                                info.c(offset)
                            } else {
                                adjustedAnchor.value
                            }
                        } else {
                            info.c(offset)
                        }
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun anchorAt(info: Fl.B_2, crossed: Boolean, isStart: Boolean, adjustment: u0.h_2): u0.l {
            val offset = if (isStart) info.b else info.c
            // adjustment.a returns two ints packed in one Long.
            val range = adjustment.a(offset, info)
            // crossed xor isStart picks the high 32 bits and the other case picks the low 32 bits.
            // An uncrossed start anchor takes the high half and an uncrossed end anchor the low
            // half, and crossing swaps them. For example, a range of (3 shl 32) or 9 gives 3 or 9.
            val boundary = if (crossed xor isStart) {
                range shr 32
            } else {
                4294967295L and range
            }
            return info.c(boundary.toInt())
        }

        @JvmStatic
        fun anchorWithOffset(anchor: u0.l, info: Fl.B_2, offset: Int): u0.l {
            // The bidi direction is recomputed at the new offset, while the third field is copied
            // from the original anchor.
            val direction = (info.e as TextLayoutResult).getBidiRunDirection(offset)
            return u0.l(direction, offset, anchor.c)
        }

        // Expands a collapsed selection so that it covers at least one character.
        @JvmStatic
        fun ensureAtLeastOneChar(selection: u0.m_2?, layout: U8.q_2): u0.m_2? {
            val info = layout.g as Fl.B_2
            var result = selection
            if (selection != null) {
                val start = selection.a
                val end = selection.b
                // When both anchors share the same c, the selection is returned as is unless the
                // two offsets are equal. Only a collapsed selection falls through to be expanded.
                if (start.c == end.c) {
                    if (start.b != end.b) {
                        return selection
                    }
                } else {
                    val crossed = selection.c
                    // When the anchors differ in c, the anchor chosen by crossed (start when
                    // crossed, end otherwise) must sit at offset 0. The other anchor must sit at
                    // the full text length. Only a selection matching both conditions falls
                    // through.
                    if ((if (crossed) start else end).b != 0) {
                        return selection
                    }
                    val other = if (crossed) end else start
                    if ((info.e as TextLayoutResult).layoutInput.text.text.length != other.b) {
                        return selection
                    }
                }
            }
            val text = (info.e as TextLayoutResult).layoutInput.text.text
            val previous = layout.f as u0.m_2?
            if (previous != null && text.length != 0) {
                val length = text.length
                val isStartHandle = layout.e
                val offset = info.b
                // At offset 0 the dragged anchor moves to the offset held in following. The flag
                // is true when the start handle moves and false when the end handle moves, so the
                // single character sits after offset 0.
                if (offset == 0) {
                    val following = p0.V_2.p(0, text)
                    result = if (isStartHandle) {
                        u0.m_2.a(result!!, anchorWithOffset(result.a, info, following), null, true, 2)
                    } else {
                        u0.m_2.a(result!!, null, anchorWithOffset(result.b, info, following), false, 1)
                    }
                } else if (offset == length) {
                    val preceding = p0.V_2.s(length, text)
                    result = if (isStartHandle) {
                        u0.m_2.a(result!!, anchorWithOffset(result.a, info, preceding), null, false, 2)
                    } else {
                        u0.m_2.a(result!!, null, anchorWithOffset(result.b, info, preceding), true, 1)
                    }
                } else {
                    val crossed = previous.c
                    // In the middle of the text, the start handle uncrossed or the end handle
                    // crossed uses preceding, and the other two cases use following. The previous
                    // crossed flag is kept in the new selection.
                    val newOffset = if (isStartHandle xor crossed) {
                        p0.V_2.s(offset, text)
                    } else {
                        p0.V_2.p(offset, text)
                    }
                    result = if (isStartHandle) {
                        u0.m_2.a(result!!, anchorWithOffset(result.a, info, newOffset), null, crossed, 2)
                    } else {
                        u0.m_2.a(result!!, null, anchorWithOffset(result.b, info, newOffset), crossed, 1)
                    }
                }
            }
            return result
        }

        @JvmStatic
        @Composable
        fun Modifier.scrollableWithOverscroll(
            state: ScrollableState,
            orientation: Orientation,
            enabled: Boolean,
            reverseDirection: Boolean,
            flingBehavior: FlingBehavior?,
            interactionSource: MutableInteractionSource?,
            bringIntoViewSpec: l0.m_2? = null
        ): Modifier {
            val context = LocalContext.current
            val config = c0.z0.a.current
            // An overscroll effect is built from the current context and config only when a config
            // is provided. Otherwise the shared c0.x0.e is used.
            val overscrollEffect: c0.A0 = if (config != null) {
                // Keyed on context and config, so a new effect is built when either changes and is
                // reused across other recompositions.
                remember(context, config) { c0.n_2(context, config) }
            } else {
                c0.x0.e
            }
            // The clip modifier is chosen by orientation and applied before the overscroll
            // modifier from overscrollEffect.c().
            val clip = if (orientation == Orientation.Vertical) c0.B_2.c else c0.B_2.b
            val layoutDirection = LocalLayoutDirection.current
            // The reverse flag passed on keeps reverseDirection only for a horizontal scroll in
            // right-to-left layout and inverts it in every other case. For example, a vertical
            // scroll with reverseDirection false passes true.
            return androidx.compose.foundation.gestures.a_2.b(
                this.then(clip).then(overscrollEffect.c()),
                state,
                orientation,
                overscrollEffect,
                enabled,
                if (layoutDirection == LayoutDirection.Rtl && orientation != Orientation.Vertical) reverseDirection else !reverseDirection,
                flingBehavior,
                interactionSource,
                bringIntoViewSpec
            )
        }

        @JvmStatic
        @Composable
        fun TokenCardScreen(onAnimationEnd: () -> Unit, tokenCardModel: TokenCardModel) {
            // Both flags are remembered across recompositions, and both change only inside the
            // LaunchedEffect below.
            val showHeader = remember { mutableStateOf(false) }
            val expanded = remember { mutableStateOf(false) }
            val screenHeightDp = LocalConfiguration.current.screenHeightDp
            // The Unit key runs this sequence once per entry into composition. The header fade-in
            // starts at once, and after 1000 ms the card expands.
            LaunchedEffect(Unit) {
                showHeader.value = true
                delay(1000)
                expanded.value = true
                // Called right after expanded becomes true, so the card's 2000 ms fade and 1000 ms
                // slide are still running when the callback fires.
                onAnimationEnd()
            }
            Column(
                modifier = Modifier.fillMaxSize().background(AppColors.tokenCardBackground, RectangleShape),
                verticalArrangement = if (expanded.value) Arrangement.Top else Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight()
                        .padding(top = if (expanded.value) (screenHeightDp / 10).dp else 0.dp)
                ) {
                    AnimatedVisibility(
                        visible = showHeader.value,
                        enter = fadeIn(animationSpec = tween(1000)),
                        exit = fadeOut(animationSpec = tween(1000))
                    ) {
                        TokenCardHeader()
                    }
                    AnimatedVisibility(
                        visible = expanded.value,
                        enter = fadeIn(animationSpec = tween(2000)) +
                            slideInVertically(animationSpec = tween(1000)) { fullHeight -> fullHeight }
                    ) {
                        TokenCard(tokenCardModel)
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun ButtonsCard(
            primary: ButtonModel? = null,
            secondary: ButtonModel? = null,
            isEnabled: Boolean = true,
            onPrimaryClick: ((ButtonModel) -> Unit)? = null,
            onSecondaryClick: ((ButtonModel) -> Unit)? = null,
            showLoader: Boolean = false,
            orientation: ButtonOrientation = ButtonOrientation.VERTICAL
        ) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RectangleShape,
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 32.dp)
            ) {
                // ButtonsContent takes its arguments in its own order, with the loader,
                // orientation and secondary button before the primary. This call must stay aligned
                // with that signature.
                ButtonsContent(showLoader, orientation, secondary, onSecondaryClick, primary, isEnabled, onPrimaryClick)
            }
        }

        @JvmStatic
        @Composable
        fun ProfileSelectorSheet(viewModel: ProfileViewModel, onSelect: (UserType, String?) -> Unit) {
            val screenHeightDp = LocalConfiguration.current.screenHeightDp
            Column(
                modifier = Modifier.background(AppColors.sheetBackground, RectangleShape).fillMaxWidth()
                    .heightIn(0.dp, (screenHeightDp / 2).dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 8.dp).width(48.dp).height(4.dp).clip(RoundedCornerShape(16.dp)),
                    color = AppColors.handleColor
                )
                Text(
                    text = stringResource(R.string.belong_to_who),
                    modifier = Modifier.padding(top = 16.dp),
                    style = AppTypography.titleStyle
                )
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each user adds one SELF option with its fln and oid. FAMILY and NONE options
                    // are always appended with null name and oid, so a null user list still shows
                    // those two.
                    val users = viewModel.uiState.value.users
                    if (users != null) {
                        for (user in users) {
                            ProfileOption(UserType.SELF, user.fln, user.oid, onSelect)
                        }
                    }
                    ProfileOption(UserType.FAMILY, null, null, onSelect)
                    ProfileOption(UserType.NONE, null, null, onSelect)
                }
            }
        }

        @JvmStatic
        @Composable
        fun ProfileOption(userType: UserType, name: String?, oid: String?, onSelect: (UserType, String?) -> Unit) {
            Card(
                onClick = { onSelect(userType, oid) },
                modifier = Modifier.padding(vertical = 8.dp),
                shape = RoundedCornerShape(16.dp)
            ) {
                ProfileOptionContent(userType, oid, name)
            }
        }

        @JvmStatic
        @Composable
        fun WidgetsPage(data: WidgetData, pageType: String, onRefresh: () -> Unit) {
            val content = data.content
            // Parsing runs on every recomposition because nothing is remembered. A null content
            // passes null to WidgetParser.parse.
            val widgets = WidgetParser.parse(content?.asJsonArray)
            // refreshing is fixed at false, so this screen never holds the indicator in its
            // refreshing position. onRefresh is the only signal sent back.
            val refreshState = rememberPullRefreshState(refreshing = false, onRefresh = onRefresh)
            Box(modifier = Modifier.pullRefresh(refreshState)) {
                WidgetList(widgets, pageType)
                PullRefreshIndicator(
                    refreshing = false,
                    state = refreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    contentColor = AppColors.refreshIndicatorColor,
                    scale = true
                )
            }
        }

        @JvmStatic
        @Composable
        fun VerticalGrid(
            columns: GridCells,
            modifier: Modifier = Modifier,
            state: LazyGridState = rememberLazyGridState(),
            contentPadding: PaddingValues = PaddingValues(0.dp),
            reverseLayout: Boolean = false,
            verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
            horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
            flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
            userScrollEnabled: Boolean = true,
            content: LazyGridScope.() -> Unit
        ) {
            // The slot cache is rebuilt only when columns, horizontal arrangement or content
            // padding change, and it is reused across other recompositions.
            val slotsCache = remember(columns, horizontalArrangement, contentPadding) {
                j0.c_2(j8_2(contentPadding, columns, horizontalArrangement))
            }
            // The state, cache and arrangements are forwarded in the parameter order jg.h_2.o
            // expects, with a fixed true between reverseLayout and flingBehavior.
            jg.h_2.o(
                modifier, state, slotsCache, contentPadding, reverseLayout, true, flingBehavior,
                userScrollEnabled, verticalArrangement, horizontalArrangement, content
            )
        }

        @JvmStatic
        @Composable
        fun HomeShimmer() {
            // Draws a fixed loading placeholder: a header row with three text-sized blocks and a
            // large block, then five bars whose widths narrow from 90% to 40%.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(bottomStart = 24.dp))
                        .background(AppColors.shimmerHeaderBackground, RectangleShape)
                        .padding(start = 16.dp, top = 64.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Box(Modifier.width(141.dp).height(64.dp).shimmerEffect().background(AppColors.shimmerColor, RectangleShape))
                        Spacer(Modifier.height(8.dp))
                        Box(Modifier.width(161.dp).height(16.dp).shimmerEffect().background(AppColors.shimmerColor, RectangleShape))
                        Spacer(Modifier.height(4.dp))
                        Box(Modifier.width(80.dp).height(16.dp).shimmerEffect().background(AppColors.shimmerColor, RectangleShape))
                        Spacer(Modifier.height(16.dp))
                    }
                    Spacer(Modifier.width(8.dp))
                    Box(
                        Modifier.fillMaxWidth(0.5f).height(124.dp).shimmerEffect().weight(1f)
                            .background(AppColors.shimmerColor, RectangleShape)
                    )
                }
                Spacer(Modifier.height(32.dp))
                Box(
                    Modifier.fillMaxWidth(0.9f).height(64.dp).clip(RoundedCornerShape(topEnd = 24.dp, bottomEnd = 24.dp))
                        .shimmerEffect().background(AppColors.shimmerColor, RectangleShape)
                )
                Spacer(Modifier.height(16.dp))
                Box(
                    Modifier.fillMaxWidth(0.8f).height(64.dp).clip(RoundedCornerShape(topEnd = 24.dp, bottomEnd = 24.dp))
                        .shimmerEffect().background(AppColors.shimmerColor, RectangleShape)
                )
                Spacer(Modifier.height(16.dp))
                Box(
                    Modifier.fillMaxWidth(0.6f).height(64.dp).clip(RoundedCornerShape(topEnd = 24.dp, bottomEnd = 24.dp))
                        .shimmerEffect().background(AppColors.shimmerColor, RectangleShape)
                )
                Spacer(Modifier.height(16.dp))
                Box(
                    Modifier.fillMaxWidth(0.4f).height(64.dp).clip(RoundedCornerShape(topEnd = 24.dp, bottomEnd = 24.dp))
                        .shimmerEffect().background(AppColors.shimmerColor, RectangleShape)
                )
                Spacer(Modifier.height(16.dp))
                Box(
                    Modifier.fillMaxWidth(0.4f).height(64.dp).clip(RoundedCornerShape(topEnd = 24.dp, bottomEnd = 24.dp))
                        .shimmerEffect().background(AppColors.shimmerColor, RectangleShape)
                )
            }
        }

        @JvmStatic
        @Composable
        fun ListShimmer() {
            // Draws the same bar style as the lower part of HomeShimmer, with three bars narrowing
            // from 80% to 60% to 40% width.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(16.dp))
                Box(
                    Modifier.fillMaxWidth(0.8f).height(64.dp).clip(RoundedCornerShape(topEnd = 24.dp, bottomEnd = 24.dp))
                        .shimmerEffect().background(AppColors.shimmerColor, RectangleShape)
                )
                Spacer(Modifier.height(16.dp))
                Box(
                    Modifier.fillMaxWidth(0.6f).height(64.dp).clip(RoundedCornerShape(topEnd = 24.dp, bottomEnd = 24.dp))
                        .shimmerEffect().background(AppColors.shimmerColor, RectangleShape)
                )
                Spacer(Modifier.height(16.dp))
                Box(
                    Modifier.fillMaxWidth(0.4f).height(64.dp).clip(RoundedCornerShape(topEnd = 24.dp, bottomEnd = 24.dp))
                        .shimmerEffect().background(AppColors.shimmerColor, RectangleShape)
                )
            }
        }

        @JvmStatic
        @Composable
        fun MessageRow(messageContent: MessageContent) {
            // The bubble takes all width left after a 24 dp end gap. Its top-start corner is
            // square and the other three are rounded to 16 dp.
            Row(modifier = Modifier.padding(end = 24.dp)) {
                MessageBubble(
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(0.dp, 16.dp, 16.dp, 16.dp),
                    color = Color.White
                ) {
                    MessageText(messageContent)
                }
            }
        }

        @JvmStatic
        @Composable
        fun SectionHeaderView(header: SectionHeader?) {
            val context = LocalContext.current
            // A null header draws nothing, though LocalContext is still read so openAction has a
            // context.
            if (header != null) {
                Column(
                    modifier = Modifier.padding(top = 48.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val subtitle = header.subtitle
                    val title = header.title
                    if (title != null) {
                        val style = Style("heading_4_semibold", "#111B31", "left")
                        StyledText(
                            Modifier.fillMaxWidth().padding(start = 16.dp, bottom = if (subtitle != null) 0.dp else 12.dp),
                            TextModel(style, title)
                        )
                    }
                    if (subtitle != null) {
                        val style = Style("body_2_regular", "#39465B", "left")
                        StyledText(
                            Modifier.fillMaxWidth().padding(start = 16.dp, bottom = 12.dp),
                            TextModel(style, subtitle)
                        )
                    }
                    val action = header.action
                    if (action != null) {
                        // The whole header, not just the action, is passed to openAction together
                        // with the composition's context.
                        ActionButton(onClick = { openAction(context, header) }, action = action)
                    }
                }
            }
        }
    }

    /**
     * Defaults to null. Subclasses override label and hint to supply values.
     */
    open val label: String?
        get() = null

    open val hint: String?
        get() = null

    /**
     * Subclasses implement these operations over zc types. The three compareAndSet methods each
     * take an expected value and an update value and return a Boolean.
     */
    abstract fun createRecord(future: zc.k_2?): zc.c_2?
    abstract fun getRecord(future: zc.k_2?): zc.j_2?
    abstract fun updateRecord(waiter: zc.j_2?, next: zc.j_2?)
    abstract fun lockRecord(waiter: zc.j_2?, thread: Thread?)
    abstract fun compareAndSetFirst(future: zc.k_2?, expect: zc.c_2?, update: zc.c_2?): Boolean
    abstract fun compareAndSetState(future: zc.k_2?, expect: Any?, update: Any?): Boolean
    abstract fun compareAndSetLast(future: zc.k_2?, expect: zc.j_2?, update: zc.j_2?): Boolean
}
