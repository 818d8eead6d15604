/*
 * Standalone helpers grouped in one package, mostly independent of each other. They cover text
 * layout constraints, a saveable remember for composition, bounded and seeded random numbers,
 * stream copying, little-endian encoding, time conversion, and null or state checks. Only a few of
 * them work in pairs: createFailure builds the yp.o_2 that throwOnFailure unwraps and throws, and
 * assertMainThread checks the result of isMainThread.
 */
package app.records.ui2

import D0.C7_2
import D0.C8
import D0.H0_2
import D0.I0_2
import D0.J3_2
import D0.M5_2
import D0.N
import D0.a6_2
import D0.c8_2
import D0.d7_2
import D0.f4_2
import D0.k6_2
import D0.w1_2
import D0.z1_2
import F0.G0_2
import F0.Y_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import Fi.k0_2
import I.p_2
import Q6.D_2
import R0.r_2
import Tk.K_2
import Un.E
import Un.Z_2
import Y0.Q_2
import animation.H_2
import animation.I_2
import animation.X_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Looper
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.M_2
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import b0.C_2
import app.gartelin.a0_2
import com.cysalix.eka.base.model.CTA
import dq.G_2
import ed.v0_2
import eka.care.records.client.model.RecordModel
import eka.care.records.client.model.RecordStatus
import eka.care.records.sync.RecordsSync
import eka.care.uhi.data.remote.model.response.JourneyCards
import eka.care.uhi.presentation.ui.state.AbhaJourneyCardsUiState
import gq.B_2
import h0.r0_2
import h0.z0
import app.ui6.q_2
import app.ui6.v_2
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Arrays
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import app.files.viewmodel.n0_2
import no.i0_2
import o1.h0_2
import app.render.V_2
import app.core.helpers.P0_2
import v0.s0_2

fun finalConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
    // Because && binds tighter than ||, the width stays unbounded either when softWrap is false
    // and v0_2.U(overflow, 2) is false, or when N1.a_2.d(constraints) is false. Otherwise the
    // width comes from N1.a_2.h(constraints).
    var maxWidth: Int = if (!softWrap && !v0_2.U(overflow, 2) || !N1.a_2.d(constraints)) {
        Int.MAX_VALUE
    } else {
        N1.a_2.h(constraints)
    }
    if (N1.a_2.j(constraints) != maxWidth) {
        // This runs only when N1.a_2.j(constraints) differs from the width found so far. The
        // rounded intrinsic width is then passed with both of those values to Dt.g_2.x.
        maxWidth = Dt.g_2.x(V_2.o(maxIntrinsicWidth), N1.a_2.j(constraints), maxWidth)
    }
    val maxHeight = N1.a_2.g(constraints)
    val minWidth = Math.min(0, 262142)
    val width = if (maxWidth == Int.MAX_VALUE) {
        Int.MAX_VALUE
    } else {
        // A bounded width is capped at 262142, so a width of 300000 becomes 262142. Int.MAX_VALUE
        // passes through unchanged as the unbounded marker.
        Math.min(maxWidth, 262142)
    }
    // The height limit is derived from the capped width, or from 0 when the width is unbounded.
    // The height is then the smaller of that limit and maxHeight, unless maxHeight is unbounded.
    val heightLimit = f6.e_2.i(if (width == Int.MAX_VALUE) minWidth else width)
    val height = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
    return f6.e_2.d(minWidth, width, Math.min(heightLimit, 0), height)
}

fun saverErrorMessage(value: Any?): String {
    return value.toString() +
        " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

/**
 * The application context is used when there is one, so the preferences are not tied to the
 * lifetime of an activity context. The file name is fixed and the mode is private.
 */
fun getMessagingPreferences(context: Context): SharedPreferences {
    val applicationContext = context.applicationContext
    return (applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
}

fun nextIntInRange(random: Rp.c_2, range: IntRange): Int {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot get random in empty range: $range")
    }
    var first = range.first
    var last = range.last
    // Both branches widen the range by one on the side that cannot overflow. For 1..6 the call is
    // f(1, 7). For 5..Int.MAX_VALUE the call is f(4, MAX_VALUE), and 1 is added to its result.
    return if (last < Int.MAX_VALUE) {
        last++
        random.f(first, last)
    } else if (first > Int.MIN_VALUE) {
        first--
        random.f(first, last) + 1
    } else {
        // This branch is reached only when the range spans every Int, so neither end can move
        // without overflowing.
        random.e()
    }
}

fun recordLookup(tracker: lq.c_2, from: lq.d_2, scopeOwner: dq.f_2, name: Cq.g_2) {
    if (tracker === lq.c_2.a) {
        return
    }
    from.location
}

fun recordPackageLookup(tracker: lq.c_2, from: lq.d_2, scopeOwner: G_2, name: Cq.g_2) {
    (scopeOwner as B_2).i.b()
    name.b()
    if (tracker !== lq.c_2.a) {
        from.location
    }
}

fun rememberSaveable(
    inputs: Array<Any?>,
    saver: n8.c_2?,
    key: String?,
    init: () -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
): Any? {
    // Bit 2 of defaults means no saver was passed, so O0.n_2.a is used. Bit 4 means no key was
    // passed, so the key starts as null.
    val actualSaver = (if ((defaults and 2) != 0) O0.n_2.a else saver) as n8.c_2
    var finalKey = if ((defaults and 4) != 0) null else key
    val composerImpl = composer as ComposerImpl
    val compositeKey = composerImpl.P
    if (finalKey == null || finalKey.length == 0) {
        // An empty or missing key falls back to the composite key in base 36, so a composite key
        // of 1295 gives "zz".
        finalKey = compositeKey.toString(36)
    }
    val registry = composerImpl.l(O0.l.a) as O0.j_2?
    var holder = composerImpl.P()
    val empty = F0.n_2.a
    // The holder is built only when the slot has nothing stored yet. It first tries to restore a
    // registry entry for the key through the saver's f and calls init only when nothing is
    // restored.
    if (holder === empty) {
        val restoredRaw = registry?.f(finalKey)
        val restored = if (restoredRaw != null) {
            (actualSaver.f as (Any?) -> Any?).invoke(restoredRaw)
        } else {
            null
        }
        val initial = restored ?: init()
        holder = O0.b_2(actualSaver, registry, finalKey, initial, inputs)
        composerImpl.k0(holder)
    }
    val saveableHolder = holder as O0.b_2
    // The stored value is reused only while the new inputs match the holder's inputs element by
    // element. Any difference calls init again.
    val stored = if (Arrays.equals(inputs, saveableHolder.h)) saveableHolder.g else null
    val value = stored ?: init()
    val holderChanged = composerImpl.i(saveableHolder)
    // Bits 0x70 of changed belong to the saver. If those bits equal 32, the saver counts as
    // changed without a comparison. If ((changed and 0x70) xor 0x30) is above 32, the saver is
    // compared through i. For example, bits 0 give 0x30, which is 48, so the saver is compared.
    val anyChanged = ((((changed and 0x70) xor 0x30) > 32 && composerImpl.i(actualSaver)) || (changed and 0x30) == 32) or
        holderChanged or composerImpl.i(registry) or composerImpl.g(finalKey) or composerImpl.i(value) or
        composerImpl.i(inputs)
    var update = composerImpl.P()
    // The update object is rebuilt whenever any input, the key, the registry or the value differs,
    // or when the slot is empty. It then goes to F0.e_2.j on every call.
    if (anyChanged || update === empty) {
        update = O0.a_2(saveableHolder, actualSaver, registry, finalKey, value, inputs)
        composerImpl.k0(update)
    }
    F0.e_2.j(update as () -> Unit, composerImpl)
    return value
}

fun getActivityAnimationResource(context: Context, attr: Int): Int {
    // The attribute is read from the platform's Animation_Activity style. getResourceId returns -1
    // when the attribute has no resource there.
    val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
    val resourceId = array.getResourceId(0, -1)
    // The TypedArray is recycled right after the single read; reading from it after recycle is not
    // allowed.
    array.recycle()
    return resourceId
}

fun getViewModelByKClass(modelClass: KClass<*>, owner: ViewModelStoreOwner, extras: D3.c_2, composer: Composer): ViewModel {
    val composerImpl = composer as ComposerImpl
    // The b0 call with this group key and the r(false) call after it must stay paired around the
    // getViewModel call.
    composerImpl.b0(1673618944)
    val viewModel = getViewModel(owner, modelClass, null, null, extras)
    composerImpl.r(false)
    return viewModel
}

fun seededRandom(seed: Long): Rp.e_2 {
    // The seed is split into its low and high 32 bits. For seed 0x0000000100000002, low is 2, high
    // is 1, inverted is -3, and k is (2 shl 10) xor (1 ushr 4), which is 2048.
    val low = seed.toInt()
    val high = (seed shr 32).toInt()
    val inverted = low.inv()
    val random = Rp.e_2()
    random.f = low
    random.g = high
    random.h = 0
    random.i = 0
    random.j = inverted
    random.k = (low shl 10) xor (high ushr 4)
    if ((high or low or inverted) == 0) {
        throw IllegalArgumentException("Initial state must have at least one non-zero element.")
    }
    // Discard the first outputs to mix the initial state
    for (index in 0 until 64) {
        random.e()
    }
    return random
}

fun emptyRangeMessage(from: Number, until: Number): String {
    return "Random range is empty: [$from, $until)."
}

fun checkComponentResult(value: Any?) {
    if (value == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable component method")
    }
}

fun checkProvidesResult(value: Any?) {
    if (value == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            // Unchecked exceptions from close are rethrown. Checked ones, such as IOException, are
            // dropped. A null closeable does nothing.
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
        }
    }
}

@Throws(IOException::class)
fun copyExactly(input: Q2.b_2, output: OutputStream, length: Int) {
    var remaining = length
    val buffer = ByteArray(8192)
    while (remaining > 0) {
        // Each read must fill the whole chunk; a short read throws even if more data would follow.
        // Length 10000 copies 8192 bytes, then 1808, and a length of zero or less copies nothing.
        val chunk = Math.min(remaining, 8192)
        val read = input.read(buffer, 0, chunk)
        if (read != chunk) {
            throw IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.")
        }
        remaining -= read
        output.write(buffer, 0, read)
    }
}

@Throws(IOException::class)
fun copyStream(input: InputStream, output: OutputStream) {
    val buffer = ByteArray(8192)
    while (true) {
        // Reads until the end-of-stream value -1. Neither stream is closed or flushed here.
        val read = input.read(buffer)
        if (read == -1) {
            return
        }
        output.write(buffer, 0, read)
    }
}

fun createFailure(exception: Throwable): yp.o_2 {
    return yp.o_2(exception)
}

fun rememberFabElevation(composer: Composer): s0_2 {
    val composerImpl = composer as ComposerImpl
    // The two b0 calls and the two r(false) calls nest. The inner group closes before the cast and
    // the outer group closes after it, and that order must stay matched.
    composerImpl.b0(380403812)
    val defaultElevation = 6f
    val pressedElevation = 12f
    val focusedElevation = 8f
    val hoveredElevation = 8f
    val keys = arrayOf<Any?>(
        N1.e_2(defaultElevation),
        N1.e_2(pressedElevation),
        N1.e_2(focusedElevation),
        N1.e_2(hoveredElevation),
    )
    composerImpl.b0(-568225417)
    var keysChanged = false
    for (index in 0 until 4) {
        // The elevation object is rebuilt only if one of the four wrapped values differs from what
        // was recorded, or if the slot is still empty. With these constants, that happens on the
        // first composition.
        keysChanged = keysChanged or composerImpl.g(keys[index])
    }
    var cached = composerImpl.P()
    if (keysChanged || cached === F0.n_2.a) {
        cached = s0_2(defaultElevation, pressedElevation, focusedElevation, hoveredElevation)
        composerImpl.k0(cached)
    }
    composerImpl.r(false)
    val elevation = cached as s0_2
    composerImpl.r(false)
    return elevation
}

@Volatile
var sharedInstance: i0_2? = null

fun isMainThread(): Boolean {
    // Compares the main looper's thread with the caller's thread, so it is true only on the main
    // thread.
    return Looper.getMainLooper().thread == Thread.currentThread()
}

fun withSemantics(modifier: r_2): r_2 {
    return x1.m_2.b(modifier, false, n0.a_2.d)
}

fun writeLongLittleEndian(bytes: ByteArray, offset: Int, value: Long) {
    // The least significant byte goes first. The value 0x0102 writes 0x02 at offset and 0x01 at
    // offset + 1, and zeros in the other six bytes. The array needs 8 bytes from offset, or the
    // write throws.
    bytes[offset] = (value and 0xffL).toInt().toByte()
    bytes[offset + 1] = ((value shr 8) and 0xffL).toInt().toByte()
    bytes[offset + 2] = ((value shr 16) and 0xffL).toInt().toByte()
    bytes[offset + 3] = ((value shr 24) and 0xffL).toInt().toByte()
    bytes[offset + 4] = ((value shr 32) and 0xffL).toInt().toByte()
    bytes[offset + 5] = ((value shr 40) and 0xffL).toInt().toByte()
    bytes[offset + 6] = ((value shr 48) and 0xffL).toInt().toByte()
    bytes[offset + 7] = ((value shr 56) and 0xffL).toInt().toByte()
}

fun throwOnFailure(result: Any?) {
    if (result is yp.o_2) {
        throw result.d
    }
}

fun toInstant(dateTime: K7.j_2): K7.d_2 {
    val hour = dateTime.d
    val second = dateTime.f
    val minute = dateTime.e
    // 24:00:00 rolls over to the next day; a leap second is clamped to 23:59:59
    val parts = if (hour == 24 && minute == 0 && second == 0) {
        listOf(1, 0, 0, 0)
    } else if (hour == 23 && minute == 59 && second == 60) {
        listOf(0, 23, 59, 59)
    } else {
        listOf(0, hour, minute, second)
    }
    val extraDays = parts[0]
    val adjustedHour = parts[1]
    val adjustedMinute = parts[2]
    val adjustedSecond = parts[3]
    val instant = LocalDateTime.of(
        dateTime.a, dateTime.b, dateTime.c, adjustedHour, adjustedMinute, adjustedSecond, dateTime.g,
    ).plusDays(extraDays.toLong())
        .atOffset(ZoneOffset.ofTotalSeconds(dateTime.h))
        .toInstant()
    return K7.d_2(instant)
}

fun assertMainThread() {
    M_2.t("Not in application's main thread", isMainThread())
}

fun checkState(condition: Boolean, format: String, vararg args: Any?) {
    if (!condition) {
        // The message is formatted only when the check fails, so a passing check does no
        // formatting.
        throw IllegalStateException(String.format(format, *args))
    }
}

fun containsPoint(rect: X0.c_2, x: Float, y: Float): Boolean {
    // All four edges count as inside. With a, b, c and d equal to 0, 0, 10 and 10, the point (10,
    // 5) is inside.
    return x <= rect.c && rect.a <= x && y <= rect.d && rect.b <= y
}

fun toLongArray(value: Serializable?): LongArray? {
    // An IntArray is widened into a new LongArray. A LongArray is returned as the same instance.
    // Any other value, including null, yields null.
    if (value is IntArray) {
        val result = LongArray(value.size)
        for (index in value.indices) {
            result[index] = value[index].toLong()
        }
        return result
    }
    if (value is LongArray) {
        return value
    }
    return null
}
