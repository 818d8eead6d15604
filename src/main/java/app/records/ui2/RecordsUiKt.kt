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
import androidx.compose.runtime.MutableState as d0_2
import androidx.compose.runtime.Composer as o_2
import androidx.compose.runtime.ComposerImpl as s_2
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

@Volatile
var sharedInstance: i0_2? = null

fun finalConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
    // The width is unlimited when text neither wraps nor uses overflow mode 2, or when
    // N1.a_2.d(constraints) is false.
    var maxWidth: Int = if (!softWrap && !v0_2.U(overflow, 2) || !N1.a_2.d(constraints)) {
        Int.MAX_VALUE
    } else {
        N1.a_2.h(constraints)
    }
    // maxWidth is recomputed from the intrinsic width and the two bounds only when
    // N1.a_2.j(constraints) differs from the width chosen above.
    if (N1.a_2.j(constraints) != maxWidth) {
        maxWidth = Dt.g_2.x(V_2.o(maxIntrinsicWidth), N1.a_2.j(constraints), maxWidth)
    }
    val maxHeight = N1.a_2.g(constraints)
    // Math.min(0, 262142) is always 0, so the minimum width is fixed at 0.
    val minWidth = Math.min(0, 262142)
    val width = if (maxWidth == Int.MAX_VALUE) {
        Int.MAX_VALUE
    } else {
        // A finite width is capped at 262142. For example, a maxWidth of 300000 becomes 262142,
        // while 500 stays 500.
        Math.min(maxWidth, 262142)
    }
    val heightLimit = f6.e_2.i(if (width == Int.MAX_VALUE) minWidth else width)
    // An unlimited maxHeight stays unlimited. Otherwise, the height is the smaller of the limit
    // and maxHeight.
    val height = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
    // Math.min(heightLimit, 0) is never above 0.
    return f6.e_2.d(minWidth, width, Math.min(heightLimit, 0), height)
}

fun saverErrorMessage(value: Any?): String {
    return value.toString() +
        " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

fun getViewModel(
    owner: ViewModelStoreOwner,
    modelClass: KClass<*>,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: D3.c_2,
): ViewModel {
    val provider: D_2
    // An explicit factory takes precedence over the owner's default factory, and the given extras
    // are used with it.
    if (factory != null) {
        provider = D_2(owner.viewModelStore, factory, extras)
    } else {
        val hasDefaults = owner is HasDefaultViewModelProviderFactory
        if (hasDefaults) {
            provider = D_2(
                owner.viewModelStore,
                (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory,
                extras,
            )
        } else {
            // In this branch hasDefaults is false, so F3.b_2.a_5 and D3.a_2.b are always the ones
            // chosen.
            val defaultFactory = if (hasDefaults) {
                (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
            } else {
                F3.b_2.a_5
            }
            val defaultExtras = if (hasDefaults) {
                (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else {
                D3.a_2.b
            }
            provider = D_2(owner.viewModelStore, defaultFactory, defaultExtras)
        }
    }
    // A non-null key looks the model up under that key. Otherwise, the lookup uses the class
    // alone.
    return if (key != null) (provider.e as be.g_2).y(modelClass, key) else provider.e(modelClass)
}

fun getMessagingPreferences(context: Context): SharedPreferences {
    val applicationContext = context.applicationContext
    // applicationContext can be null, so the given context is used instead. Mode 0 opens the file
    // private to the app.
    return (applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", 0)
}

fun isMainThread(): Boolean {
    // This compares the main looper's thread with the caller's thread, so it works from any thread
    // without needing a Looper of its own.
    return Looper.getMainLooper().thread == Thread.currentThread()
}

fun nextIntInRange(random: Rp.c_2, range: IntRange): Int {
    // An empty range, such as 5..4, has no value to return and is rejected before any bound is
    // touched.
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot get random in empty range: $range")
    }
    var first = range.first
    var last = range.last
    // The range is inclusive at both ends. last is raised by one only when that cannot overflow.
    // For example, 1..6 calls f(1, 7).
    return if (last < Int.MAX_VALUE) {
        last++
        Rp.d_2.e.f(first, last)
    } else if (first > Int.MIN_VALUE) {
        // Here last is Int.MAX_VALUE, so first is lowered instead and the 1 is added back to the
        // result. Both bounds keep their span without overflow.
        first--
        Rp.d_2.e.f(first, last) + 1
    } else {
        // Only the full range Int.MIN_VALUE..Int.MAX_VALUE reaches this branch.
        Rp.d_2.e.e()
    }
}

fun loadRecords(context: Context, viewModel: n0_2) {
    val data = Ek.d_2.a()
    // A missing oid and owner id are passed on as "".
    val oid = data?.oid ?: ""
    val ownerId = Ek.m_2.f.l(context).d()
    viewModel.a(ownerId ?: "", G6.b_2.B(oid))
}

fun recordLookup(tracker: lq.c_2, from: lq.d_2, scopeOwner: dq.f_2, name: Cq.g_2) {
    // The lookup is skipped when the tracker is lq.c_2.a.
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
    composer: o_2,
    changed: Int,
    defaults: Int,
): Any? {
    // Defaults bit 2 replaces the passed saver with O0.n_2.a; the cast requires a non-null saver
    // either way.
    val actualSaver = (if ((defaults and 2) != 0) O0.n_2.a else saver) as n8.c_2
    // Defaults bit 4 discards any passed key, so the composite key is used.
    var finalKey = if ((defaults and 4) != 0) null else key
    val composerImpl = composer as s_2
    val compositeKey = composerImpl.P
    if (finalKey == null || finalKey.length == 0) {
        // A null or empty key falls back to the composite key in base 36. For example, 1295 gives
        // "zz" and -36 gives "-10".
        finalKey = compositeKey.toString(36)
    }
    val registry = composerImpl.l(O0.l.a) as O0.j_2?
    var holder = composerImpl.P()
    val empty = F0.n_2.a
    // The holder is built only while its slot is still empty. Later passes reuse it, so the
    // registry is consulted for a restored value only that first time.
    if (holder === empty) {
        val restoredRaw = registry?.f(finalKey)
        // A restored value exists only when there is a registry and it returns something for
        // finalKey. That value is passed through the saver's f before use.
        val restored = if (restoredRaw != null) {
            (actualSaver.f as (Any?) -> Any?).invoke(restoredRaw)
        } else {
            null
        }
        // init() runs only when nothing was restored, including when the saver maps the restored
        // value to null.
        val initial = restored ?: init()
        holder = O0.b_2(actualSaver, registry, finalKey, initial, inputs)
        composerImpl.k0(holder)
    }
    val saveableHolder = holder as O0.b_2
    // Arrays.equals compares element by element. A new array with equal contents keeps the stored
    // value. Any differing element drops it, and init() runs again.
    val stored = if (Arrays.equals(inputs, saveableHolder.h)) saveableHolder.g else null
    val value = stored ?: init()
    val holderChanged = composerImpl.i(saveableHolder)
    // Plain `or` is used instead of `||`, so every check on this line runs on each pass even once
    // one has already reported a change. The sequence of calls therefore stays the same between
    // passes.
    val anyChanged = ((((changed and 0x70) xor 0x30) > 32 && composerImpl.i(actualSaver)) || (changed and 0x30) == 32) or
        holderChanged or composerImpl.i(registry) or composerImpl.g(finalKey) or composerImpl.i(value) or
        composerImpl.i(inputs)
    var update = composerImpl.P()
    // The update object is rebuilt when any input above changed, or on the first pass when its
    // slot is empty.
    if (anyChanged || update === empty) {
        update = O0.a_2(saveableHolder, actualSaver, registry, finalKey, value, inputs)
        composerImpl.k0(update)
    }
    F0.e_2.j(update as () -> Unit, composerImpl)
    return value
}

fun withSemantics(modifier: r_2): r_2 {
    return x1.m_2.b(modifier, false, n0.a_2.d)
}

fun writeLongLittleEndian(bytes: ByteArray, offset: Int, value: Long) {
    // Eight bytes are written from offset, lowest byte first. For example, 0x0102030405060708
    // gives 08 07 06 05 04 03 02 01. If fewer than 8 bytes remain, the bytes before the failing
    // index are already written.
    bytes[offset] = (value and 0xffL).toInt().toByte()
    bytes[offset + 1] = ((value shr 8) and 0xffL).toInt().toByte()
    bytes[offset + 2] = ((value shr 16) and 0xffL).toInt().toByte()
    bytes[offset + 3] = ((value shr 24) and 0xffL).toInt().toByte()
    bytes[offset + 4] = ((value shr 32) and 0xffL).toInt().toByte()
    bytes[offset + 5] = ((value shr 40) and 0xffL).toInt().toByte()
    bytes[offset + 6] = ((value shr 48) and 0xffL).toInt().toByte()
    bytes[offset + 7] = ((value shr 56) and 0xffL).toInt().toByte()
}

fun scheduleRecordsSync(context: Context) {
    un.a_2.c.p(context)
    val data = Ek.d_2.a()
    val oid = data?.oid ?: ""
    // A missing owner id is sent as "".
    val ownerId = Ek.m_2.f.l(context).d() ?: ""
    val filterIds = G6.b_2.B(oid)
    val values = com.applovin.impl.a.a.d_2.k("ownerId", ownerId)
    // The filter ids are stored as a String array, a type Data can hold.
    values["filterIds"] = (filterIds as Collection<String>).toTypedArray()
    val inputData = Data.Builder().putAll(values).build()
    // The sync waits until a network connection is available.
    val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    val request = OneTimeWorkRequest.Builder(RecordsSync::class.java)
        .setInputData(inputData)
        .setConstraints(constraints)
        .build()
    // Under the name "sync_records" with KEEP, a request made while one is still pending or
    // running is dropped, along with its input data.
    WorkManager.getInstance(context).enqueueUniqueWork("sync_records", ExistingWorkPolicy.KEEP, request)
}

fun throwOnFailure(result: Any?) {
    if (result is yp.o_2) {
        // Only a yp.o_2 result throws, and it throws its stored exception d; any other value
        // passes through.
        throw result.d
    }
}

fun getActivityAnimationResource(context: Context, attr: Int): Int {
    val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
    // -1 is returned when the attribute has no resource in the style.
    val resourceId = array.getResourceId(0, -1)
    // The array is recycled only after the id has been read; reading it after recycle() is not
    // allowed.
    array.recycle()
    return resourceId
}

fun getViewModelByKClass(modelClass: KClass<*>, owner: ViewModelStoreOwner, extras: D3.c_2, composer: o_2): ViewModel {
    val composerImpl = composer as s_2
    composerImpl.b0(1673618944)
    val viewModel = getViewModel(owner, modelClass, null, null, extras)
    composerImpl.r(false)
    return viewModel
}

fun getViewModelByClass(modelClass: Class<*>, owner: ViewModelStoreOwner, factory: Jm.f_2, composer: o_2): ViewModel {
    val composerImpl = composer as s_2
    composerImpl.b0(-1252471378)
    val viewModel = getViewModel(
        owner,
        modelClass.kotlin,
        null,
        factory,
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else D3.a_2.b,
    )
    composerImpl.r(false)
    return viewModel
}

fun AbhaJourneyScreen(
    viewModel: Yn.z_2,
    onCtaClick: (CTA?) -> Unit,
    onSkipClick: () -> Unit,
    composer: o_2,
    changed: Int,
) {
    val composerImpl = composer as s_2
    composerImpl.c0(2026995992)
    val uiState = F0.e_2.z(viewModel.g, composerImpl, 8)
    viewModel.p.value as String
    val journey = viewModel.e()
    val currentCard = Ref.ObjectRef<JourneyCards?>()
    val searchQuery = viewModel.q
    val card: JourneyCards?
    if ((searchQuery.value as CharSequence).length == 0) {
        card = (uiState.value as AbhaJourneyCardsUiState).abhaJourneyCardsResp?.journeyCards
            ?.firstOrNull { it?.id == journey?.e()?.c() }
    } else {
        val match = journey?.a(searchQuery.value as String)
        card = (uiState.value as AbhaJourneyCardsUiState).abhaJourneyCardsResp?.journeyCards
            ?.firstOrNull { it?.id == (match?.b as Kn.c_2?)?.c() }
    }
    currentCard.element = card
    val totalSteps = Ref.IntRef()
    // A missing journey or step list counts as one step. The same applies to completed steps
    // below, so with no journey both are 1 and nothing remains.
    totalSteps.element = journey?.c()?.size ?: 1
    val completedSteps = Ref.IntRef()
    val completedCount = journey?.f()?.size ?: 1
    completedSteps.element = completedCount
    val remainingSteps = Ref.IntRef()
    val remaining = totalSteps.element - completedCount
    remainingSteps.element = remaining
    val progress = Ref.FloatRef()
    val total = totalSteps.element
    // progress is the remaining share of the steps, not the completed share. For example, 5 total
    // and 2 completed give 3 remaining and 0.6. With a total of 0, or more remaining than total,
    // it stays at the FloatRef start value of 0.
    if (total != 0 && total >= remaining) {
        progress.element = remaining.toFloat() / total
    }
    val uiStateValue = uiState.value as AbhaJourneyCardsUiState
    F0.e_2.g(
        composerImpl,
        Un.k_2(currentCard, viewModel, journey, totalSteps, completedSteps, remainingSteps, progress, uiState, null),
        uiStateValue,
    )
    val modifier = R0.o_2.b
    val fillMaxSize = androidx.compose.foundation.layout.d_2.c
    val topArrangement = h0.o_2.c
    val startAlignment = R0.b_2.p
    val outerMeasure = h0.w_2.a(topArrangement, startAlignment, composerImpl, 0)
    val outerKey = composerImpl.P
    val outerLocals = composerImpl.n()
    val outerModifier = R0.a_2.d(composerImpl, fillMaxSize)
    val nodeFactory = q1.j_2.b
    val validApplier = composerImpl.a is F0.f_2
    if (!validApplier) {
        F0.e_2.O()
        throw NullPointerException()
    }
    composerImpl.e0()
    if (composerImpl.O) {
        composerImpl.m(nodeFactory)
    } else {
        composerImpl.n0()
    }
    val setMeasurePolicy = q1.j_2.g
    F0.e_2.c0(composerImpl, setMeasurePolicy, outerMeasure)
    val setLocals = q1.j_2.f
    F0.e_2.c0(composerImpl, setLocals, outerLocals)
    val setCompositeKey = q1.j_2.j
    if (composerImpl.O || composerImpl.P() != outerKey) {
        Qf.o_2.y(outerKey, composerImpl, outerKey, setCompositeKey)
    }
    val setModifier = q1.j_2.d
    F0.e_2.c0(composerImpl, setModifier, outerModifier)
    val backgroundModifier = androidx.compose.foundation.a_2.b(
        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
        sk.a_2.N0,
        Q_2.a,
    )
    // A weight must be above zero; the literal 1.0 always passes.
    if (!(1.0f > 0.0)) {
        throw IllegalArgumentException(ds.s_2.n("invalid weight ", 1.0f, "; must be greater than zero"))
    }
    val weightedModifier = backgroundModifier.k(LayoutWeightElement(Dt.g_2.t(1.0f, Float.MAX_VALUE), true))
    val contentMeasure = h0.w_2.a(topArrangement, startAlignment, composerImpl, 0)
    val contentKey = composerImpl.P
    val contentLocals = composerImpl.n()
    val contentModifier = R0.a_2.d(composerImpl, weightedModifier)
    if (!validApplier) {
        F0.e_2.O()
        throw NullPointerException()
    }
    composerImpl.e0()
    if (composerImpl.O) {
        composerImpl.m(nodeFactory)
    } else {
        composerImpl.n0()
    }
    F0.e_2.c0(composerImpl, setMeasurePolicy, contentMeasure)
    F0.e_2.c0(composerImpl, setLocals, contentLocals)
    if (composerImpl.O || composerImpl.P() != contentKey) {
        Qf.o_2.y(contentKey, composerImpl, contentKey, setCompositeKey)
    }
    F0.e_2.c0(composerImpl, setModifier, contentModifier)
    val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
    val largePadding = 24f
    val headerPadding = androidx.compose.foundation.layout.a_2.p(fillWidth, 0.0f, largePadding, 0.0f, 0.0f, 13)
    val headerMeasure = h0.t_2.e(R0.b_2.d, false)
    val headerKey = composerImpl.P
    val headerLocals = composerImpl.n()
    val headerModifier = R0.a_2.d(composerImpl, headerPadding)
    if (!validApplier) {
        F0.e_2.O()
        throw NullPointerException()
    }
    composerImpl.e0()
    if (composerImpl.O) {
        composerImpl.m(nodeFactory)
    } else {
        composerImpl.n0()
    }
    F0.e_2.c0(composerImpl, setMeasurePolicy, headerMeasure)
    F0.e_2.c0(composerImpl, setLocals, headerLocals)
    if (composerImpl.O || composerImpl.P() != headerKey) {
        Qf.o_2.y(headerKey, composerImpl, headerKey, setCompositeKey)
    }
    F0.e_2.c0(composerImpl, setModifier, headerModifier)
    val boxScope = androidx.compose.foundation.layout.b_2.a
    val progressWidth = androidx.compose.foundation.layout.d_2.u(modifier, 76f)
    val smallPadding = 8f
    val progressModifier = boxScope.a(
        M6.b_2.S(androidx.compose.foundation.layout.d_2.g(progressWidth, smallPadding), o0.g_2.c(4f)),
        R0.b_2.h,
    )
    val trackColor = sk.a_2.t0
    val progressValue = progress.element
    // An empty bar is still drawn with a small visible fraction
    val displayedProgress = if (progressValue == 0.0f) 0.05f else progressValue
    M5_2.c(displayedProgress, 0, 0, 16, trackColor, sk.a_2.D1, composerImpl, progressModifier)
    val skipText = i1.c_2.K(composerImpl, xk.h_2.skip)
    val skipStyle = vk.b_2.n
    val horizontalPadding = 20f
    val skipModifier = boxScope.a(
        androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, horizontalPadding, 0.0f, 11),
        R0.b_2.i,
    )
    composerImpl.a0(115580268)
    val skipChanged = (((changed and 0x380) xor 0x180) > 256 && composerImpl.g(onSkipClick)) ||
        (changed and 0x180) == 256
    var skipHandler = composerImpl.P()
    if (skipChanged || skipHandler === F0.n_2.a) {
        skipHandler = Tn.Q_2(14, onSkipClick)
        composerImpl.k0(skipHandler)
    }
    val onSkip = skipHandler as () -> Unit
    composerImpl.r(false)
    C8.b(
        skipText, androidx.compose.foundation.a_2.g(skipModifier, false, null, onSkip, 7), sk.a_2.j1, 0L, null, null,
        null, 0L, null, null, 0L, 0, false, 0, 0, null, skipStyle, composerImpl, 0, 0, 65528,
    )
    composerImpl.r(true)
    val rowWidth = androidx.compose.foundation.layout.d_2.w(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f))
    val mediumPadding = 16f
    val rowPadding = androidx.compose.foundation.layout.a_2.o(rowWidth, horizontalPadding, 32f, mediumPadding, largePadding)
    val rowMeasure = h0.v0_2.b(h0.o_2.a, R0.b_2.m, composerImpl, 0)
    val rowKey = composerImpl.P
    val rowLocals = composerImpl.n()
    val rowModifier = R0.a_2.d(composerImpl, rowPadding)
    if (!validApplier) {
        F0.e_2.O()
        throw NullPointerException()
    }
    composerImpl.e0()
    if (composerImpl.O) {
        composerImpl.m(nodeFactory)
    } else {
        composerImpl.n0()
    }
    F0.e_2.c0(composerImpl, setMeasurePolicy, rowMeasure)
    F0.e_2.c0(composerImpl, setLocals, rowLocals)
    if (composerImpl.O || composerImpl.P() != rowKey) {
        Qf.o_2.y(rowKey, composerImpl, rowKey, setCompositeKey)
    }
    F0.e_2.c0(composerImpl, setModifier, rowModifier)
    val textColumnWidth = androidx.compose.foundation.layout.d_2.w(androidx.compose.foundation.layout.d_2.u(modifier, 256f))
    val textColumnMeasure = h0.w_2.a(topArrangement, startAlignment, composerImpl, 0)
    val textColumnKey = composerImpl.P
    val textColumnLocals = composerImpl.n()
    val textColumnModifier = R0.a_2.d(composerImpl, textColumnWidth)
    if (!validApplier) {
        F0.e_2.O()
        throw NullPointerException()
    }
    composerImpl.e0()
    if (composerImpl.O) {
        composerImpl.m(nodeFactory)
    } else {
        composerImpl.n0()
    }
    F0.e_2.c0(composerImpl, setMeasurePolicy, textColumnMeasure)
    F0.e_2.c0(composerImpl, setLocals, textColumnLocals)
    if (composerImpl.O || composerImpl.P() != textColumnKey) {
        Qf.o_2.y(textColumnKey, composerImpl, textColumnKey, setCompositeKey)
    }
    F0.e_2.c0(composerImpl, setModifier, textColumnModifier)
    val heading = currentCard.element?.heading ?: ""
    val headingStyle = vk.b_2.b
    val headingColor = sk.a_2.h1
    C8.b(
        heading, androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, mediumPadding, 0.0f, 11), headingColor,
        0L, null, null, null, 0L, null, null, 0L, 0, false, 4, 0, null, headingStyle, composerImpl, 48, 3072, 57336,
    )
    val subHeading = currentCard.element?.subHeading ?: ""
    val subHeadingStyle = vk.b_2.g
    val subHeadingModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, largePadding, 2f, 0.0f, 9)
    val secondaryTextColor = sk.a_2.i1
    C8.b(
        subHeading, subHeadingModifier, secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
        null, subHeadingStyle, composerImpl, 48, 0, 65528,
    )
    composerImpl.r(true)
    val imageModifier = androidx.compose.foundation.layout.d_2.g(modifier, 112f)
    N7.r_2.a(
        currentCard.element?.bodyImg, "", imageModifier, null, null, null, null, 0.0f, null, 0, composerImpl, 432, 1016,
    )
    composerImpl.r(true)
    val bodyTitle = currentCard.element?.bodyTitle ?: ""
    val bodyTitleStyle = vk.b_2.e
    C8.b(
        bodyTitle, androidx.compose.foundation.layout.a_2.p(modifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10),
        secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyTitleStyle, composerImpl,
        48, 0, 65528,
    )
    K7.r_2.k(
        androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
            horizontalPadding,
            smallPadding,
        ),
        null, null, false, h0.o_2.f, null, null, true, An.b_2(currentCard, 14), composerImpl, 12607494, 110,
    )
    composerImpl.r(true)
    JourneyBanner(
        currentCard.element?.bannerTitle,
        currentCard.element?.bannerImg,
        currentCard.element?.cta,
        onCtaClick,
        composerImpl,
        ((changed shl 6) and 0x1c00) or 0x200,
    )
    composerImpl.r(true)
    composerImpl.v()?.d = Un.j_2(viewModel, onCtaClick, onSkipClick, changed, 0)
}

fun JourneyBanner(
    title: String?,
    imageUrl: String?,
    cta: CTA?,
    onCtaClick: (CTA?) -> Unit,
    composer: o_2,
    changed: Int,
) {
    val composerImpl = composer as s_2
    composerImpl.c0(1197750535)
    val modifier = androidx.compose.foundation.a_2.b(
        androidx.compose.foundation.layout.d_2.e(R0.o_2.b, 1.0f),
        Y0.w_2.e,
        Q_2.a,
    )
    val elevation = f4_2.I(8f, composerImpl, 62)
    val cornerRadius = 16f
    f4_2.e(
        modifier, o0.g_2.e(cornerRadius, cornerRadius, 0.0f, 0.0f, 12), null, elevation, null,
        N0.b_2.c(1033679481, composerImpl, Bg.y_2(imageUrl, title, cta, onCtaClick, 7)), composerImpl, 196614, 20,
    )
    composerImpl.v()?.d = Fi.k_2(title, imageUrl, cta, onCtaClick, changed, 16)
}

fun JourneyPoint(point: String, composer: o_2, changed: Int) {
    val composerImpl = composer as s_2
    composerImpl.c0(1282162813)
    val dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.g(point)) 4 else 2) or changed
    } else {
        changed
    }
    // The body is skipped only when the point slot reports the same value.
    if ((dirty and 0xb) == 2 && composerImpl.F()) {
        composerImpl.U()
    } else {
        val modifier = R0.o_2.b
        val rowPadding = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
            0.0f,
            4f,
            1,
        )
        val rowMeasure = h0.v0_2.b(h0.o_2.a, R0.b_2.m, composerImpl, 0)
        val compositeKey = composerImpl.P
        val localMap = composerImpl.n()
        val rowModifier = R0.a_2.d(composerImpl, rowPadding)
        val nodeFactory = q1.j_2.b
        if (composerImpl.a !is F0.f_2) {
            F0.e_2.O()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.n0()
        }
        F0.e_2.c0(composerImpl, q1.j_2.g, rowMeasure)
        F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
        val setCompositeKey = q1.j_2.j
        if (composerImpl.O || composerImpl.P() != compositeKey) {
            Qf.o_2.y(compositeKey, composerImpl, compositeKey, setCompositeKey)
        }
        F0.e_2.c0(composerImpl, q1.j_2.d, rowModifier)
        val tickPainter = f6.f_2.B(xk.d_2.ic_abha_tick, composerImpl, 0)
        val tickColor = sk.a_2.t1
        val colorFilter = Y0.n_2(
            tickColor,
            5,
            if (Build.VERSION.SDK_INT >= 29) {
                Y0.o_2.a.a(tickColor, 5)
            } else {
                PorterDuffColorFilter(Q_2.K(tickColor), Q_2.N(5))
            },
        )
        i1.c_2.i(
            tickPainter, "", androidx.compose.foundation.layout.d_2.q(modifier, 20f), null, null, 0.0f, colorFilter,
            composerImpl, 440, 56,
        )
        val pointStyle = vk.b_2.g
        C8.b(
            point, androidx.compose.foundation.layout.a_2.p(modifier, 14f, 0.0f, 0.0f, 0.0f, 14), sk.a_2.i1, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pointStyle, composerImpl, (dirty and 0xe) or 0x30, 0,
            65528,
        )
        composerImpl.r(true)
    }
    composerImpl.v()?.d = Bg.r_2(point, changed, 11)
}

fun MedicalRecordsActions(
    openPatientSelection: () -> Unit,
    openMedicalRecords: () -> Unit,
    showActions: Boolean,
    composer: o_2,
    changed: Int,
    defaults: Int,
) {
    var visible = showActions
    val composerImpl = composer as s_2
    composerImpl.c0(1784803996)
    // A defaulted openMedicalRecords is marked 0x30 without a check; otherwise it is compared to
    // the previous pass.
    val dirty = if ((defaults and 2) != 0) {
        changed or 0x30
    } else if ((changed and 0x70) == 0) {
        changed or (if (composerImpl.i(openMedicalRecords)) 32 else 16)
    } else {
        changed
    }
    if ((dirty and 0x51) == 16 && composerImpl.F()) {
        composerImpl.U()
    } else {
        // Defaults bit 4 forces visible to true.
        visible = if ((defaults and 4) != 0) true else visible
        composerImpl.l(LocalContext) as Context
        val spacing = h0.o_2.h(8f)
        val centerVertically = R0.b_2.n
        val modifier = R0.o_2.b
        val rowMeasure = h0.v0_2.b(spacing, centerVertically, composerImpl, 54)
        val compositeKey = composerImpl.P
        val localMap = composerImpl.n()
        val rowModifier = R0.a_2.d(composerImpl, modifier)
        val nodeFactory = q1.j_2.b
        if (composerImpl.a !is F0.f_2) {
            F0.e_2.O()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.n0()
        }
        F0.e_2.c0(composerImpl, q1.j_2.g, rowMeasure)
        F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
        val setCompositeKey = q1.j_2.j
        if (composerImpl.O || composerImpl.P() != compositeKey) {
            Qf.o_2.y(compositeKey, composerImpl, compositeKey, setCompositeKey)
        }
        F0.e_2.c0(composerImpl, q1.j_2.d, rowModifier)
        val rowScope = z0.a
        val fadeIn = a0.B_2.d(null, 0.0f, 3)
        val easing = C_2.d
        // The enter and exit animations both use 500 ms tweens with the same easing.
        val enterTween = b0.e_2.s(500, 0, easing, 2)
        val enterOffset = ii.y_2(18)
        val enterSlide = k6_2(10, enterOffset)
        val enterTransition = fadeIn.a(H_2(X_2(null, a0.V_2(enterSlide, enterTween), null, null, false, null, 61)))
        val fadeOut = a0.B_2.e(null, 3)
        val exitTween = b0.e_2.s(500, 0, easing, 2)
        val exitOffset = ii.y_2(19)
        val exitSlide = k6_2(12, exitOffset)
        androidx.compose.animation.a_2.c(
            rowScope, false, null, enterTransition,
            fadeOut.a(I_2(X_2(null, a0.V_2(exitSlide, exitTween), null, null, false, null, 61))), null,
            N0.b_2.c(-1110232616, composerImpl, bj.B_2(2, openMedicalRecords)), composerImpl, 1572918, 18,
        )
        composerImpl.r(true)
    }
    composerImpl.v()?.d = Z_2(openPatientSelection, openMedicalRecords, visible, changed, defaults)
}

fun ButtonContent(
    isLoading: Boolean,
    iconRes: Int?,
    text: String,
    iconSize: Float,
    iconTint: Long,
    composer: o_2,
    changed: Int,
    defaults: Int,
) {
    var loading = isLoading
    var icon = iconRes
    val composerImpl = composer as s_2
    composerImpl.c0(-1966210398)
    val loadingDefault = defaults and 1
    var dirty = if (loadingDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.h(loading)) 4 else 2) or changed
    } else {
        changed
    }
    val iconDefault = defaults and 2
    if (iconDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(icon)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.g(text)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.d(iconSize)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.f(iconTint)) 16384 else 8192)
    }
    if ((dirty and 0xb6db) == 9362 && composerImpl.F()) {
        composerImpl.U()
    } else {
        // Defaults are applied only when the body runs. When defaulted, loading is false and there
        // is no icon.
        if (loadingDefault != 0) {
            loading = false
        }
        if (iconDefault != 0) {
            icon = null
        }
        val modifier = R0.o_2.b
        val verticalPadding = 10f
        val endPadding = 16f
        // The start padding is 12 when an icon is shown and 16 without one; the other sides stay
        // at 10 and 16.
        val paddedModifier = androidx.compose.foundation.layout.a_2.o(
            modifier,
            if (icon == null) 16f else 12f,
            verticalPadding,
            endPadding,
            verticalPadding,
        )
        val centerVertically = R0.b_2.n
        val spacing = h0.o_2.h(8f)
        composerImpl.b0(693286680)
        val rowMeasure = h0.v0_2.b(spacing, centerVertically, composerImpl, 54)
        composerImpl.b0(-1323940314)
        val compositeKey = composerImpl.P
        val localMap = composerImpl.n()
        val nodeFactory = q1.j_2.b
        val content = h0_2.j(paddedModifier)
        if (composerImpl.a !is F0.f_2) {
            F0.e_2.O()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.n0()
        }
        F0.e_2.c0(composerImpl, q1.j_2.g, rowMeasure)
        F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
        val setCompositeKey = q1.j_2.j
        if (composerImpl.O || composerImpl.P() != compositeKey) {
            Qf.o_2.y(compositeKey, composerImpl, compositeKey, setCompositeKey)
        }
        P0_2.x(0, content, G0_2(composerImpl), composerImpl, 2058660585)
        composerImpl.b0(1014234675)
        if (loading) {
            M5_2.a(0.0f, 0, 6, 30, 0L, 0L, composerImpl, androidx.compose.foundation.layout.d_2.q(modifier, endPadding))
        }
        composerImpl.r(false)
        composerImpl.b0(1014239154)
        if (icon != null) {
            val iconValue: Int = icon
            val iconModifier = androidx.compose.foundation.layout.d_2.q(modifier, iconSize)
            // Shifting by 3 moves every slot down by one. The icon bits go from 0x70 to 0xe, and
            // the iconTint bits go from 0xe000 to 0x1c00. Those are the first and fourth slots of
            // p_2.g, where iconValue and iconTint sit.
            val shifted = dirty shr 3
            p_2.g(
                iconValue, "", iconModifier, iconTint, 0.0f, composerImpl,
                (shifted and 0xe) or 0x30 or (shifted and 0x1c00), 16,
            )
        }
        composerImpl.r(false)
        // The text bits sit at 0x380, so shifting by 6 and masking with 0xe puts them in the slot
        // of C8.b's first argument.
        C8.b(
            text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, on.b_2.e, composerImpl,
            (dirty shr 6) and 0xe, 3120, 55294,
        )
        P0_2.z(composerImpl, false, true, false, false)
    }
    composerImpl.v()?.d = qn.b_2(loading, icon, text, iconSize, iconTint, changed, defaults)
}

fun AppButton(
    modifier: r_2?,
    type: qn.e_2?,
    text: String,
    isLoading: Boolean,
    onClick: () -> Unit,
    enabled: Boolean,
    iconSize: Float,
    iconRes: Int?,
    iconTint: Long,
    composer: o_2,
    changed: Int,
    defaults: Int,
) {
    var currentType = type
    var loading = isLoading
    var isEnabled = enabled
    var size = iconSize
    var icon = iconRes
    var tint = iconTint
    val composerImpl = composer as s_2
    composerImpl.c0(-1431623627)
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        changed or (if (composerImpl.g(modifier)) 4 else 2)
    } else {
        changed
    }
    val typeDefault = defaults and 2
    if (typeDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(type)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.g(text)) 256 else 128)
    }
    val loadingDefault = defaults and 8
    if (loadingDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.h(loading)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 16384 else 8192)
    }
    val enabledDefault = defaults and 0x20
    if (enabledDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.h(isEnabled)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 1572864
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composerImpl.g(null)) 1048576 else 524288)
    }
    val sizeDefault = defaults and 0x80
    if (sizeDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composerImpl.d(size)) 8388608 else 4194304)
    }
    val iconDefault = defaults and 0x100
    if (iconDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composerImpl.g(icon)) 67108864 else 33554432)
    }
    // The tint slot is checked only when defaults bit 0x200 is clear. A defaulted tint always gets
    // 268435456, the "different" marking.
    if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if ((defaults and 0x200) == 0 && composerImpl.f(tint)) 536870912 else 268435456)
    }
    val resolvedModifier: r_2?
    if ((dirty and 0x5b6db6db) == 306783378 && composerImpl.F()) {
        composerImpl.U()
        resolvedModifier = modifier
    } else {
        composerImpl.W()
        if ((changed and 1) != 0 && !composerImpl.D()) {
            composerImpl.U()
            if ((defaults and 0x200) != 0) {
                // With tint left to its default, its 0x70000000 bits are cleared so tint is
                // treated as uncertain rather than as same or changed.
                dirty = dirty and 0x8fffffff.toInt()
            }
            resolvedModifier = modifier
        } else {
            resolvedModifier = if (modifierDefault != 0) R0.o_2.b else modifier
            if (typeDefault != 0) {
                currentType = qn.e_2.FILLED
            }
            if (loadingDefault != 0) {
                loading = false
            }
            if (enabledDefault != 0) {
                isEnabled = true
            }
            if (sizeDefault != 0) {
                size = 14f
            }
            if (iconDefault != 0) {
                icon = null
            }
            if ((defaults and 0x200) != 0) {
                tint = nn.a_2.d
                dirty = dirty and 0x8fffffff.toInt()
            }
        }
        composerImpl.s()
        val switchMap = qn.d_2.`$SwitchMap$qn$e_2`
        val baseColors: H0_2
        // When the type is passed in rather than defaulted, a null value fails here. Ordinals
        // missing from the switch map fall to the throwing else branch.
        when (switchMap[currentType!!.ordinal]) {
            1 -> {
                composerImpl.b0(526035943)
                baseColors = I0_2.a(nn.a_2.j, nn.a_2.a, nn.a_2.c, nn.a_2.e, composerImpl, 0)
                composerImpl.r(false)
            }
            2 -> {
                composerImpl.b0(526325669)
                val transparent = Y0.w_2.h
                composerImpl.b0(-1778526249)
                baseColors = I0_2.e(composerImpl.l(z1_2.a) as w1_2).a(transparent, nn.a_2.j, transparent, nn.a_2.e)
                composerImpl.r(false)
                composerImpl.r(false)
            }
            3 -> {
                composerImpl.b0(526613225)
                val transparent = Y0.w_2.h
                baseColors = I0_2.g(transparent, nn.a_2.j, transparent, nn.a_2.e, composerImpl, 0)
                composerImpl.r(false)
            }
            4 -> {
                composerImpl.b0(526901153)
                val transparent = Y0.w_2.h
                composerImpl.b0(1507908383)
                baseColors = I0_2.c(composerImpl.l(z1_2.a) as w1_2).a(transparent, nn.a_2.j, nn.a_2.c, nn.a_2.e)
                composerImpl.r(false)
                composerImpl.r(false)
            }
            5 -> {
                composerImpl.b0(527194227)
                composerImpl.b0(1670757653)
                baseColors = I0_2.d(composerImpl.l(z1_2.a) as w1_2).a(nn.a_2.i, nn.a_2.g, nn.a_2.c, nn.a_2.e)
                composerImpl.r(false)
                composerImpl.r(false)
            }
            else -> {
                composerImpl.b0(1818083397)
                composerImpl.r(false)
                throw Aa.V_2(26, '\u0000')
            }
        }
        // The four colors are read from baseColors and passed back to its a, in the same order.
        val colors = baseColors.a(baseColors.a, baseColors.b, baseColors.c, baseColors.d)
        // Disabled buttons draw their content with colors.d instead of colors.b.
        val contentColor = if (isEnabled) colors.b else colors.d
        // buttonFlags repacks this call's three-bit parameter slots into the order the f4_2 calls
        // below take. (dirty shr 12) and 0xe moves onClick from 0xe000 down to the first slot.
        // (dirty shl 3) and 0x70 moves modifier from the first slot to the second. (dirty shr 9)
        // and 0x380 moves enabled from 0x70000 to the third. This matches their argument order
        // onClick, resolvedModifier, isEnabled.
        val buttonFlags = ((dirty shr 12) and 0xe) or 0x30c00000 or ((dirty shl 3) and 0x70) or ((dirty shr 9) and 0x380)
        when (switchMap[currentType.ordinal]) {
            1 -> {
                composerImpl.b0(1818153944)
                val noPadding = 0f
                f4_2.c(
                    onClick, resolvedModifier, isEnabled, null, colors, null, null,
                    r0_2(noPadding, noPadding, noPadding, noPadding), null,
                    N0.b_2.b(-1619528803, composerImpl, qn.c_2(loading, icon, text, size, contentColor, 0)),
                    composerImpl, buttonFlags, 360,
                )
                composerImpl.r(false)
            }
            2 -> {
                composerImpl.b0(528661643)
                val noPadding = 0f
                val padding = r0_2(noPadding, noPadding, noPadding, noPadding)
                f4_2.u(
                    onClick, resolvedModifier, isEnabled, null, colors, null, f6.e_2.c(tint, 1f), padding, null,
                    N0.b_2.b(-1140994808, composerImpl, qn.c_2(loading, icon, text, size, contentColor, 1)),
                    composerImpl, buttonFlags, 296,
                )
                composerImpl.r(false)
            }
            3 -> {
                composerImpl.b0(1818185660)
                val noPadding = 0f
                f4_2.A(
                    onClick, resolvedModifier, isEnabled, null, colors, null, null,
                    r0_2(noPadding, noPadding, noPadding, noPadding), null,
                    N0.b_2.b(1443092210, composerImpl, qn.c_2(loading, icon, text, size, contentColor, 2)),
                    composerImpl, buttonFlags, 360,
                )
                composerImpl.r(false)
            }
            4 -> {
                composerImpl.b0(1818200704)
                val noPadding = 0f
                f4_2.i(
                    onClick, resolvedModifier, isEnabled, null, colors, null, null,
                    r0_2(noPadding, noPadding, noPadding, noPadding), null,
                    N0.b_2.b(-1101655026, composerImpl, qn.c_2(loading, icon, text, size, contentColor, 3)),
                    composerImpl, buttonFlags, 360,
                )
                composerImpl.r(false)
            }
            5 -> {
                composerImpl.b0(1818215779)
                val noPadding = 0f
                f4_2.m(
                    onClick, resolvedModifier, isEnabled, null, colors, null, null,
                    r0_2(noPadding, noPadding, noPadding, noPadding), null,
                    N0.b_2.b(-2031969403, composerImpl, qn.c_2(loading, icon, text, size, contentColor, 4)),
                    composerImpl, buttonFlags, 360,
                )
                composerImpl.r(false)
            }
            else -> {
                composerImpl.b0(1818154343)
                composerImpl.r(false)
                throw Aa.V_2(26, '\u0000')
            }
        }
    }
    composerImpl.v()?.d = qn.a_2(
        resolvedModifier, currentType, text, loading, onClick, isEnabled, size, icon, tint, changed, defaults,
    )
}

fun RecordTabRow(pagerState: ca.u_2, titles: List<String>, onTabSelected: (Int) -> Unit, composer: o_2, changed: Int) {
    val composerImpl = composer as s_2
    composerImpl.c0(1550542835)
    val density = composerImpl.l(r1.i0_2.f) as N1.b_2
    composerImpl.a0(666838904)
    var cached = composerImpl.P()
    if (cached === F0.n_2.a) {
        // The width list is built once, with one zero entry per title at that moment. A later
        // change in the number of titles does not resize it.
        val widths = P0.s_2()
        cached = widths
        val size = titles.size
        for (index in 0 until size) {
            widths.add(N1.e_2(0f))
        }
        composerImpl.k0(cached)
    }
    val tabWidths = cached as P0.s_2
    composerImpl.r(false)
    // Each tab gets an equal share of the screen width, for example 360dp over 2 titles gives
    // 180dp. An empty list divides by zero in Float and gives Infinity rather than throwing.
    val tabWidth = (composerImpl.l(LocalConfiguration) as Configuration).screenWidthDp.toFloat() /
        titles.size
    val modifier = androidx.compose.foundation.layout.d_2.e(R0.o_2.b, 1.0f)
    c8_2.a(
        pagerState.l(), modifier, nn.a_2.a, nn.a_2.g, 0,
        N0.b_2.c(451273939, composerImpl, Fh.m_2(21, pagerState, tabWidths)), null,
        N0.b_2.c(321263315, composerImpl, a0_2(titles, tabWidth, pagerState, onTabSelected, density, tabWidths)),
        composerImpl, 12804144, 64,
    )
    composerImpl.v()?.d = E(pagerState, titles, onTabSelected, changed, 10)
}

fun ObvoLioScreen(
    viewModel: n0_2?,
    userViewModel: Vk.A_2,
    obvoLioScreenViewModel: xj.i_2,
    onAvatarClick: () -> Unit,
    onRecordClick: ((Any?) -> Unit)?,
    onNavigate: ((Any?) -> Unit)?,
    composer: o_2,
    changed: Int,
    defaults: Int,
) {
    var recordClick = onRecordClick
    var navigate = onNavigate
    val composerImpl = composer as s_2
    composerImpl.c0(33720687)
    val viewModelDefault = defaults and 1
    var dirty = if (viewModelDefault != 0) changed or 2 else changed
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(userViewModel)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.g(obvoLioScreenViewModel)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.i(onAvatarClick)) 2048 else 1024)
    }
    val recordClickDefault = defaults and 0x10
    if (recordClickDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.i(onRecordClick)) 16384 else 8192)
    }
    val navigateDefault = defaults and 0x20
    if (navigateDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.i(onNavigate)) 131072 else 65536)
    }
    val resolvedViewModel: n0_2?
    if (viewModelDefault == 1 && (dirty and 0x5b6db) == 74898 && composerImpl.F()) {
        composerImpl.U()
        resolvedViewModel = viewModel
    } else {
        composerImpl.W()
        if ((changed and 1) != 0 && !composerImpl.D()) {
            composerImpl.U()
            resolvedViewModel = viewModel
        } else {
            if (viewModelDefault != 0) {
                composerImpl.b0(-550968255)
                // A defaulted view model needs a ViewModelStoreOwner in scope; without one,
                // composition fails here.
                val owner = E3.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = M6.f_2.C(owner, composerImpl)
                composerImpl.b0(564614654)
                val created = getViewModelByClass(n0_2::class.java, owner, factory, composerImpl)
                composerImpl.r(false)
                composerImpl.r(false)
                resolvedViewModel = created as n0_2
            } else {
                resolvedViewModel = viewModel
            }
            if (recordClickDefault != 0) {
                recordClick = ii.y_2(6)
            }
            if (navigateDefault != 0) {
                navigate = ii.y_2(8)
            }
        }
        composerImpl.s()
        // From here on, the screen requires a view model, either passed in or created above.
        val screenViewModel = resolvedViewModel!!
        val userState = F0.e_2.z(userViewModel.p, composerImpl, 8)
        composerImpl.a0(-1571687512)
        var userHolder = composerImpl.P()
        val empty = F0.n_2.a
        val policy = Y_2.i
        if (userHolder === empty) {
            // The current user is read once, when the slot is first filled, and held in state
            // after that.
            userHolder = F0.e_2.T(Ek.d_2.a(), policy)
            composerImpl.k0(userHolder)
        }
        val currentUser = userHolder as d0_2
        composerImpl.r(false)
        val localContext = LocalContext
        val context = composerImpl.l(localContext) as Context
        val userStateValue = userState.value as K_2
        F0.e_2.g(composerImpl, ij.t_2(context, userState, currentUser, screenViewModel, null), userStateValue)
        composerImpl.b0(923020361)
        val permissionResultHandler = da.b_2.d
        composerImpl.b0(1424240517)
        val permissionContext = composerImpl.l(localContext) as Context
        composerImpl.b0(1157296644)
        val permissionChanged = composerImpl.g("android.permission.CAMERA")
        var permissionHolder = composerImpl.P()
        // The permission holder is rebuilt only when the key changes or its slot is empty. The key
        // is a constant, so in practice it is built on the first pass.
        if (permissionChanged || permissionHolder === empty) {
            // Walk the wrapper chain until the hosting Activity is found
            var current: Context = permissionContext
            // The loop follows baseContext until it reaches an Activity. A Context that is not a
            // ContextWrapper ends the search with an exception, so this must run inside an
            // Activity.
            while (true) {
                if (current !is ContextWrapper) {
                    throw IllegalStateException("Permissions should be called in the context of an Activity")
                }
                if (current is Activity) {
                    // The holder keeps both the original context and the Activity found.
                    permissionHolder = da.a_2(permissionContext, current)
                    composerImpl.k0(permissionHolder)
                    break
                }
                current = current.baseContext
            }
        }
        composerImpl.r(false)
        val cameraPermission = permissionHolder as da.a_2
        jg.h_2.t(cameraPermission, null, composerImpl, 0, 2)
        val requestContract = androidx.fragment.app.Y_2(4)
        composerImpl.b0(511388516)
        val resultChanged = composerImpl.g(cameraPermission) or composerImpl.g(permissionResultHandler)
        var resultHolder = composerImpl.P()
        if (resultChanged || resultHolder === empty) {
            resultHolder = Ze.g_2(14, cameraPermission, permissionResultHandler)
            composerImpl.k0(resultHolder)
        }
        composerImpl.r(false)
        val permissionLauncher = f6.f_2.F(requestContract, resultHolder as (Any?) -> Unit, composerImpl)
        F0.e_2.d(cameraPermission, permissionLauncher, Ze.g_2(13, cameraPermission, permissionLauncher), composerImpl)
        composerImpl.r(false)
        composerImpl.r(false)
        val obvoLioState = F0.e_2.z(obvoLioScreenViewModel.c, composerImpl, 8)
        composerImpl.a0(-1571654457)
        var pendingHolder = composerImpl.P()
        if (pendingHolder === empty) {
            pendingHolder = F0.e_2.T(null, policy)
            composerImpl.k0(pendingHolder)
        }
        val pendingAction = pendingHolder as d0_2
        composerImpl.r(false)
        val permissionStatus = cameraPermission.d.value as da.e_2
        composerImpl.a0(-1571650692)
        val statusChanged = composerImpl.g(cameraPermission)
        var statusHolder = composerImpl.P()
        if (statusChanged || statusHolder === empty) {
            statusHolder = ij.u_2(cameraPermission, null)
            composerImpl.k0(statusHolder)
        }
        val statusEffect = statusHolder as Function2<Any?, Any?, Any?>
        composerImpl.r(false)
        F0.e_2.g(composerImpl, statusEffect, permissionStatus)
        val recordEvent = screenViewModel.h.value
        F0.e_2.g(composerImpl, v_2(null, context, screenViewModel), recordEvent)
        val messageEvent = screenViewModel.g.value
        F0.e_2.g(composerImpl, ij.w_2(null, context, screenViewModel), messageEvent)
        F0.e_2.g(composerImpl, ij.x_2(context, screenViewModel, pendingAction, null), Unit)
        val shareLauncher = f6.f_2.F(androidx.fragment.app.Y_2(5), Qj.m0_2(context, 3), composerImpl)
        val documentLauncher = f6.f_2.F(i.c_2(5), ij.n_2(context, shareLauncher, 0), composerImpl)
        val captureLauncher = f6.f_2.F(androidx.fragment.app.Y_2(2), ij.n_2(context, shareLauncher, 1), composerImpl)
        val galleryLauncher = f6.f_2.F(androidx.fragment.app.Y_2(6), ij.n_2(context, shareLauncher, 2), composerImpl)
        val uploadLauncher = f6.f_2.F(
            androidx.fragment.app.Y_2(5),
            Fi.Z_2(context, screenViewModel, shareLauncher, 22),
            composerImpl,
        )
        F0.e_2.g(
            composerImpl,
            ij.y_2(screenViewModel, uploadLauncher, documentLauncher, captureLauncher, galleryLauncher, null),
            Unit,
        )
        val scopeHolder = composerImpl.P()
        val coroutineScope = (
            (if (scopeHolder === empty) ds.s_2.g(F0.e_2.E(composerImpl), composerImpl) else scopeHolder) as F0.z_2
            ).d
        val listState = i0.y_2.a(0, 0, 3, composerImpl)
        val sheetState = f4_2.a0(true, composerImpl, 6, 2)
        val hideSheet = ij.l(0, coroutineScope, sheetState)
        val dismissSheet = k0_2(coroutineScope, sheetState, screenViewModel, 29)
        composerImpl.a0(-1571455928)
        var indexHolder = composerImpl.P()
        if (indexHolder === empty) {
            indexHolder = F0.e_2.S(0)
            composerImpl.k0(indexHolder)
        }
        val selectedIndex = indexHolder as F0.i0_2
        composerImpl.r(false)
        F0.e_2.j(ij.m_2(coroutineScope, listState, selectedIndex, 0), composerImpl)
        composerImpl.a0(-1571447607)
        var dialogHolder = composerImpl.P()
        if (dialogHolder === empty) {
            dialogHolder = F0.e_2.T(false, policy)
            composerImpl.k0(dialogHolder)
        }
        val showDialog = dialogHolder as d0_2
        composerImpl.r(false)
        composerImpl.a0(-1571445469)
        // The dialog is composed only while showDialog is true. Its dismiss handler is built once
        // and reused.
        if (showDialog.value as Boolean) {
            val containerColor = Y0.w_2.e
            composerImpl.a0(-1571442589)
            var dismissHolder = composerImpl.P()
            if (dismissHolder === empty) {
                dismissHolder = Fh.i_2(27, showDialog)
                composerImpl.k0(dismissHolder)
            }
            val onDismissDialog = dismissHolder as () -> Unit
            composerImpl.r(false)
            N.a(
                onDismissDialog, N0.b_2.c(1196681282, composerImpl, Fi.l(screenViewModel, context, showDialog, 11)), null,
                N0.b_2.c(1410298368, composerImpl, Gi.F_2(9, showDialog)), null, ij.h_2.c, ij.h_2.d, null,
                containerColor, 0L, 0L, 0L, 0.0f, null, composerImpl, 102435894, 0, 16020,
            )
        }
        composerImpl.r(false)
        composerImpl.a0(-1571413684)
        // The bottom sheet is composed only while screenViewModel.j holds a value.
        if (screenViewModel.j.value as bj.k_2? != null) {
            val sheetColor = sk.a_2.b1
            val cornerRadius = 16f
            val sheetShape = o0.g_2.e(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
            composerImpl.a0(-1571413197)
            val dismissChanged = composerImpl.g(dismissSheet)
            var dismissRequestHolder = composerImpl.P()
            if (dismissChanged || dismissRequestHolder === empty) {
                dismissRequestHolder = Un.w_2(29, dismissSheet)
                composerImpl.k0(dismissRequestHolder)
            }
            val onDismissRequest = dismissRequestHolder as () -> Unit
            composerImpl.r(false)
            f4_2.s(
                onDismissRequest, null, sheetState, 0.0f, sheetShape, sheetColor, 0L, 0.0f, 0L, null, null, null,
                N0.b_2.c(
                    2058155358,
                    composerImpl,
                    Mg.j_2(hideSheet, dismissSheet, screenViewModel, showDialog, coroutineScope, context),
                ),
                composerImpl, 805306368, 384, 3530,
            )
        }
        var snackbarHolder = P0_2.f(-1571321273, composerImpl, false)
        if (snackbarHolder === empty) {
            snackbarHolder = d7_2()
            composerImpl.k0(snackbarHolder)
        }
        val snackbarHostState = snackbarHolder as d7_2
        composerImpl.r(false)
        val recordsValue = screenViewModel.l_3.value
        val recordsState = recordsValue as? jj.y_2
        val records = recordsState?.a
        // Only records in SYNC_FAILED are counted. A state of another type, or a null list, counts
        // as 0.
        val failedCount = if (records != null) {
            (records as Iterable<*>).filter { (it as RecordModel).status == RecordStatus.SYNC_FAILED }.size
        } else {
            0
        }
        // The effect is keyed on the count, so it restarts only when the number of failed records
        // changes, not on every recomposition.
        F0.e_2.g(composerImpl, q_2(failedCount, snackbarHostState, context, null), failedCount)
        a6_2.b(
            null, N0.b_2.c(1797040435, composerImpl, ij.r_2(onAvatarClick, currentUser, obvoLioState, 0)), null,
            N0.b_2.c(-1595006283, composerImpl, Pj.H_2(snackbarHostState, 1)),
            N0.b_2.c(1003937654, composerImpl, bi.g_2(9, hideSheet, screenViewModel)), 0, 0L, 0L, null,
            N0.b_2.c(-1407919554, composerImpl, Bg.q_2(screenViewModel, recordClick, navigate, context, hideSheet, 7)),
            composerImpl, 805334064, 485,
        )
    }
    composerImpl.v()?.d = Rk.e_2(
        resolvedViewModel, userViewModel, obvoLioScreenViewModel, onAvatarClick, recordClick, navigate, changed, defaults,
    )
}

fun SettingsItem(
    iconRes: Int,
    headline: String,
    headlineStyle: z1.O_2,
    subText: String,
    iconSize: Float,
    onClick: (() -> Unit)?,
    showArrow: Boolean?,
    onArrowClick: (() -> Unit)?,
    composer: o_2,
    changed: Int,
    defaults: Int,
) {
    var clickAction = onClick
    var arrowVisible = showArrow
    var arrowAction = onArrowClick
    val composerImpl = composer as s_2
    composerImpl.c0(-291884430)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.e(iconRes)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(headline)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.g(headlineStyle)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.g(subText)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.d(iconSize)) 16384 else 8192)
    }
    val clickDefault = defaults and 0x20
    if (clickDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.i(clickAction)) 131072 else 65536)
    }
    val arrowDefault = defaults and 0x40
    if (arrowDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composerImpl.g(arrowVisible)) 1048576 else 524288)
    }
    val arrowClickDefault = defaults and 0x80
    if (arrowClickDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composerImpl.i(arrowAction)) 8388608 else 4194304)
    }
    if ((dirty and 0x16db6db) == 4793490 && composerImpl.F()) {
        composerImpl.U()
    } else {
        if (clickDefault != 0) {
            clickAction = null
        }
        if (arrowDefault != 0) {
            arrowVisible = false
        }
        if (arrowClickDefault != 0) {
            arrowAction = null
        }
        val screenWidth = (composerImpl.l(LocalConfiguration) as Configuration).screenWidthDp.toFloat()
        composerImpl.l(LocalContext) as Context
        val modifier = R0.o_2.b
        val clickEnabled = clickAction != null
        composerImpl.a0(-1959189096)
        // The click handler is rebuilt when the onClick slot reads 131072, meaning it changed, or
        // when its slot is empty.
        val clickChanged = (dirty and 0x70000) == 131072
        var clickHolder = composerImpl.P()
        val empty = F0.n_2.a
        if (clickChanged || clickHolder === empty) {
            clickHolder = app.ui6.C_2(17, clickAction)
            composerImpl.k0(clickHolder)
        }
        val clickHandler = clickHolder as () -> Unit
        composerImpl.r(false)
        val clickableModifier = androidx.compose.foundation.a_2.g(modifier, clickEnabled, null, clickHandler, 6)
        val startPadding = 16f
        // The end padding is 0 when the arrow is shown and 8 otherwise; only true shows the arrow,
        // and null counts as hidden.
        val endPadding = if (arrowVisible == true) 0f else 8f
        val verticalPadding = 12f
        val paddedModifier = androidx.compose.foundation.layout.a_2.o(
            clickableModifier, startPadding, verticalPadding, endPadding, verticalPadding,
        )
        val arrangement = h0.o_2.e
        val centerVertically = R0.b_2.m
        val rowMeasure = h0.v0_2.b(arrangement, centerVertically, composerImpl, 54)
        val rowKey = composerImpl.P
        val rowLocals = composerImpl.n()
        val rowModifier = R0.a_2.d(composerImpl, paddedModifier)
        val nodeFactory = q1.j_2.b
        val validApplier = composerImpl.a is F0.f_2
        if (!validApplier) {
            F0.e_2.O()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.n0()
        }
        val setMeasurePolicy = q1.j_2.g
        F0.e_2.c0(composerImpl, setMeasurePolicy, rowMeasure)
        val setLocals = q1.j_2.f
        F0.e_2.c0(composerImpl, setLocals, rowLocals)
        val setCompositeKey = q1.j_2.j
        if (composerImpl.O || composerImpl.P() != rowKey) {
            Qf.o_2.y(rowKey, composerImpl, rowKey, setCompositeKey)
        }
        val setModifier = q1.j_2.d
        F0.e_2.c0(composerImpl, setModifier, rowModifier)
        val iconPainter = f6.f_2.B(iconRes, composerImpl, dirty and 0xe)
        val iconColor = sk.a_2.O1
        J3_2.a(
            iconPainter,
            null,
            androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.layout.d_2.q(modifier, iconSize), 0.0f, 2f, 0.0f, 0.0f, 13,
            ),
            iconColor,
            composerImpl,
            56,
            0,
        )
        h0.f_2.b(composerImpl, androidx.compose.foundation.layout.d_2.u(modifier, startPadding))
        // The text column takes 70% of the screen width, for example 252dp on a 360dp screen.
        val textColumnWidth = androidx.compose.foundation.layout.d_2.u(modifier, screenWidth * 0.7f)
        val columnMeasure = h0.w_2.a(h0.o_2.c, R0.b_2.p, composerImpl, 0)
        val columnKey = composerImpl.P
        val columnLocals = composerImpl.n()
        val columnModifier = R0.a_2.d(composerImpl, textColumnWidth)
        if (!validApplier) {
            F0.e_2.O()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.n0()
        }
        F0.e_2.c0(composerImpl, setMeasurePolicy, columnMeasure)
        F0.e_2.c0(composerImpl, setLocals, columnLocals)
        if (composerImpl.O || composerImpl.P() != columnKey) {
            Qf.o_2.y(columnKey, composerImpl, columnKey, setCompositeKey)
        }
        F0.e_2.c0(composerImpl, setModifier, columnModifier)
        C8.b(
            headline, null, sk.a_2.P1, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle,
            composerImpl, (dirty shr 3) and 0xe, (dirty shl 12) and 0x380000, 65530,
        )
        h0.f_2.b(composerImpl, androidx.compose.foundation.layout.d_2.g(modifier, 4f))
        // The subText bits sit at 0x1c00; shifting by 9 puts them in the first slot, where subText
        // is passed.
        C8.b(
            subText, null, iconColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, vk.b_2.h,
            composerImpl, (dirty shr 9) and 0xe, 0, 65530,
        )
        composerImpl.r(true)
        composerImpl.a0(958084808)
        if (arrowVisible == true) {
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException(ds.s_2.n("invalid weight ", 1.0f, "; must be greater than zero"))
            }
            h0.f_2.b(composerImpl, LayoutWeightElement(Dt.g_2.t(1.0f, Float.MAX_VALUE), true))
            composerImpl.a0(958088481)
            // The arrow handler follows the same rule, with the arrowAction slot at 0x1c00000.
            val arrowChanged = (dirty and 0x1c00000) == 8388608
            var arrowHolder = composerImpl.P()
            if (arrowChanged || arrowHolder === empty) {
                arrowHolder = app.ui6.C_2(18, arrowAction)
                composerImpl.k0(arrowHolder)
            }
            val arrowHandler = arrowHolder as () -> Unit
            composerImpl.r(false)
            f4_2.p(arrowHandler, VerticalAlignElement(centerVertically), false, null, null, u9.o_2.a, composerImpl, 196608, 28)
        }
        composerImpl.r(false)
        composerImpl.r(true)
    }
    composerImpl.v()?.d = u9.x_2(
        iconRes, headline, headlineStyle, subText, iconSize, clickAction, arrowVisible, arrowAction, changed, defaults,
    )
}

fun CertificateCard(modifier: r_2, composer: o_2, changed: Int) {
    val composerImpl = composer as s_2
    composerImpl.c0(-1333083546)
    val dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composerImpl.F()) {
        composerImpl.U()
    } else {
        composerImpl.b0(-550968255)
        val owner = E3.b_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = M6.f_2.C(owner, composerImpl)
        composerImpl.b0(564614654)
        val certificateViewModel = getViewModelByClass(Cg.c_2::class.java, owner, factory, composerImpl)
        composerImpl.r(false)
        composerImpl.r(false)
        val certificateState = F0.e_2.z((certificateViewModel as Cg.c_2).d, composerImpl, 8)
        val context = composerImpl.l(LocalContext) as Context
        val columnMeasure = h0.w_2.a(h0.o_2.c, R0.b_2.p, composerImpl, 6)
        val columnKey = composerImpl.P
        val columnLocals = composerImpl.n()
        val columnModifier = R0.a_2.d(composerImpl, modifier)
        val nodeFactory = q1.j_2.b
        val validApplier = composerImpl.a is F0.f_2
        if (!validApplier) {
            F0.e_2.O()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.n0()
        }
        val setMeasurePolicy = q1.j_2.g
        F0.e_2.c0(composerImpl, setMeasurePolicy, columnMeasure)
        val setLocals = q1.j_2.f
        F0.e_2.c0(composerImpl, setLocals, columnLocals)
        val setCompositeKey = q1.j_2.j
        if (composerImpl.O || composerImpl.P() != columnKey) {
            Qf.o_2.y(columnKey, composerImpl, columnKey, setCompositeKey)
        }
        val setModifier = q1.j_2.d
        F0.e_2.c0(composerImpl, setModifier, columnModifier)
        val baseModifier = R0.o_2.b
        val spacing = 16f
        h0.f_2.b(composerImpl, androidx.compose.foundation.layout.d_2.g(baseModifier, spacing))
        val titleStyle = vk.b_2.z
        val titleColor = sk.a_2.p0
        C8.b(
            "Certificate", androidx.compose.foundation.layout.a_2.n(baseModifier, spacing, 0.0f, 2), titleColor, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 54, 0, 65528,
        )
        val cardModifier = M6.b_2.S(
            androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f), spacing),
            o0.g_2.c(spacing),
        )
        val cardShape = o0.g_2.c(spacing)
        val borderColor = sk.a_2.M0
        val clickableCard = androidx.compose.foundation.a_2.g(
            androidx.compose.foundation.a_2.b(v0_2.x(cardModifier, 1f, borderColor, cardShape), sk.a_2.b1, Q_2.a),
            false,
            null,
            Bg.h_2(4, context, certificateState),
            7,
        )
        val boxMeasure = h0.t_2.e(R0.b_2.d, false)
        val boxKey = composerImpl.P
        val boxLocals = composerImpl.n()
        val boxModifier = R0.a_2.d(composerImpl, clickableCard)
        if (!validApplier) {
            F0.e_2.O()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.n0()
        }
        F0.e_2.c0(composerImpl, setMeasurePolicy, boxMeasure)
        F0.e_2.c0(composerImpl, setLocals, boxLocals)
        if (composerImpl.O || composerImpl.P() != boxKey) {
            Qf.o_2.y(boxKey, composerImpl, boxKey, setCompositeKey)
        }
        F0.e_2.c0(composerImpl, setModifier, boxModifier)
        val rowPadding = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
            spacing,
        )
        val centerVertically = R0.b_2.n
        val rowMeasure = h0.v0_2.b(h0.o_2.g, centerVertically, composerImpl, 54)
        val rowKey = composerImpl.P
        val rowLocals = composerImpl.n()
        val rowModifier = R0.a_2.d(composerImpl, rowPadding)
        if (!validApplier) {
            F0.e_2.O()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.n0()
        }
        F0.e_2.c0(composerImpl, setMeasurePolicy, rowMeasure)
        F0.e_2.c0(composerImpl, setLocals, rowLocals)
        if (composerImpl.O || composerImpl.P() != rowKey) {
            Qf.o_2.y(rowKey, composerImpl, rowKey, setCompositeKey)
        }
        F0.e_2.c0(composerImpl, setModifier, rowModifier)
        if (!(0.7f > 0.0)) {
            throw IllegalArgumentException(ds.s_2.n("invalid weight ", 0.7f, "; must be greater than zero"))
        }
        val weightElement = LayoutWeightElement(Dt.g_2.t(0.7f, Float.MAX_VALUE), true)
        val innerRowMeasure = h0.v0_2.b(h0.o_2.a, centerVertically, composerImpl, 48)
        val innerRowKey = composerImpl.P
        val innerRowLocals = composerImpl.n()
        val innerRowModifier = R0.a_2.d(composerImpl, weightElement)
        if (!validApplier) {
            F0.e_2.O()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.n0()
        }
        F0.e_2.c0(composerImpl, setMeasurePolicy, innerRowMeasure)
        F0.e_2.c0(composerImpl, setLocals, innerRowLocals)
        if (composerImpl.O || composerImpl.P() != innerRowKey) {
            Qf.o_2.y(innerRowKey, composerImpl, innerRowKey, setCompositeKey)
        }
        F0.e_2.c0(composerImpl, setModifier, innerRowModifier)
        val iconModifier = androidx.compose.foundation.layout.d_2.u(
            androidx.compose.foundation.layout.d_2.g(baseModifier, 64f),
            60f,
        )
        // The state is read twice, once for the icon and once for the name. A null document gives
        // a null icon and an empty name.
        val document = (certificateState.value as gl.i_2).invoke() as zg.d_2?
        val documentInfo = document?.b
        val iconUrl = documentInfo?.a
        N7.r_2.a(iconUrl, "document icon", iconModifier, null, null, null, null, 0.0f, null, 0, composerImpl, 432, 1016)
        h0.f_2.b(composerImpl, androidx.compose.foundation.layout.d_2.u(baseModifier, spacing))
        val documentForName = (certificateState.value as gl.i_2).invoke() as zg.d_2?
        val documentName = documentForName?.b?.b
        val name = documentName ?: ""
        C8.b(
            name, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, vk.b_2.A,
            composerImpl, 0, 0, 65530,
        )
        composerImpl.r(true)
        C7_2.a(null, o0.g_2.c(8f), borderColor, 0L, 0.0f, 0.0f, null, Bg.b_2.a, composerImpl, 12582912, 121)
        Aa.c_2.x(composerImpl, true, true, true)
    }
    composerImpl.v()?.d = Bg.A_2(modifier, changed, 0)
}

fun seededRandom(seed: Long): Rp.e_2 {
    val low = seed.toInt()
    // The seed is split into its two halves. For example, 0x0000000100000002 gives low 2 and high
    // 1.
    val high = (seed shr 32).toInt()
    val inverted = low.inv()
    val random = Rp.e_2()
    random.f = low
    random.g = high
    random.h = 0
    random.i = 0
    random.j = inverted
    // The last state word mixes both halves, so seeds that differ only in high still start apart.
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

fun RecordTabs(pagerState: ca.u_2, onTabSelected: (Int) -> Unit, composer: o_2, changed: Int) {
    val composerImpl = composer as s_2
    composerImpl.c0(2104509865)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.g(pagerState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(onTabSelected)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composerImpl.F()) {
        composerImpl.U()
    } else {
        val rowSize = androidx.compose.foundation.layout.d_2.g(
            androidx.compose.foundation.layout.d_2.e(R0.o_2.b, 1.0f),
            48f,
        )
        val rowMeasure = h0.v0_2.b(h0.o_2.a, R0.b_2.m, composerImpl, 0)
        val compositeKey = composerImpl.P
        val localMap = composerImpl.n()
        val rowModifier = R0.a_2.d(composerImpl, rowSize)
        val nodeFactory = q1.j_2.b
        if (composerImpl.a !is F0.f_2) {
            F0.e_2.O()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.n0()
        }
        F0.e_2.c0(composerImpl, q1.j_2.g, rowMeasure)
        F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
        val setCompositeKey = q1.j_2.j
        if (composerImpl.O || composerImpl.P() != compositeKey) {
            Qf.o_2.y(compositeKey, composerImpl, compositeKey, setCompositeKey)
        }
        F0.e_2.c0(composerImpl, q1.j_2.d, rowModifier)
        RecordTabRow(
            pagerState,
            listOf("Smart Report", "Original Record"),
            onTabSelected,
            composerImpl,
            ((dirty shl 3) and 0x380) or (0x30 or (dirty and 0xe)),
        )
        composerImpl.r(true)
    }
    composerImpl.v()?.d = Rj.r_2(pagerState, onTabSelected, changed, 22)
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

fun emptyRangeMessage(from: Number, until: Number): String {
    return "Random range is empty: [$from, $until)."
}

fun assertMainThread() {
    M_2.t("Not in application's main thread", isMainThread())
}

fun checkComponentResult(value: Any?) {
    // A null result is rejected here, with a message naming the kind of method that produced it.
    if (value == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable component method")
    }
}

fun checkProvidesResult(value: Any?) {
    if (value == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

fun checkState(condition: Boolean, format: String, vararg args: Any?) {
    if (!condition) {
        // The message is formatted only when the check fails.
        throw IllegalStateException(String.format(format, *args))
    }
}

fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
        }
    }
}

fun containsPoint(rect: X0.c_2, x: Float, y: Float): Boolean {
    // All four comparisons are inclusive, so x equal to rect.a or rect.c, or y equal to rect.b or
    // rect.d, counts as inside.
    return x <= rect.c && rect.a <= x && y <= rect.d && rect.b <= y
}

fun toLongArray(value: Serializable?): LongArray? {
    // An IntArray is widened into a new LongArray. A LongArray is returned as the same instance,
    // not copied. Anything else, including null, gives null.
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

@Throws(IOException::class)
fun copyExactly(input: Q2.b_2, output: OutputStream, length: Int) {
    var remaining = length
    val buffer = ByteArray(8192)
    // A length of zero or less copies nothing.
    while (remaining > 0) {
        val chunk = Math.min(remaining, 8192)
        val read = input.read(buffer, 0, chunk)
        // Any read returning fewer bytes than asked for fails the whole copy. Chunks copied before
        // that are already written to the output. For example, a length of 20000 reads 8192, 8192,
        // then 3616.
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
        val read = input.read(buffer)
        // The loop copies until end of stream; the output is neither flushed nor closed.
        if (read == -1) {
            return
        }
        output.write(buffer, 0, read)
    }
}

fun createFailure(exception: Throwable): yp.o_2 {
    return yp.o_2(exception)
}

fun rememberFabElevation(composer: o_2): s0_2 {
    val composerImpl = composer as s_2
    composerImpl.b0(380403812)
    // The elevations are 6 at rest, 12 pressed, and 8 when focused or hovered.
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
    // The four elevations are the keys; since they are constants, the s0_2 is built once and
    // reused.
    for (index in 0 until 4) {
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
