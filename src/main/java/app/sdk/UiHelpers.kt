package app.sdk

import D0.C7_2
import D0.C8
import D0.J3_2
import D0.L5_2
import D0.V6_2
import D0.W1_2
import D0.f4_2
import D0.k1_2
import F0.a1_2
import androidx.compose.runtime.State as b1_2
import androidx.compose.runtime.ScopeUpdateScope as v0_2
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.Matrix
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Trace
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalView
import b0.F0_2
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.TextModel
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import h0.x0
import app.assessment.ui2.B0_2
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.RoundingMode
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Callable
import app.core.helpers.P0_2
import v0.C2_2
import v0.X0_2
import kotlin.coroutines.CoroutineContext

@JvmField
var imageVectorCache: e1.f_2? = null

@JvmField
var traceTag: Long = 0L

@JvmField
var isTagEnabledMethod: Method? = null

@JvmField
var arrowBackVector: e1.f_2? = null

fun arrowBackIcon(): e1.f_2 {
    // The vector is built on the first call and the same instance is returned afterwards.
    val cached = arrowBackVector
    if (cached != null) {
        return cached
    }
    val builder = e1.e_2("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = Y0.a0_2(Y0.w_2.b)
    val path = a1_2(2)
    path.i(20.0f, 11.0f)
    path.e(7.83f)
    path.h(5.59f, -5.59f)
    path.g(12.0f, 4.0f)
    path.h(-8.0f, 8.0f)
    path.h(8.0f, 8.0f)
    path.h(1.41f, -1.41f)
    path.g(7.83f, 13.0f)
    path.e(20.0f)
    path.m(-2.0f)
    path.b()
    e1.e_2.a(builder, path.e, fill)
    val vector = builder.b()
    arrowBackVector = vector
    return vector
}

fun findContextElementValue(context: CoroutineContext): D7.d_2? {
    // A context without a D7.f_2 element yields null.
    val element = context.get(D7.f_2.e) as D7.f_2?
    return element?.d
}

fun getOrCreateDatabaseWrapper(refHolder: com.highsoft.highcharts.core.m_2, sqLiteDatabase: SQLiteDatabase): j5.b_2 {
    var wrapper = refHolder.e as j5.b_2?
    if (wrapper == null || wrapper.d != sqLiteDatabase) {
        wrapper = j5.b_2(sqLiteDatabase)
        refHolder.e = wrapper
    }
    return wrapper
}

fun isTraceEnabled(): Boolean {
    try {
        // When isTagEnabledMethod is null, the plain Trace.isEnabled call is tried first. On
        // platforms without it, the NoSuchMethodError or NoClassDefFoundError is swallowed and the
        // reflective path below takes over.
        if (isTagEnabledMethod == null) {
            return Trace.isEnabled()
        }
    } catch (e: NoSuchMethodError) {
    } catch (e: NoClassDefFoundError) {
    }
    return try {
        // The field and method are looked up once, and they stay cached in the top-level vars.
        // Once set, every later call goes straight to the reflective invoke and never retries
        // Trace.isEnabled.
        if (isTagEnabledMethod == null) {
            traceTag = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
        }
        isTagEnabledMethod!!.invoke(null, traceTag) as Boolean
    } catch (e: Exception) {
        // An exception thrown inside isTagEnabled itself propagates, unwrapped if it is a
        // RuntimeException. Failures in the lookup itself are only logged, and the call then
        // reports tracing as off.
        if (e is InvocationTargetException) {
            val cause = e.cause
            if (cause is RuntimeException) throw cause
            throw RuntimeException(cause)
        }
        Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
        false
    }
}

// True when neither of the two packed floats is infinite or NaN.
fun areBothFinite(packed: Long): Boolean {
    // Each half keeps only its eight exponent bits, and the xor with all-ones exponents leaves a
    // half at zero exactly when its exponent was all ones, which is the infinity or NaN case. For
    // 1.0f (0x3f800000) the half becomes 0x40000000, and for an infinite half it becomes 0.
    val masked = (packed and 0x7f8000007f800000L) xor 0x7f8000007f800000L
    // This is the zero-lane test on two 32-bit lanes. Subtracting 0x0000000100000001 and masking
    // with the inverted value and both lane sign bits gives a nonzero result exactly when some
    // half is zero, so the function returns true only when neither half is zero.
    return (masked.inv() and (masked - 4294967297L) and (Long.MIN_VALUE or 0x80000000L)) == 0L
}

fun isNetworkConnected(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // On Q and later, only Wi-Fi, Ethernet and cellular transports count. An active network
        // without any of them reports false, as does having no active network at all.
        val nc = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
            nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
    @Suppress("DEPRECATION")
    if (cm.activeNetworkInfo != null) {
        @Suppress("DEPRECATION")
        val ni = cm.activeNetworkInfo!!
        @Suppress("DEPRECATION")
        if (ni.isConnectedOrConnecting) {
            return true
        }
    }
    return false
}

// 9205357640488583168 is the packed "unspecified" sentinel (two NaN halves).
fun isSpecifiedPacked(packed: Long): Boolean {
    // The mask clears the sign bit of both halves, so the sentinel is matched whatever sign its
    // halves carry. The other eight bits of each half must match exactly.
    return (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
}

fun isUnspecifiedPacked(packed: Long): Boolean {
    return (packed and 0x7fffffff7fffffffL) == 9205357640488583168L
}

fun fromScheme(scheme: String): r7.m_2 {
    val map: LinkedHashMap<*, *> = r7.m_2.e
    // The lookup lowercases the scheme, but an unknown scheme is built with its original casing
    // and -1 rather than being added to the map.
    return map[scheme.lowercase()] as r7.m_2? ?: r7.m_2(scheme, -1)
}

fun playTogetherWithMaxDuration(set: AnimatorSet, values: ArrayList<Animator>) {
    val size = values.size
    var maxDuration = 0L
    for (i in 0 until size) {
        val animator = values[i]
        val duration = animator.startDelay + animator.duration
        maxDuration = maxOf(maxDuration, duration)
    }

    // A do-nothing ValueAnimator whose duration is the longest startDelay+duration makes the set
    // last as long as its slowest member. For (delay 100, duration 200) and (delay 0, duration
    // 250), the duration is 300.
    val animator = ValueAnimator.ofInt(0, 0).apply {
        duration = maxDuration
    }
    // The filler is inserted into the caller's list itself, so after the call that list is one
    // element longer.
    values.add(0, animator)
    set.playTogether(values)
}

@Suppress("ReturnCount")
fun resolveThemeAttribute(context: Context, attributeResId: Int): TypedValue? {
    val typedValue = TypedValue()
    val resolved = context.theme.resolveAttribute(attributeResId, typedValue, true)
    return if (resolved) typedValue else null
}

fun resolveBooleanAttribute(context: Context, attributeResId: Int, defaultValue: Boolean): Boolean {
    val resolved = resolveThemeAttribute(context, attributeResId)
    // The default is used both when the attribute is missing from the theme and when it resolves
    // to something other than a boolean.
    return if (resolved != null && resolved.type == TypedValue.TYPE_INT_BOOLEAN) {
        resolved.data != 0
    } else {
        defaultValue
    }
}

fun requireThemeAttribute(context: Context, attributeResId: Int, methodName: String): TypedValue {
    val resolved = resolveThemeAttribute(context, attributeResId)
    // A missing attribute throws IllegalArgumentException, and the message names the calling
    // method and the attribute's resource name.
    requireNotNull(resolved) {
        java.lang.String.format(
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either " +
                    "set the attribute in your theme or update your theme to inherit from " +
                    "Theme.MaterialComponents (or a descendant).",
            methodName, context.resources.getResourceName(attributeResId)
        )
    }
    return resolved
}

// Awaits every deferred value and collects the results under their keys.
suspend fun resolveParameters(source: c7.b_2): Any {
    // A c7.f_2 source returns c7.g_2.c without awaiting anything.
    if (source is c7.f_2) {
        return c7.g_2.c
    }
    val builder = c7.c_2(false, 1)
    for (item in source.b() as Iterable<*>) {
        val entry = item as Map.Entry<*, *>
        val key = entry.key as String
        // The deferred values are awaited one at a time in list order, so the total wait is the
        // sum of their waits. A key with several values is passed to K0 once per value.
        for (deferred in entry.value as List<*>) {
            val value = (deferred as hr.L_2).await()
            builder.K0(value, key)
        }
    }
    return c7.i_2(builder.e as Map<*, *>)
}

fun subscribeCallable(source: Po.d_2, subscriber: At.b_2, mapper: To.c_2): Boolean {
    // False means the source is not a Callable and the caller must subscribe in the usual way.
    // True means this function has already signalled the subscriber with an error, a completion or
    // a value.
    if (source is Callable<*>) {
        val value: Any?
        try {
            value = source.call()
        } catch (e: Throwable) {
            f6.e_2.f0(e)
            gp.d_2.error(e, subscriber)
            return true
        }
        // A null result from the source completes the subscriber with no items and never calls the
        // mapper.
        if (value == null) {
            gp.d_2.complete(subscriber)
            return true
        }
        val publisher: At.a_2
        try {
            val mapped = mapper.apply_2(value)
            // A null publisher from the mapper fails here and reaches the subscriber as an error,
            // like any exception the mapper throws.
            Vo.a_2.a(mapped, "The mapper returned a null Publisher")
            publisher = mapped as At.a_2
        } catch (e: Throwable) {
            f6.e_2.f0(e)
            gp.d_2.error(e, subscriber)
            return true
        }
        // An inner publisher that is itself a Callable is read directly and delivered as a single
        // value. Any other publisher gets a normal subscribe.
        if (publisher is Callable<*>) {
            val result: Any?
            try {
                result = publisher.call()
            } catch (e: Throwable) {
                f6.e_2.f0(e)
                gp.d_2.error(e, subscriber)
                return true
            }
            if (result == null) {
                gp.d_2.complete(subscriber)
                return true
            }
            subscriber.d(gp.e_2(result, subscriber))
        } else {
            publisher.a(subscriber)
        }
        return true
    }
    return false
}

fun AddressCard(address: Address, onClick: Function0<Any?>, composer: F0.o_2, changed: Int) {
    val comp = composer as F0.s_2
    comp.c0(84185654)
    var dirty = if ((changed and 0xe) == 0) {
        (if (comp.g(address)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.i(onClick)) 32 else 16)
    }
    // Recomposition is skipped only when both address and onClick compared equal to the previous
    // composition and the composer allows skipping.
    if ((dirty and 0x5b) == 18 && comp.F()) {
        comp.U()
    } else {
        androidx.work.M_2.b(null, onClick, false, 0.0f, null, null, 0L,
            N0.b_2.c(-1938676666, comp, Eh.c_2(address, 8)), comp, (dirty and 0x70) or 0xc00000, 125)
    }
    val scope: v0_2? = comp.v()
    if (scope != null) {
        scope.d = Bg.v_2(address, onClick, changed, 8)
    }
}

fun CircleIcon(iconRes: Int, composer: F0.o_2, changed: Int) {
    val comp = composer as F0.s_2
    comp.c0(815583582)
    val dirty = if ((changed and 0xe) == 0) {
        (if (comp.e(iconRes)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 0xb) == 2 && comp.F()) {
        comp.U()
    } else {
        val modifier = R0.o_2.b
        val boxModifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.a_2.b(M6.b_2.S(modifier,
            o0.g_2.a(50)), sk.a_2.G0, Y0.Q_2.a), 40f)
        val boxPolicy = h0.t_2.e(R0.b_2.d, false)
        val boxKey = comp.P
        val boxLocals = comp.n()
        val boxMaterialized = R0.a_2.d(comp, boxModifier)
        val constructor = q1.j_2.b
        if (comp.a !is F0.f_2) {
            F0.e_2.O()
            throw NullPointerException()
        }
        comp.e0()
        if (comp.O) {
            comp.m(constructor)
        } else {
            comp.n0()
        }
        F0.e_2.c0(comp, q1.j_2.g, boxPolicy)
        F0.e_2.c0(comp, q1.j_2.f, boxLocals)
        val setCompositeKey = q1.j_2.j
        if (comp.O || comp.P() != boxKey) {
            Qf.o_2.y(boxKey, comp, boxKey, setCompositeKey)
        }
        F0.e_2.c0(comp, q1.j_2.d, boxMaterialized)
        val iconModifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.b_2.a.a(modifier,
            R0.b_2.h), 20f)
        val tint = sk.a_2.y0
        X0_2.a(f6.f_2.B(iconRes, comp, dirty and 0xe), "", iconModifier, tint, comp, 56, 0)
        comp.r(true)
    }
    val scope: v0_2? = comp.v()
    if (scope != null) {
        scope.d = Gi.b_2(iconRes, changed)
    }
}

fun ContentDialog(viewModel: Vk.j_2, firstIndex: Int, secondIndex: Int, onDismiss: Function0<Any?>, composer: F0.o_2, changed: Int) {
    val comp = composer as F0.s_2
    comp.c0(-1566604111)
    comp.a0(1906181036)
    // The dismiss lambda is rebuilt only when onDismiss is reported as changed. Otherwise the
    // instance remembered at this slot is reused.
    val invalid = ((changed and 0x1c00) xor 0xc00) > 2048 && comp.g(onDismiss) || (changed and 0xc00) == 2048
    var dismissAction = comp.P()
    if (invalid || dismissAction === F0.n_2.a) {
        dismissAction = Bg.c_2(28, onDismiss)
        comp.k0(dismissAction)
    }
    val onDismissRequest = dismissAction as Function0<Any?>
    comp.r(false)
    Dialog(onDismissRequest, R1.r_2(false, 3),
        N0.b_2.c(-1403548152, comp, Pk.j_2(viewModel, firstIndex, secondIndex, onDismiss, 1)), comp, 432, 0)
    val scope: v0_2? = comp.v()
    if (scope != null) {
        scope.d = Gi.f_2(viewModel, firstIndex, secondIndex, onDismiss, changed)
    }
}

fun Dialog(onDismissRequest: Function0<Any?>, properties: R1.r_2?, content: Function2<Any?, Any?, Any?>, composer: F0.o_2, changed: Int, defaults: Int) {
    val comp = composer as F0.s_2
    comp.c0(-2032877254)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (comp.i(onDismissRequest)) 4 else 2) or changed
    } else {
        changed
    }
    val propertiesDefault = defaults and 2
    var dialogProperties = properties
    if (propertiesDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.g(properties)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.i(content)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && comp.F()) {
        comp.U()
    } else {
        if (propertiesDefault != 0) {
            // Default properties are built only in the branch that actually composes. The skip
            // branch never touches dialogProperties.
            dialogProperties = R1.r_2(false, 7)
        }
        val view = comp.l(LocalView) as View
        val density = comp.l(r1.i0_2.f) as N1.b_2
        val layoutDirection = comp.l(r1.i0_2.l) as N1.k_2
        val parentComposition = F0.e_2.X(comp)
        val currentContent = F0.e_2.Y(content, comp)
        val dialogId = We.m_2.K(arrayOf<Any>(), null, null, R1.d_2.e, comp, 3072, 6) as UUID
        val invalid = comp.g(view) or comp.g(density)
        var remembered = comp.P()
        val empty = F0.n_2.a
        // The dialog wrapper is recreated only when the host view or density changes. A change of
        // content or properties reuses the existing wrapper.
        if (invalid || remembered === empty) {
            val wrapper = R1.v_2(onDismissRequest, dialogProperties, view, layoutDirection, density, dialogId)
            val dialogContent = N0.a_2(488261145, true, R1.c_2(currentContent, 1))
            val dialogLayout = wrapper.j
            dialogLayout.setParentCompositionContext(parentComposition)
            dialogLayout.m.value = dialogContent
            dialogLayout.o = true
            // Building the composition needs either a parent reference or an attached view. Since
            // the parent context is set just above, this only throws when dialogLayout.g is still
            // null.
            if (dialogLayout.g == null && !dialogLayout.isAttachedToWindow) {
                throw IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.")
            }
            dialogLayout.d()
            comp.k0(wrapper)
            remembered = wrapper
        }
        val dialogWrapper = remembered as R1.v_2
        val disposeInvalid = comp.i(dialogWrapper)
        var disposeEffect = comp.P()
        // The disposal effect is keyed on the wrapper, so a recreated wrapper gets its own effect.
        if (disposeInvalid || disposeEffect === empty) {
            disposeEffect = R1.a_2(dialogWrapper, 0)
            comp.k0(disposeEffect)
        }
        F0.e_2.c(dialogWrapper, disposeEffect as Function1<Any?, Any?>, comp)
        // The update effect is rebuilt when the wrapper, onDismissRequest, the properties or the
        // layout direction changed.
        val updateInvalid = comp.i(dialogWrapper) or ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or comp.g(layoutDirection)
        var updateEffect = comp.P()
        if (updateInvalid || updateEffect === empty) {
            updateEffect = W1_2(dialogWrapper, onDismissRequest, dialogProperties, layoutDirection, 1)
            comp.k0(updateEffect)
        }
        F0.e_2.j(updateEffect as Function0<Any?>, comp)
    }
    val scope: v0_2? = comp.v()
    if (scope != null) {
        scope.d = V6_2(onDismissRequest, dialogProperties, content, changed, defaults, 3)
    }
}

fun DayOfWeekLabel(date: LocalDate, composer: F0.o_2, changed: Int) {
    val comp = composer as F0.s_2
    comp.c0(1063106600)
    val modifier = R0.o_2.b
    val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, 4f)
    val centerHorizontally = R0.b_2.q
    val columnPolicy = h0.w_2.a(h0.o_2.h(12f), centerHorizontally, comp, 54)
    val columnKey = comp.P
    val columnLocals = comp.n()
    val columnMaterialized = R0.a_2.d(comp, columnModifier)
    val constructor = q1.j_2.b
    val validApplier = comp.a is F0.f_2
    if (!validApplier) {
        F0.e_2.O()
        throw NullPointerException()
    }
    comp.e0()
    if (comp.O) {
        comp.m(constructor)
    } else {
        comp.n0()
    }
    val setMeasurePolicy = q1.j_2.g
    F0.e_2.c0(comp, setMeasurePolicy, columnPolicy)
    val setLocals = q1.j_2.f
    F0.e_2.c0(comp, setLocals, columnLocals)
    val setCompositeKey = q1.j_2.j
    if (comp.O || comp.P() != columnKey) {
        Qf.o_2.y(columnKey, comp, columnKey, setCompositeKey)
    }
    val setModifier = q1.j_2.d
    F0.e_2.c0(comp, setModifier, columnMaterialized)
    val displayName = date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
    val labelStyle = vk.b_2.i
    val textColor = sk.a_2.q0
    C8.b(displayName, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, comp, 0, 0, 65530)
    val boxModifier = androidx.compose.foundation.a_2.b(M6.b_2.S(androidx.compose.foundation.layout.d_2.q(modifier, 40f),
        o0.g_2.a), Y0.w_2.h, Y0.Q_2.a)
    val boxPolicy = h0.t_2.e(R0.b_2.d, false)
    val boxKey = comp.P
    val boxLocals = comp.n()
    val boxMaterialized = R0.a_2.d(comp, boxModifier)
    if (!validApplier) {
        F0.e_2.O()
        throw NullPointerException()
    }
    comp.e0()
    if (comp.O) {
        comp.m(constructor)
    } else {
        comp.n0()
    }
    F0.e_2.c0(comp, setMeasurePolicy, boxPolicy)
    F0.e_2.c0(comp, setLocals, boxLocals)
    if (comp.O || comp.P() != boxKey) {
        Qf.o_2.y(boxKey, comp, boxKey, setCompositeKey)
    }
    F0.e_2.c0(comp, setModifier, boxMaterialized)
    val dayModifier = androidx.compose.foundation.layout.b_2.a.a(modifier, R0.b_2.h)
    C8.b(String.format("%02d", date.dayOfMonth), dayModifier, textColor, 0L,
        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, vk.b_2.g, comp, 0, 0, 65528)
    val scope: v0_2? = K2.e_2.c(comp, true, true)
    if (scope != null) {
        scope.d = B0_2(date, changed, 4)
    }
}

fun DayCell(date: LocalDate, isSelected: Boolean, onDayClick: Function1<Any?, Any?>, composer: F0.o_2, changed: Int, defaults: Int) {
    val comp = composer as F0.s_2
    comp.c0(-715321720)
    // Bit 2 of defaults forces the cell unselected whatever isSelected holds.
    val selected = if ((defaults and 2) != 0) false else isSelected
    val modifier = R0.o_2.b
    val columnModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.g(M6.b_2.S(modifier,
        o0.g_2.a(10)), false, null, ij.l(13, onDayClick, date), 7), 4f)
    val centerHorizontally = R0.b_2.q
    val columnPolicy = h0.w_2.a(h0.o_2.h(12f), centerHorizontally, comp, 54)
    val columnKey = comp.P
    val columnLocals = comp.n()
    val columnMaterialized = R0.a_2.d(comp, columnModifier)
    val constructor = q1.j_2.b
    val validApplier = comp.a is F0.f_2
    if (!validApplier) {
        F0.e_2.O()
        throw NullPointerException()
    }
    comp.e0()
    if (comp.O) {
        comp.m(constructor)
    } else {
        comp.n0()
    }
    val setMeasurePolicy = q1.j_2.g
    F0.e_2.c0(comp, setMeasurePolicy, columnPolicy)
    val setLocals = q1.j_2.f
    F0.e_2.c0(comp, setLocals, columnLocals)
    val setCompositeKey = q1.j_2.j
    if (comp.O || comp.P() != columnKey) {
        Qf.o_2.y(columnKey, comp, columnKey, setCompositeKey)
    }
    val setModifier = q1.j_2.d
    F0.e_2.c0(comp, setModifier, columnMaterialized)
    // "Today" is chosen by comparing with the date at composition time, so the label only updates
    // when this cell recomposes.
    val label = if (date == LocalDate.now()) "Today" else date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())!!
    val labelStyle = vk.b_2.i
    val fontWeight = if (selected) E1.B_2.l_3 else E1.B_2.i
    C8.b(label, null, if (selected) sk.a_2.t0 else sk.a_2.i1, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        labelStyle, comp, 0, 0, 65498)
    val boxModifier = androidx.compose.foundation.a_2.b(M6.b_2.S(androidx.compose.foundation.layout.d_2.q(modifier, 40f),
        o0.g_2.a), if (selected) sk.a_2.t0 else Y0.w_2.h, Y0.Q_2.a)
    val boxPolicy = h0.t_2.e(R0.b_2.d, false)
    val boxKey = comp.P
    val boxLocals = comp.n()
    val boxMaterialized = R0.a_2.d(comp, boxModifier)
    if (!validApplier) {
        F0.e_2.O()
        throw NullPointerException()
    }
    comp.e0()
    if (comp.O) {
        comp.m(constructor)
    } else {
        comp.n0()
    }
    F0.e_2.c0(comp, setMeasurePolicy, boxPolicy)
    F0.e_2.c0(comp, setLocals, boxLocals)
    if (comp.O || comp.P() != boxKey) {
        Qf.o_2.y(boxKey, comp, boxKey, setCompositeKey)
    }
    F0.e_2.c0(comp, setModifier, boxMaterialized)
    val dayModifier = androidx.compose.foundation.layout.b_2.a.a(modifier, R0.b_2.h)
    val dayText = String.format("%02d", date.dayOfMonth)
    val dayStyle = vk.b_2.g
    C8.b(dayText, dayModifier, if (selected) sk.a_2.b1 else sk.a_2.i1, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        dayStyle, comp, 0, 0, 65528)
    val scope: v0_2? = K2.e_2.c(comp, true, true)
    if (scope != null) {
        scope.d = Un.Z_2(date, selected, onDayClick, changed, defaults, 2)
    }
}

fun DaySelectorRow(modifier: R0.r_2?, date: LocalDate, days: List<*>, isSelected: Boolean, onDayClick: Function1<Any?, Any?>,
    composer: F0.o_2, changed: Int, defaults: Int) {
    val comp = composer as F0.s_2
    comp.c0(1002815836)
    val rowModifier = if ((defaults and 1) != 0) R0.o_2.b else modifier
    val selected = if ((defaults and 8) != 0) false else isSelected
    val rememberedScope = comp.P()
    val empty = F0.n_2.a
    val coroutineScope = ((if (rememberedScope === empty) ds.s_2.g(F0.e_2.E(comp), comp) else rememberedScope) as F0.z_2).d
    val listState = i0.y_2.a(0, 0, 3, comp)
    comp.a0(1557818405)
    var remembered = comp.P()
    // The selected date is remembered only on the first composition. A later change of date is not
    // written into it.
    if (remembered === empty) {
        remembered = F0.e_2.T(date, F0.Y_2.i)
        comp.k0(remembered)
    }
    val selectedDate = remembered as F0.d0_2
    comp.r(false)
    // More than seven days get 10f spacing, and seven or fewer use h0.o_2.f instead.
    val arrangement = if (days.size > 7) h0.o_2.h(10f) else h0.o_2.f
    K7.r_2.l(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.e(rowModifier, 1.0f), 0.0f, 16f,
        1), listState, null, false, arrangement, null, null, false, Rk.i_2(days, selected, onDayClick, selectedDate), comp, 0, 236)
    F0.e_2.g(comp, app.ui.widget.U_2(coroutineScope, listState, days, null), Unit)
    val scope: v0_2? = comp.v()
    if (scope != null) {
        scope.d = Gi.e_2(rowModifier, date, days, selected, onDayClick, changed, defaults)
    }
}

fun LanguageSelectionBar(changed: Int, composer: F0.o_2, onClose: Function0<Any?>, onSelectionChanged: Function1<Any?, Any?>, languageList: List<*>) {
    val comp = composer as F0.s_2
    comp.c0(1101988172)
    val modifier = R0.o_2.b
    val columnModifier = androidx.compose.foundation.layout.d_2.w(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f))
    val columnPolicy = h0.w_2.a(h0.o_2.c, R0.b_2.p, comp, 0)
    val columnKey = comp.P
    val columnLocals = comp.n()
    val columnMaterialized = R0.a_2.d(comp, columnModifier)
    val constructor = q1.j_2.b
    val validApplier = comp.a is F0.f_2
    if (!validApplier) {
        F0.e_2.O()
        throw NullPointerException()
    }
    comp.e0()
    if (comp.O) {
        comp.m(constructor)
    } else {
        comp.n0()
    }
    val setMeasurePolicy = q1.j_2.g
    F0.e_2.c0(comp, setMeasurePolicy, columnPolicy)
    val setLocals = q1.j_2.f
    F0.e_2.c0(comp, setLocals, columnLocals)
    val setCompositeKey = q1.j_2.j
    if (comp.O || comp.P() != columnKey) {
        Qf.o_2.y(columnKey, comp, columnKey, setCompositeKey)
    }
    val setModifier = q1.j_2.d
    F0.e_2.c0(comp, setModifier, columnMaterialized)
    val rowModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.w(androidx.compose.foundation.layout.d_2.e(modifier,
        1.0f)), sk.a_2.b1, Y0.Q_2.a)
    val centerVertically = R0.b_2.n
    val rowPolicy: x0 = h0.v0_2.b(h0.o_2.a, centerVertically, comp, 48)
    val rowKey = comp.P
    val rowLocals = comp.n()
    val rowMaterialized = R0.a_2.d(comp, rowModifier)
    if (!validApplier) {
        F0.e_2.O()
        throw NullPointerException()
    }
    comp.e0()
    if (comp.O) {
        comp.m(constructor)
    } else {
        comp.n0()
    }
    F0.e_2.c0(comp, setMeasurePolicy, rowPolicy)
    F0.e_2.c0(comp, setLocals, rowLocals)
    if (comp.O || comp.P() != rowKey) {
        Qf.o_2.y(rowKey, comp, rowKey, setCompositeKey)
    }
    F0.e_2.c0(comp, setModifier, rowMaterialized)
    if (!(1.0f > 0.0)) {
        val message = ds.s_2.n("invalid weight ", 1.0f, "; must be greater than zero")
        throw IllegalArgumentException(message.toString())
    }
    K7.r_2.l(LayoutWeightElement(Dt.g_2.t(1.0f, Float.MAX_VALUE), true), null, null, false, h0.o_2.h(8f), centerVertically,
        null, true, Ng.l(1, onSelectionChanged, languageList), comp, 12804096, 78)
    val closeModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16f, 0.0f, 2)
    comp.a0(1425400106)
    // The close lambda is rebuilt only when onClose is reported as changed.
    val invalid = ((changed and 0x380) xor 0x180) > 256 && comp.g(onClose) || (changed and 0x180) == 256
    var closeAction = comp.P()
    if (invalid || closeAction === F0.n_2.a) {
        closeAction = Un.w_2(4, onClose)
        comp.k0(closeAction)
    }
    val onCloseClick = closeAction as Function0<Any?>
    comp.r(false)
    val iconModifier = androidx.compose.foundation.a_2.g(closeModifier, false, null, onCloseClick, 7)
    J3_2.a(f6.f_2.B(xk.d_2.ic_close, comp, 0), "Close", iconModifier, sk.a_2.n1, comp, 56, 0)
    comp.r(true)
    f4_2.f(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 1f), 0.0f,
        sk.a_2.W0, comp, 6, 2)
    comp.r(true)
    val scope: v0_2? = comp.v()
    if (scope != null) {
        scope.d = Qj.a_2(languageList, onSelectionChanged, onClose, changed)
    }
}

fun OptionCard(model: jh.f_2, onClick: Function1<Any?, Any?>?, composer: F0.o_2, changed: Int, defaults: Int) {
    val comp = composer as F0.s_2
    comp.c0(213214854)
    // With bit 2 of defaults set, a built-in Rk.B_2 handler replaces onClick, including a non-null
    // onClick.
    val clickHandler = if ((defaults and 2) != 0) Rk.B_2(8) else onClick
    val cardModifier = androidx.compose.foundation.layout.a_2.n(R0.o_2.b, 0.0f, 8f, 1)
    val shape = o0.g_2.c(12f)
    val checked = model.c
    C7_2.a(cardModifier, shape, if (checked) sk.a_2.z1 else sk.a_2.l1, 0L, 0.0f, 0.0f, f6.e_2.c(if (checked) sk.a_2.t0 else sk.a_2.I1, 1f),
        N0.b_2.c(-1243588661, comp, Bg.o_2(20, model, clickHandler)), comp, 12582918, 56)
    val scope: v0_2? = comp.v()
    if (scope != null) {
        scope.d = Fi.m0_2(model, clickHandler, changed, defaults, 8)
    }
}

fun LottieAnimationAtProgress(composition: d8.h_2?, progress: Float, modifier: R0.r_2?, outlineMasks: Boolean,
    applyOpacity: Boolean, mergePaths: Boolean, renderMode: d8.E?, keepImageBounds: Boolean, alignment: R0.d_2?,
    contentScale: o1.l?, clipToBounds: Boolean, composer: F0.o_2, changed: Int, changed1: Int, defaults: Int) {
    val comp = composer as F0.s_2
    comp.c0(185153540)
    val animationModifier = if ((defaults and 4) != 0) R0.o_2.b else modifier
    val outline = if ((defaults and 8) != 0) false else outlineMasks
    val opacity = if ((defaults and 0x10) != 0) false else applyOpacity
    val merge = if ((defaults and 0x20) != 0) false else mergePaths
    val mode = if ((defaults and 0x40) != 0) d8.E.AUTOMATIC else renderMode
    val keepBounds = if ((defaults and 0x80) != 0) false else keepImageBounds
    val contentAlignment = if ((defaults and 0x200) != 0) R0.b_2.h else alignment
    val scale = if ((defaults and 0x400) != 0) o1.k_2.b else contentScale
    val clip = if ((defaults and 0x800) != 0) true else clipToBounds
    val boxedProgress: Any = progress
    comp.b0(-3686930)
    val progressChanged = comp.g(boxedProgress)
    var provider = comp.P()
    // The progress provider is recreated only when the boxed progress value differs from the last
    // composition.
    if (progressChanged || provider === F0.n_2.a) {
        provider = L5_2(progress, 1)
        comp.k0(provider)
    }
    comp.r(false)
    LottieAnimation(composition, provider as Function0<Any?>, animationModifier, outline, opacity, merge, mode, keepBounds,
        contentAlignment, scale, clip, null, comp,
        (changed and 0x380) or 0x8000008 or (changed and 0x1c00) or (0xe000 and changed) or (0x70000 and changed) or
            (0x380000 and changed) or (0x1c00000 and changed) or (0x70000000 and changed),
        (changed1 and 0xe) or (changed1 and 0x70), 4096)
    val scope: v0_2? = comp.v()
    if (scope != null) {
        scope.d = h8.l(composition, progress, animationModifier, outline, opacity, merge, mode, keepBounds,
            contentAlignment, scale, clip, changed, changed1, defaults)
    }
}

fun LottieAnimation(composition: d8.h_2?, progress: Function0<Any?>, modifier: R0.r_2?, outlineMasks: Boolean,
    applyOpacity: Boolean, mergePaths: Boolean, renderMode: d8.E?, keepImageBounds: Boolean, alignment: R0.d_2?,
    contentScale: o1.l?, clipToBounds: Boolean, fontMap: Map<*, *>?, composer: F0.o_2, changed: Int, changed1: Int,
    defaults: Int) {
    val comp = composer as F0.s_2
    comp.c0(185150686)
    val animationModifier = if ((defaults and 4) != 0) R0.o_2.b else modifier
    val outline = if ((defaults and 8) != 0) false else outlineMasks
    val opacity = if ((defaults and 0x10) != 0) false else applyOpacity
    val merge = if ((defaults and 0x20) != 0) false else mergePaths
    val mode = if ((defaults and 0x40) != 0) d8.E.AUTOMATIC else renderMode
    val keepBounds = if ((defaults and 0x80) != 0) false else keepImageBounds
    val contentAlignment = if ((defaults and 0x200) != 0) R0.b_2.h else alignment
    val scale = if ((defaults and 0x400) != 0) o1.k_2.b else contentScale
    val clip = if ((defaults and 0x800) != 0) true else clipToBounds
    val fonts = if ((defaults and 0x1000) != 0) null else fontMap
    comp.b0(-3687241)
    var rememberedDrawable = comp.P()
    val empty = F0.n_2.a
    // The drawable, matrix and state are each created once per call site and then survive
    // recompositions.
    if (rememberedDrawable === empty) {
        rememberedDrawable = d8.u_2()
        comp.k0(rememberedDrawable)
    }
    comp.r(false)
    val drawable = rememberedDrawable as d8.u_2
    comp.b0(-3687241)
    var rememberedMatrix = comp.P()
    if (rememberedMatrix === empty) {
        rememberedMatrix = Matrix()
        comp.k0(rememberedMatrix)
    }
    comp.r(false)
    val matrix = rememberedMatrix as Matrix
    comp.b0(-3687241)
    var rememberedState = comp.P()
    if (rememberedState === empty) {
        rememberedState = F0.e_2.T(null, F0.Y_2.i)
        comp.k0(rememberedState)
    }
    comp.r(false)
    val state = rememberedState as F0.d0_2
    comp.b0(185151463)
    // A null composition, or one whose b() is 0, is not drawn. Instead only h0.t_2.a with the same
    // modifier is composed.
    if (composition != null && composition.b() != 0.0f) {
        comp.r(false)
        val density = q8.f_2.c()
        // The layout size is the composition's bounds divided by q8.f_2.c(), taken separately for
        // width and height.
        f6.f_2.i(androidx.compose.foundation.layout.d_2.r(animationModifier, composition.j.width() / density, composition.j.height() / density),
            h8.k_2(composition, scale, contentAlignment, matrix, drawable, merge, mode, fonts, outline, opacity, keepBounds, clip, progress, state),
            comp, 0)
        val scope: v0_2? = comp.v()
        if (scope != null) {
            scope.d = h8.j_2(composition, progress, animationModifier, outline, opacity, merge, mode, keepBounds,
                contentAlignment, scale, clip, fonts, changed, changed1, defaults, 1)
        }
        return
    }
    comp.r(false)
    val scope: v0_2? = comp.v()
    if (scope != null) {
        scope.d = h8.j_2(composition, progress, animationModifier, outline, opacity, merge, mode, keepBounds,
            contentAlignment, scale, clip, fonts, changed, changed1, defaults, 0)
    }
    h0.t_2.a(animationModifier, comp, (changed shr 6) and 0xe)
}

fun LottieAnimationAutoPlay(composition: d8.h_2?, modifier: R0.r_2?, isPlaying: Boolean, restartOnPlay: Boolean,
    speed: Float, iterations: Int, outlineMasks: Boolean, applyOpacity: Boolean, mergePaths: Boolean,
    renderMode: d8.E?, reversed: Boolean, keepImageBounds: Boolean, alignment: R0.d_2?, contentScale: o1.l?,
    clipToBounds: Boolean, fontMap: Map<*, *>?, composer: F0.o_2, changed: Int, changed1: Int, defaults: Int) {
    val comp = composer as F0.s_2
    comp.c0(185154698)
    val animationModifier = if ((defaults and 2) != 0) R0.o_2.b else modifier
    // If bits 4, 8, 0x20 and 0x40 of defaults are set, they give playing=true, restart=true, speed
    // 1 and one iteration.
    val playing = if ((defaults and 4) != 0) true else isPlaying
    val restart = if ((defaults and 8) != 0) true else restartOnPlay
    val speedValue = if ((defaults and 0x20) != 0) 1.0f else speed
    val iterationCount = if ((defaults and 0x40) != 0) 1 else iterations
    val outline = if ((defaults and 0x80) != 0) false else outlineMasks
    val opacity = if ((defaults and 0x100) != 0) false else applyOpacity
    val merge = if ((defaults and 0x200) != 0) false else mergePaths
    val mode = if ((defaults and 0x400) != 0) d8.E.AUTOMATIC else renderMode
    val reverse = if ((defaults and 0x800) != 0) false else reversed
    val keepBounds = if ((defaults and 0x1000) != 0) false else keepImageBounds
    val contentAlignment = if ((defaults and 0x4000) != 0) R0.b_2.h else alignment
    val scale = if ((0x8000 and defaults) != 0) o1.k_2.b else contentScale
    val clip = if ((0x10000 and defaults) != 0) true else clipToBounds
    val fonts = if ((0x20000 and defaults) != 0) null else fontMap
    val animationState = F5.f_2.k(composition, playing, restart, reverse, speedValue, iterationCount, comp, 896)
    comp.b0(-3686930)
    val stateChanged = comp.g(animationState)
    var provider = comp.P()
    if (stateChanged || provider === F0.n_2.a) {
        provider = c0.o0_2(animationState, 13)
        comp.k0(provider)
    }
    comp.r(false)
    val progressProvider = provider as Function0<Any?>
    val shifted = changed shr 12
    val shifted1 = changed1 shl 15
    val shifted2 = changed1 shr 15
    LottieAnimation(composition, progressProvider, animationModifier, outline, opacity, merge, mode, keepBounds,
        contentAlignment, scale, clip, fonts, comp,
        ((changed shl 3) and 0x380) or 0x8000008 or (shifted and 0x1c00) or (0xe000 and shifted) or (shifted and 0x70000) or
            ((changed1 shl 18) and 0x380000) or (0x1c00000 and shifted1) or (shifted1 and 0x70000000),
        (shifted2 and 0x70) or ((shifted2 and 0xe) or 0x200), 0)
    val scope: v0_2? = comp.v()
    if (scope != null) {
        scope.d = h8.m_2(composition, animationModifier, playing, restart, speedValue, iterationCount, outline, opacity,
            merge, mode, reverse, keepBounds, contentAlignment, scale, clip, fonts, changed, changed1, defaults)
    }
}

fun MultiSelectOptions(modifier: R0.r_2?, options: List<*>, onSelectionChange: Function1<Any?, Any?>, composer: F0.o_2, changed: Int, defaults: Int) {
    val comp = composer as F0.s_2
    comp.c0(1487351267)
    val baseModifier = R0.o_2.b
    val listModifier = if ((defaults and 1) != 0) baseModifier else modifier
    comp.a0(-390595629)
    var remembered = comp.P()
    val empty = F0.n_2.a
    // The preselection is computed once from the options whose e is set. Later changes to options
    // do not reset the remembered selection.
    if (remembered === empty) {
        val preselected = ArrayList<Any?>()
        for (option in options) {
            if ((option as fk.a_2).e) {
                preselected.add(option)
            }
        }
        remembered = F0.e_2.T(preselected, F0.Y_2.i)
        comp.k0(remembered)
    }
    val selectedState: b1_2 = remembered as F0.d0_2
    val rememberedSource = P0_2.f(-390592833, comp, false)
    val interactionSource = (if (rememberedSource === empty) android.support.v4.media.session.a_2.e(comp) else rememberedSource) as g0.n_2
    comp.r(false)
    val columnModifier = We.m_2.L(listModifier)
    val columnPolicy = h0.w_2.a(h0.o_2.h(12f), R0.b_2.p, comp, 6)
    val columnKey = comp.P
    val columnLocals = comp.n()
    val columnMaterialized = R0.a_2.d(comp, columnModifier)
    val constructor = q1.j_2.b
    val validApplier = comp.a is F0.f_2
    if (!validApplier) {
        F0.e_2.O()
        throw NullPointerException()
    }
    comp.e0()
    if (comp.O) {
        comp.m(constructor)
    } else {
        comp.n0()
    }
    F0.e_2.c0(comp, q1.j_2.g, columnPolicy)
    F0.e_2.c0(comp, q1.j_2.f, columnLocals)
    val setCompositeKey = q1.j_2.j
    if (comp.O || comp.P() != columnKey) {
        Qf.o_2.y(columnKey, comp, columnKey, setCompositeKey)
    }
    F0.e_2.c0(comp, q1.j_2.d, columnMaterialized)
    comp.a0(647292796)
    for (item in options) {
        val option = item as fk.a_2
        // Options are matched by their a field rather than by identity, so a fresh copy of a
        // selected option still shows as selected.
        val selectedOption = (selectedState.value as List<*>).firstOrNull { (it as fk.a_2).a == option.a } as fk.a_2?
        val animationSpec: F0_2 = b0.e_2.s(300, 0, null, 6)
        val borderColor: b1_2 = animation.O_2.a(if (selectedOption != null && selectedOption.e) sk.a_2.X0 else sk.a_2.Y0_3,
            animationSpec, "", comp, 432, 8)
        val fullWidth = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
        val cornerSize = 16f
        val borderedModifier = ed.v0_2.x(androidx.compose.foundation.a_2.b(M6.b_2.S(fullWidth, o0.g_2.c(cornerSize)), sk.a_2.J0, Y0.Q_2.a),
            1f, (borderColor.value as Y0.w_2).a, o0.g_2.c(cornerSize))
        val isSelected = (selectedState.value as List<*>).firstOrNull { (it as fk.a_2).a == option.a } != null
        val rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.selection.b_2.d(borderedModifier,
            isSelected, interactionSource, null, true, x1.h_2(1), Eh.l(selectedOption, option, onSelectionChange, selectedState, 14)), cornerSize)
        val centerVertically = R0.b_2.n
        val rowPolicy: x0 = h0.v0_2.b(h0.o_2.a, centerVertically, comp, 48)
        val rowKey = comp.P
        val rowLocals = comp.n()
        val rowMaterialized = R0.a_2.d(comp, rowModifier)
        val rowConstructor = q1.j_2.b
        if (!validApplier) {
            F0.e_2.O()
            throw NullPointerException()
        }
        comp.e0()
        if (comp.O) {
            comp.m(rowConstructor)
        } else {
            comp.n0()
        }
        F0.e_2.c0(comp, q1.j_2.g, rowPolicy)
        F0.e_2.c0(comp, q1.j_2.f, rowLocals)
        val setRowCompositeKey = q1.j_2.j
        if (comp.O || comp.P() != rowKey) {
            Qf.o_2.y(rowKey, comp, rowKey, setRowCompositeKey)
        }
        F0.e_2.c0(comp, q1.j_2.d, rowMaterialized)
        val checked = selectedOption != null && selectedOption.e
        val enabled = option.f
        val checkColor = sk.a_2.q1
        k1_2.a(checked, null, null, enabled, f4_2.J(checkColor, checkColor, sk.a_2.p1, comp, 52), null, comp, 48, 36)
        val paddedModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, cornerSize, 0.0f, 2)
        if (!(1.0f > 0.0)) {
            val message = ds.s_2.n("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        val textModifier = paddedModifier.k(LayoutWeightElement(Dt.g_2.t(1.0f, Float.MAX_VALUE), true))
        var title = option.b
        // A null title is shown as empty text rather than being left out.
        if (title == null) {
            title = ""
        }
        C2_2.b(title, textModifier, if (selectedOption != null && selectedOption.e) sk.a_2.t0 else sk.a_2.h1, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, vk.b_2.B, comp, 0, 1572864, 65528)
        comp.a0(-1986697208)
        val imageUrl = option.d
        // The image slot is composed only for options with a non-null d, so rows without one are
        // shorter.
        if (imageUrl != null) {
            N7.r_2.a(imageUrl, "", androidx.compose.foundation.layout.d_2.r(baseModifier, 100f, 80f), null, null, null, null, 0.0f,
                null, 0, comp, 432, 1016)
        }
        comp.r(false)
        comp.r(true)
    }
    val scope: v0_2? = K2.e_2.c(comp, false, true)
    if (scope != null) {
        scope.d = dk.a_2(listModifier, options, onSelectionChange, changed, defaults, 0)
    }
}

fun packFloats(a: Float, b: Float): Long {
    val ia = a.toRawBits().toLong()
    val ib = b.toRawBits().toLong()
    // toLong sign-extends the raw bits, so without the mask a negative b would fill the high word
    // with ones. For -1.0f (0xBF800000) the low word stays 0xBF800000 and a keeps the upper 32
    // bits.
    return ia shl 32 or (ib and 0xFFFFFFFFL)
}

fun StyledText(modifier: R0.r_2?, data: TextModel, textAlign: L1.i_2?, maxLines: Int, minLines: Int, fontScale: Float,
    composer: F0.o_2, changed: Int, defaults: Int) {
    val comp = composer as F0.s_2
    comp.c0(-1324050623)
    val modifierDefault = defaults and 1
    var dirty: Int
    var textModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (comp.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.g(data)) 32 else 16)
    }
    val alignDefault = defaults and 4
    var alignment = textAlign
    if (alignDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (comp.g(textAlign)) 256 else 128)
    }
    val maxLinesDefault = defaults and 8
    var maxLinesValue = maxLines
    if (maxLinesDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (comp.e(maxLines)) 2048 else 1024)
    }
    val minLinesDefault = defaults and 0x10
    var minLinesValue = minLines
    if (minLinesDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (comp.e(minLines)) 16384 else 8192)
    }
    val scaleDefault = defaults and 0x20
    var scale = fontScale
    if (scaleDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (comp.d(fontScale)) 131072 else 65536)
    }
    if ((dirty and 0x5b6db) == 74898 && comp.F()) {
        comp.U()
    } else {
        if (modifierDefault != 0) {
            textModifier = R0.o_2.b
        }
        if (alignDefault != 0) {
            alignment = null
        }
        if (maxLinesDefault != 0) {
            // By default there is no line limit (Int.MAX_VALUE) and at least one line, and font
            // scale 1 leaves the style's size unchanged.
            maxLinesValue = Int.MAX_VALUE
        }
        var alignValue = 1
        if (minLinesDefault != 0) {
            minLinesValue = 1
        }
        if (scaleDefault != 0) {
            scale = 1.0f
        }
        // Unknown or null style names fall back to vk.b_2.g, the same as "body".
        // "heading_4_semibold" and "title_3" share one style.
        val textStyle: z1.O_2 = when (data.style.style) {
            "caption_2" -> vk.b_2.l_3
            "heading_4_semibold" -> vk.b_2.u
            "body_2_regular" -> vk.b_2.B
            "title_1" -> vk.b_2.r
            "title_2" -> vk.b_2.s
            "title_3" -> vk.b_2.u
            "sub_headline" -> vk.b_2.e
            "body_2_medium" -> vk.b_2.A
            "body" -> vk.b_2.g
            "footnote" -> vk.b_2.i
            "callout" -> vk.b_2.h
            "body_1_semibold" -> vk.b_2.w
            else -> vk.b_2.g
        }
        val fontSize = textStyle.a.b
        // A style with an unspecified font size throws here rather than rendering.
        if (Dt.g_2.T(fontSize)) {
            throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
        }
        // The scaled size keeps the high-byte unit bits of fontSize and multiplies only the value
        // by scale.
        val scaledStyle = z1.O_2.a(textStyle, 0L, Dt.g_2.W(0xff00000000L and fontSize, N1.m_2.c(fontSize) * scale), null, null, null, 0L, 0, 0L,
            null, null, 16777213)
        val color = data.style.color
        // A null color falls back to #FF2d3142. A malformed non-null string makes Color.parseColor
        // throw IllegalArgumentException.
        val parsedColor = Color.parseColor(color ?: "#FF2d3142")
        when (data.style.align) {
            "right" -> alignValue = 2
            "center" -> alignValue = 3
        }
        val value = data.value
        val text = fr.s_2.s0(value ?: "", "\\n", "\n")
        val textColor = Y0.Q_2.c(parsedColor)
        val resolvedAlignment = alignment
        // An explicit textAlign overrides data.style.align. Without one, "right" maps to 2,
        // "center" to 3 and anything else to 1.
        val resolvedAlign = if (resolvedAlignment != null) resolvedAlignment.a else alignValue
        C8.b(text, textModifier, textColor, 0L, null, null, null, 0L, null, L1.i_2(resolvedAlign), 0L, 2, false, maxLinesValue,
            minLinesValue, null, scaledStyle, comp, (dirty shl 3) and 0x70, (dirty and 0x1c00) or 0x30 or (dirty and 0xe000), 38392)
    }
    val scope: v0_2? = comp.v()
    if (scope != null) {
        scope.d = vi.a_2(textModifier, data, alignment, maxLinesValue, minLinesValue, scale, changed, defaults)
    }
}

fun ContentLayout(modifier: R0.r_2?, content: Function2<Any?, Any?, Any?>, composer: F0.o_2, changed: Int, defaults: Int) {
    val comp = composer as F0.s_2
    comp.c0(-2105228848)
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (comp.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.i(content)) 32 else 16)
    }
    var layoutModifier = modifier
    // Skipping requires both modifier and content to be unchanged and the composer to allow it.
    if ((dirty and 0x13) == 18 && comp.F()) {
        comp.U()
    } else {
        if (modifierDefault != 0) {
            layoutModifier = R0.o_2.b
        }
        val policy = app.text.selection.F_2.a
        val key = comp.P
        val locals = comp.n()
        val materialized = R0.a_2.d(comp, layoutModifier)
        val constructor = q1.j_2.b
        // For the content call this reduces to the content-changed bits moved into the first
        // parameter slot: (dirty shr 3) and 0xe.
        val contentFlags = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
        if (comp.a !is F0.f_2) {
            F0.e_2.O()
            throw NullPointerException()
        }
        comp.e0()
        if (comp.O) {
            comp.m(constructor)
        } else {
            comp.n0()
        }
        F0.e_2.c0(comp, q1.j_2.g, policy)
        F0.e_2.c0(comp, q1.j_2.f, locals)
        val setCompositeKey = q1.j_2.j
        if (comp.O || comp.P() != key) {
            Qf.o_2.y(key, comp, key, setCompositeKey)
        }
        F0.e_2.c0(comp, q1.j_2.d, materialized)
        content.invoke(comp, (contentFlags shr 6) and 0xe)
        comp.r(true)
    }
    val scope: v0_2? = comp.v()
    if (scope != null) {
        scope.d = R1.f_2(layoutModifier, content, changed, defaults, 2)
    }
}

fun DialogContentLayout(modifier: R0.r_2?, content: Function2<Any?, Any?, Any?>, composer: F0.o_2, changed: Int, defaults: Int) {
    val comp = composer as F0.s_2
    comp.c0(-1177876616)
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (comp.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.i(content)) 32 else 16)
    }
    var layoutModifier = modifier
    if ((dirty and 0x13) == 18 && comp.F()) {
        comp.U()
    } else {
        if (modifierDefault != 0) {
            layoutModifier = R0.o_2.b
        }
        val policy = R1.e_2.b
        val key = comp.P
        val locals = comp.n()
        val materialized = R0.a_2.d(comp, layoutModifier)
        val constructor = q1.j_2.b
        val contentFlags = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
        if (comp.a !is F0.f_2) {
            F0.e_2.O()
            throw NullPointerException()
        }
        comp.e0()
        if (comp.O) {
            comp.m(constructor)
        } else {
            comp.n0()
        }
        F0.e_2.c0(comp, q1.j_2.g, policy)
        F0.e_2.c0(comp, q1.j_2.f, locals)
        val setCompositeKey = q1.j_2.j
        if (comp.O || comp.P() != key) {
            Qf.o_2.y(key, comp, key, setCompositeKey)
        }
        F0.e_2.c0(comp, q1.j_2.d, materialized)
        content.invoke(comp, (contentFlags shr 6) and 0xe)
        comp.r(true)
    }
    val scope: v0_2? = comp.v()
    if (scope != null) {
        scope.d = R1.f_2(layoutModifier, content, changed, defaults, 0)
    }
}

// Checks whether the packed position lies within the node's laid-out bounds.
fun isPointInBounds(node: U0.e_2, position: Long): Boolean {
    val attached = (node as R0.q_2).d.p
    var inside = false
    // A detached node, or coordinates whose Y0().p is false, always gives false. The node's
    // coordinates are not read in either case.
    if (attached) {
        val coordinates = q1.f_2.v(node).B.f as q1.t_2
        if (coordinates.Y0().p) {
            val size = coordinates.f
            val origin = coordinates.W(0L)
            val left = X0.b_2.e(origin)
            val top = X0.b_2.f(origin)
            // The size is packed as width in the high 32 bits and height in the low 32. The bounds
            // are tested inclusively on every edge, so a point exactly on the right or bottom edge
            // counts as inside.
            val bottom = (size and 0xffffffffL).toInt() + top
            val x = X0.b_2.e(position)
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = X0.b_2.f(position)
                if (top <= y && y <= bottom) {
                    inside = true
                }
            }
        }
    }
    return inside
}

fun checkStartEndIndex(startIndex: Int, endIndex: Int, size: Int) {
    // The range check runs before the order check, so a range that is both out of bounds and
    // reversed reports IndexOutOfBoundsException. An empty range (start == end) passes.
    if (startIndex < 0 || endIndex > size) {
        throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
    }
    if (startIndex > endIndex) {
        throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
    }
}

fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
    // As above, bounds come first, and fromIndex == toIndex is allowed.
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

fun createEmojiFontRequest(context: Context): N2.s_2? {
    val signatureHelper: xe.b_2 = if (Build.VERSION.SDK_INT >= 28) N2.b_2() else xe.b_2()
    val packageManager: PackageManager = context.packageManager
    androidx.work.M_2.s(packageManager, "Package manager required to locate emoji font provider")
    val emojiProviderIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    val resolveInfoList: List<ResolveInfo> = packageManager.queryIntentContentProviders(emojiProviderIntent, 0)

    var emojiProvider: ProviderInfo? = null

    for (resolveInfo: ResolveInfo in resolveInfoList) {
        val providerInfo = resolveInfo.providerInfo ?: continue
        val applicationInfo = providerInfo.applicationInfo
        // Only providers from packages flagged as system apps are accepted, and the first one in
        // the query order wins.
        if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
            emojiProvider = providerInfo
            break
        }
    }

    val fontRequest: F6.p_2? = if (emojiProvider != null) {
        try {
            val authority = emojiProvider.authority
            val packageName = emojiProvider.packageName
            val signatures: Array<Signature> = signatureHelper.z(packageManager, packageName)
            val signatureBytes = ArrayList<ByteArray>()
            for (signature in signatures) {
                signatureBytes.add(signature.toByteArray())
            }
            // All of the provider's signatures go into one list, which is wrapped as the single
            // certificate set of the request.
            val certificates = Collections.singletonList(signatureBytes)
            F6.p_2(authority, packageName, "emojicompat-emoji-font", certificates)
        } catch (e: PackageManager.NameNotFoundException) {
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
            null
        }
    } else {
        null
    }
    // Null means no usable system emoji provider was found.
    return if (fontRequest != null) N2.s_2(N2.r_2(context, fontRequest)) else null
}

fun hexStringToBytes(hex: String): ByteArray {
    // An odd length is rejected before any byte is decoded.
    require(hex.length % 2 == 0) { "Expected a string of even length" }
    val length = hex.length / 2
    val out = ByteArray(length)
    run loop@{
        repeat(length) { i ->
            val j = i * 2
            // Upper- and lowercase hex digits are both accepted, so "0aFF" becomes bytes 0x0A and
            // 0xFF (-1). Any other character fails with "input is not hexadecimal".
            val d1 = hex[j].digitToIntOrNull(16) ?: -1
            val d2 = hex[j + 1].digitToIntOrNull(16) ?: -1
            require(d1 != -1 && d2 != -1) { "input is not hexadecimal" }
            out[i] = (d1 * 16 + d2).toByte()
        }
    }
    return out
}

fun deserializeAssumedRoleUser(reader: A7.a_2): e6.e_2 {
    val builder = L6.x_2()
    while (true) {
        val token = reader.F()
        // At the end of input, an Arn or AssumedRoleId that never appeared is set to an empty
        // string rather than left null.
        if (token == null) {
            if (builder.a == null) {
                builder.a = ""
            }
            if (builder.b == null) {
                builder.b = ""
            }
            return e6.e_2(builder)
        }
        val tagName = token.z()
        if (tagName == "AssumedRoleId") {
            var parsed: Any = I.p_2.a1(token)
            // A parse failure is replaced by an error value carrying the expected type before
            // We.m_2.Q sees it. A repeated tag overwrites the earlier value.
            val failure = yp.p_2.a(parsed)
            if (failure != null) {
                parsed = ds.s_2.w("expected (string: `com.amazonaws.sts#assumedRoleIdType`)", failure)
            }
            We.m_2.Q(parsed)
            builder.b = parsed as String
        } else if (tagName == "Arn") {
            var parsed: Any = I.p_2.a1(token)
            val failure = yp.p_2.a(parsed)
            if (failure != null) {
                parsed = ds.s_2.w("expected (string: `com.amazonaws.sts#arnType`)", failure)
            }
            We.m_2.Q(parsed)
            builder.a = parsed as String
        }
        token.o()
    }
}

fun divideRounded(n: Int, d: Int, mode: RoundingMode): Int {
    if (d == 0) throw ArithmeticException("/ by zero")
    val q = n / d
    val r = n - d * q
    // An exact division returns before the mode is read, so every mode gives the same answer when
    // r is 0.
    if (r == 0) return q
    // (n xor d) shr 31 is -1 when the signs differ and 0 when they match, and or 1 turns that into
    // -1 or +1. This is the direction away from zero in which q must move when rounding outward.
    val sign = (n xor d) shr 31 or 1
    when (mode) {
        RoundingMode.UNNECESSARY, RoundingMode.DOWN -> return q
        RoundingMode.UP -> return q + sign
        // With n=-7 and d=2, truncation gives q=-3 and sign=-1. CEILING keeps -3 because toward
        // zero is already up, and FLOOR gives -4.
        RoundingMode.CEILING -> return if (sign > 0) q + sign else q
        RoundingMode.FLOOR -> return if (sign < 0) q + sign else q
        RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> { }
    }
    // This compares the remainder with half the divisor without dividing. The result is negative
    // below half, zero at exactly half and positive above. For n=7, d=2 the remainder is 1, so the
    // distance is 1-(2-1)=0, which is a tie.
    val distance = kotlin.math.abs(r) - (kotlin.math.abs(d) - kotlin.math.abs(r))
    // Ties go outward for HALF_UP, and for HALF_EVEN only when q is odd. For 7/2, q=3 is odd, so
    // HALF_EVEN gives 4, while 5/2 (q=2) stays at 2. HALF_DOWN never moves on a tie.
    val tie = if (distance == 0) {
        mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (q and 1) != 0)
    } else {
        distance > 0
    }
    return if (tie) q + sign else q
}

fun bytesToHex(bytes: ByteArray): String {
    val sb = StringBuilder(bytes.size * 2)
    val hexChars = "0123456789abcdef"
    for (b in bytes) {
        // The and 0xFF undoes sign extension, so byte -1 becomes "ff" rather than indexing out of
        // range. The output is always lowercase.
        val i = b.toInt() and 0xFF
        sb.append(hexChars[i shr 4]).append(hexChars[i and 0x0F])
    }
    return sb.toString()
}

fun formatTime12h(hour: Int, minute: Int): String {
    // Hours are read as 0..23. 0 becomes "12:05 am", 12 is pm and 13 becomes "1:05 pm". Minutes
    // are zero-padded and hours are not.
    val ampm = if (hour == 0) "${hour + 12}:${if (minute < 10) "0$minute" else "$minute"} am" else if (hour > 12) "${hour - 12}:${if (minute < 10) "0$minute" else "$minute"} pm" else if (hour == 12) "$hour:${if (minute < 10) "0$minute" else "$minute"} pm" else "$hour:${if (minute < 10) "0$minute" else "$minute"} am"
    return ampm
}
