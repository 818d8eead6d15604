// Library internals that R8 merged into UiHelpers, moved here unchanged: nothing in the app calls them; out of the build (README).
package app.sdk

import D0.L5_2
import D0.V6_2
import D0.W1_2
import F0.a1_2
import androidx.compose.runtime.ScopeUpdateScope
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
import android.graphics.Matrix
import android.os.Build
import android.os.Trace
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.compose.ui.platform.LocalView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext

@JvmField
var imageVectorCache: e1.f_2? = null

/**
 * Holds TRACE_TAG_APP, read once by reflection in isTraceEnabled and passed to each later
 * isTagEnabled call. It stays 0 until that lookup runs.
 */
@JvmField
var traceTag: Long = 0L

/**
 * Once this is set, isTraceEnabled skips Trace.isEnabled and goes straight to the reflective call.
 */
@JvmField
var isTagEnabledMethod: Method? = null

/**
 * Set by arrowBackIcon on its first call; later calls return this same instance.
 */
@JvmField
var arrowBackVector: e1.f_2? = null

/**
 * Builds the icon only while arrowBackVector is null. The builder is named "Filled.ArrowBack" with
 * 24-unit sizes, the path steps are recorded in order, and the result is stored before it is
 * returned.
 */
fun arrowBackIcon(): e1.f_2 {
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

/**
 * Returns the d of the element stored under D7.f_2.e, or null when the context holds no such
 * element.
 */
fun findContextElementValue(context: CoroutineContext): D7.d_2? {
    val element = context.get(D7.f_2.e) as D7.f_2?
    return element?.d
}

/**
 * Reuses the wrapper kept in refHolder.e only while it wraps this same database. A missing
 * wrapper, or one built for another database, is replaced and stored back, so the next call with
 * this database reuses it.
 */
fun getOrCreateDatabaseWrapper(refHolder: com.highsoft.highcharts.core.m_2, sqLiteDatabase: SQLiteDatabase): j5.b_2 {
    var wrapper = refHolder.e as j5.b_2?
    if (wrapper == null || wrapper.d != sqLiteDatabase) {
        wrapper = j5.b_2(sqLiteDatabase)
        refHolder.e = wrapper
    }
    return wrapper
}

/**
 * Tries the public Trace.isEnabled first. On platforms without it, NoSuchMethodError or
 * NoClassDefFoundError is swallowed and control falls to the reflective path.
 */
fun isTraceEnabled(): Boolean {
    try {
        if (isTagEnabledMethod == null) {
            return Trace.isEnabled()
        }
    } catch (e: NoSuchMethodError) {
    } catch (e: NoClassDefFoundError) {
    }
    return try {
        // The field and method are looked up on the first reflective call only.
        if (isTagEnabledMethod == null) {
            traceTag = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
        }
        isTagEnabledMethod!!.invoke(null, traceTag) as Boolean
    } catch (e: Exception) {
        // A throw inside isTagEnabled arrives wrapped. A RuntimeException cause is rethrown as is,
        // and any other cause is wrapped. Lookup failures such as a missing field only log and
        // return false.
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
    // Keeps only the exponent bits of each 32-bit half and flips them, so a half becomes 0 exactly
    // when its exponent is all ones, as it is for infinity and NaN. For example, 1.0f gives
    // 0x3f800000, which flips to 0x40000000, nonzero.
    val masked = (packed and 0x7f8000007f800000L) xor 0x7f8000007f800000L
    // Subtracts 1 from each half and keeps bit 31 of each half only where it was clear before. A
    // zero low half borrows to 0xffffffff, sets that bit, and makes the function return false.
    // Nonzero halves stay below bit 31 and give 0.
    return (masked.inv() and (masked - 4294967297L) and (Long.MIN_VALUE or 0x80000000L)) == 0L
}

// 9205357640488583168 is the packed "unspecified" sentinel (two NaN halves).
fun isSpecifiedPacked(packed: Long): Boolean {
    // The mask clears both float sign bits, so the sentinel matches whatever signs its NaN halves
    // carry.
    return (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
}

/**
 * The exact negation of isSpecifiedPacked, using the same mask and sentinel.
 */
fun isUnspecifiedPacked(packed: Long): Boolean {
    return (packed and 0x7fffffff7fffffffL) == 9205357640488583168L
}

/**
 * Only the lookup key is lowercased, so "HTTPS" and "https" hit the same entry. On a miss, a new
 * r7.m_2 is built from the scheme as passed, with -1, and is not added to the map.
 */
fun fromScheme(scheme: String): r7.m_2 {
    val map: LinkedHashMap<*, *> = r7.m_2.e
    return map[scheme.lowercase()] as r7.m_2? ?: r7.m_2(scheme, -1)
}

/**
 * Inserts at index 0 of the caller's own list a ValueAnimator from 0 to 0 whose duration is the
 * longest start delay plus duration among the children. For example, 100+200 ms and 0+250 ms give
 * 300 ms. An empty list gets 0 ms.
 */
fun playTogetherWithMaxDuration(set: AnimatorSet, values: ArrayList<Animator>) {
    val size = values.size
    var maxDuration = 0L
    for (i in 0 until size) {
        val animator = values[i]
        val duration = animator.startDelay + animator.duration
        maxDuration = maxOf(maxDuration, duration)
    }

    val animator = ValueAnimator.ofInt(0, 0).apply {
        duration = maxDuration
    }
    values.add(0, animator)
    set.playTogether(values)
}

@Suppress("ReturnCount")
fun resolveThemeAttribute(context: Context, attributeResId: Int): TypedValue? {
    val typedValue = TypedValue()
    // resolveRefs true follows references to the final value. An unresolved attribute becomes
    // null.
    val resolved = context.theme.resolveAttribute(attributeResId, typedValue, true)
    return if (resolved) typedValue else null
}

fun resolveBooleanAttribute(context: Context, attributeResId: Int, defaultValue: Boolean): Boolean {
    val resolved = resolveThemeAttribute(context, attributeResId)
    // Only a boolean-typed value counts, and any nonzero data means true. A missing attribute, or
    // one of another type such as an integer 1, yields defaultValue.
    return if (resolved != null && resolved.type == TypedValue.TYPE_INT_BOOLEAN) {
        resolved.data != 0
    } else {
        defaultValue
    }
}

fun requireThemeAttribute(context: Context, attributeResId: Int, methodName: String): TypedValue {
    val resolved = resolveThemeAttribute(context, attributeResId)
    // The message lambda runs only on failure, so getResourceName is called just then; the failure
    // is an IllegalArgumentException.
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
    // This source returns c7.g_2.c at once, awaiting nothing.
    if (source is c7.f_2) {
        return c7.g_2.c
    }
    val builder = c7.c_2(false, 1)
    for (item in source.b() as Iterable<*>) {
        val entry = item as Map.Entry<*, *>
        val key = entry.key as String
        // Values are awaited one at a time in list order, each passed to builder.K0 with its key.
        // A key with several deferreds reaches K0 once per value, and a failed await ends the
        // whole call with its exception.
        for (deferred in entry.value as List<*>) {
            val value = (deferred as hr.L_2).await()
            builder.K0(value, key)
        }
    }
    return c7.i_2(builder.e as Map<*, *>)
}

/**
 * Returns false without touching subscriber when source is not Callable. Every Callable path
 * returns true once the subscriber has been given an error, a completion or a publisher.
 */
fun subscribeCallable(source: Po.d_2, subscriber: At.b_2, mapper: To.c_2): Boolean {
    if (source is Callable<*>) {
        val value: Any?
        try {
            value = source.call()
        } catch (e: Throwable) {
            f6.e_2.f0(e)
            gp.d_2.error(e, subscriber)
            return true
        }
        // A null value completes the subscriber without calling mapper.
        if (value == null) {
            gp.d_2.complete(subscriber)
            return true
        }
        val publisher: At.a_2
        try {
            val mapped = mapper.apply_2(value)
            // A throw from the mapper or from this check is handled by the catch below, exactly
            // like a throw from source.call().
            Vo.a_2.a(mapped, "The mapper returned a null Publisher")
            publisher = mapped as At.a_2
        } catch (e: Throwable) {
            f6.e_2.f0(e)
            gp.d_2.error(e, subscriber)
            return true
        }
        // A Callable publisher is called directly rather than subscribed, with the same rule that
        // null completes and a throw errors.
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

/**
 * Keeps one dialog wrapper across recompositions. dirty holds each argument's state: 0x6 for
 * onDismissRequest, 0x30 for properties and 0x180 for content. A set defaults bit counts that
 * argument as given; otherwise comp.i or comp.g picks the changed value (4, 32, 256) or the
 * unchanged one (2, 16, 128).
 */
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
    // Skips only when dirty has 2, 16 and 128 set and 1 clear, and comp.F() is true. For example,
    // with changed 0, defaults 0 and all three arguments reported equal, dirty is 146, which
    // passes.
    if ((dirty and 0x93) == 146 && comp.F()) {
        comp.U()
    } else {
        if (propertiesDefault != 0) {
            // This runs only on the non-skipping path, so a skipped pass hands the restart lambda
            // properties exactly as passed.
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
        // A rebuild happens when view or density differ, or when comp.P() gave F0.n_2.a because
        // nothing is stored yet. A layout direction change alone reaches only the update effect.
        if (invalid || remembered === empty) {
            val wrapper = R1.v_2(onDismissRequest, dialogProperties, view, layoutDirection, density, dialogId)
            val dialogContent = N0.a_2(488261145, true, R1.c_2(currentContent, 1))
            val dialogLayout = wrapper.j
            dialogLayout.setParentCompositionContext(parentComposition)
            dialogLayout.m.value = dialogContent
            dialogLayout.o = true
            // This throws only when dialogLayout.g is still null after the parent context was set
            // and the view is not attached; then nothing is stored.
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
        if (disposeInvalid || disposeEffect === empty) {
            disposeEffect = R1.a_2(dialogWrapper, 0)
            comp.k0(disposeEffect)
        }
        F0.e_2.c(dialogWrapper, disposeEffect as Function1<Any?, Any?>, comp)
        // dirty and 0xe equal to 4 means onDismissRequest changed, and dirty and 0x70 equal to 32
        // means properties changed. Either of these, a new wrapper or another layout direction
        // rebuilds W1_2.
        val updateInvalid = comp.i(dialogWrapper) or ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or comp.g(layoutDirection)
        var updateEffect = comp.P()
        if (updateInvalid || updateEffect === empty) {
            updateEffect = W1_2(dialogWrapper, onDismissRequest, dialogProperties, layoutDirection, 1)
            comp.k0(updateEffect)
        }
        F0.e_2.j(updateEffect as Function0<Any?>, comp)
    }
    val scope: ScopeUpdateScope? = comp.v()
    if (scope != null) {
        // The restart lambda keeps the original changed and defaults, so a re-run resolves
        // defaults the same way.
        scope.d = V6_2(onDismissRequest, dialogProperties, content, changed, defaults, 3)
    }
}

/**
 * Each set defaults bit swaps one argument for its fallback; for example, 0x800 turns clipping on.
 * L5_2 is rebuilt only when the boxed progress differs. The call forwards defaults 4096 (0x1000),
 * which makes fontMap null in LottieAnimation.
 */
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
    val scope: ScopeUpdateScope? = comp.v()
    if (scope != null) {
        // h8.l captures the resolved values, not the raw arguments.
        scope.d = h8.l(composition, progress, animationModifier, outline, opacity, merge, mode, keepBounds,
            contentAlignment, scale, clip, changed, changed1, defaults)
    }
}

/**
 * Creates a d8.u_2, a Matrix and a state on the first pass only, then reuses them. Only a non-null
 * composition whose b() is not 0 reaches f6.f_2.i; otherwise h0.t_2.a gets the modifier. The two
 * restart lambdas differ only in their last argument, 1 or 0.
 */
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
    // Each comp.b0 call here is matched by one comp.r(false), including one on each branch.
    if (composition != null && composition.b() != 0.0f) {
        comp.r(false)
        val density = q8.f_2.c()
        // Width and height are each divided by q8.f_2.c(). For example, 300 by 150 with a factor
        // of 2 gives 150 by 75.
        f6.f_2.i(androidx.compose.foundation.layout.d_2.r(animationModifier, composition.j.width() / density, composition.j.height() / density),
            h8.k_2(composition, scale, contentAlignment, matrix, drawable, merge, mode, fonts, outline, opacity, keepBounds, clip, progress, state),
            comp, 0)
        val scope: ScopeUpdateScope? = comp.v()
        if (scope != null) {
            scope.d = h8.j_2(composition, progress, animationModifier, outline, opacity, merge, mode, keepBounds,
                contentAlignment, scale, clip, fonts, changed, changed1, defaults, 1)
        }
        return
    }
    comp.r(false)
    val scope: ScopeUpdateScope? = comp.v()
    if (scope != null) {
        scope.d = h8.j_2(composition, progress, animationModifier, outline, opacity, merge, mode, keepBounds,
            contentAlignment, scale, clip, fonts, changed, changed1, defaults, 0)
    }
    // Shifting by 6 moves the modifier's bits from 0x380 down to 0xe.
    h0.t_2.a(animationModifier, comp, (changed shr 6) and 0xe)
}

/**
 * Defaults fall back to playing, restarting, speed 1.0 and one iteration, among others. c0.o0_2 is
 * rebuilt only when the animation state changes. Because every argument is already resolved,
 * LottieAnimation gets defaults 0 and uses all of them, fontMap included.
 */
fun LottieAnimationAutoPlay(composition: d8.h_2?, modifier: R0.r_2?, isPlaying: Boolean, restartOnPlay: Boolean,
    speed: Float, iterations: Int, outlineMasks: Boolean, applyOpacity: Boolean, mergePaths: Boolean,
    renderMode: d8.E?, reversed: Boolean, keepImageBounds: Boolean, alignment: R0.d_2?, contentScale: o1.l?,
    clipToBounds: Boolean, fontMap: Map<*, *>?, composer: F0.o_2, changed: Int, changed1: Int, defaults: Int) {
    val comp = composer as F0.s_2
    comp.c0(185154698)
    val animationModifier = if ((defaults and 2) != 0) R0.o_2.b else modifier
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
    // The shifts move each argument's bits to its slot in LottieAnimation's list. For example,
    // changed shl 3 moves the modifier from 0x70 to 0x380.
    val shifted = changed shr 12
    val shifted1 = changed1 shl 15
    val shifted2 = changed1 shr 15
    LottieAnimation(composition, progressProvider, animationModifier, outline, opacity, merge, mode, keepBounds,
        contentAlignment, scale, clip, fonts, comp,
        ((changed shl 3) and 0x380) or 0x8000008 or (shifted and 0x1c00) or (0xe000 and shifted) or (shifted and 0x70000) or
            ((changed1 shl 18) and 0x380000) or (0x1c00000 and shifted1) or (shifted1 and 0x70000000),
        (shifted2 and 0x70) or ((shifted2 and 0xe) or 0x200), 0)
    val scope: ScopeUpdateScope? = comp.v()
    if (scope != null) {
        scope.d = h8.m_2(composition, animationModifier, playing, restart, speedValue, iterationCount, outline, opacity,
            merge, mode, reverse, keepBounds, contentAlignment, scale, clip, fonts, changed, changed1, defaults)
    }
}

// Checks whether the packed position lies within the node's laid-out bounds.
fun isPointInBounds(node: U0.e_2, position: Long): Boolean {
    // Only an attached node whose coordinates report Y0().p is tested; otherwise the result is
    // false.
    val attached = (node as R0.q_2).d.p
    var inside = false
    if (attached) {
        val coordinates = q1.f_2.v(node).B.f as q1.t_2
        if (coordinates.Y0().p) {
            val size = coordinates.f
            val origin = coordinates.W(0L)
            val left = X0.b_2.e(origin)
            val top = X0.b_2.f(origin)
            // The upper 32 bits of size are added to left and the lower 32 bits to top. All edges
            // count: with origin (10, 20) and size 100 by 50, (110, 70) is inside but (111, 70) is
            // not.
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

/**
 * Range errors are checked first. Start 5, end 12, size 10 throws IndexOutOfBoundsException; start
 * 5, end 3, size 10 throws IllegalArgumentException. Start equal to end passes as an empty range.
 */
fun checkStartEndIndex(startIndex: Int, endIndex: Int, size: Int) {
    if (startIndex < 0 || endIndex > size) {
        throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
    }
    if (startIndex > endIndex) {
        throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
    }
}

/**
 * Same checks and order as checkStartEndIndex; only the names in the messages differ.
 */
fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

fun createEmojiFontRequest(context: Context): N2.s_2? {
    // N2.b_2 is used from API 28 on and xe.b_2 below it; both are used only through z.
    val signatureHelper: xe.b_2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) N2.b_2() else xe.b_2()
    val packageManager: PackageManager = context.packageManager
    androidx.work.M_2.s(packageManager, "Package manager required to locate emoji font provider")
    val emojiProviderIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    val resolveInfoList: List<ResolveInfo> = packageManager.queryIntentContentProviders(emojiProviderIntent, 0)

    var emojiProvider: ProviderInfo? = null

    // The first provider whose application has FLAG_SYSTEM wins. Other apps' providers and entries
    // without providerInfo are skipped, and if none remain the result is null.
    for (resolveInfo: ResolveInfo in resolveInfoList) {
        val providerInfo = resolveInfo.providerInfo ?: continue
        val applicationInfo = providerInfo.applicationInfo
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
            // All signatures form one inner list, so the request carries a single certificate set.
            val certificates = Collections.singletonList(signatureBytes)
            F6.p_2(authority, packageName, "emojicompat-emoji-font", certificates)
        } catch (e: PackageManager.NameNotFoundException) {
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
            null
        }
    } else {
        null
    }
    return if (fontRequest != null) N2.s_2(N2.r_2(context, fontRequest)) else null
}

/**
 * Reads tokens until reader.F() returns null, keeping AssumedRoleId in builder.b and Arn in
 * builder.a. A repeated tag overwrites the earlier value, and a field never seen becomes an empty
 * string. Every token gets token.o() before the next read.
 */
fun deserializeAssumedRoleUser(reader: A7.a_2): e6.e_2 {
    val builder = L6.x_2()
    while (true) {
        val token = reader.F()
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
            // A failed parse is replaced by the ds.s_2.w result, and that value goes through
            // We.m_2.Q before the cast.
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

/**
 * Truncates, then moves the quotient at most one step away from zero. An exact division returns q
 * for every mode, UNNECESSARY included.
 */
fun divideRounded(n: Int, d: Int, mode: RoundingMode): Int {
    if (d == 0) throw ArithmeticException("/ by zero")
    val q = n / d
    val r = n - d * q
    if (r == 0) return q
    // The xor's top bit, shifted down, is 0 or -1, and or 1 turns that into 1 or -1. For example,
    // n -7 and d 2 give -1.
    val sign = (n xor d) shr 31 or 1
    when (mode) {
        RoundingMode.UNNECESSARY -> throw ArithmeticException("Rounding necessary")
        RoundingMode.DOWN -> return q
        RoundingMode.UP -> return q + sign
        // For 7 / 2: q 3, r 1, sign 1, so UP and CEILING give 4. For -7 / 2: q -3, sign -1, so
        // FLOOR gives -4 and CEILING gives -3.
        RoundingMode.CEILING -> return if (sign > 0) q + sign else q
        RoundingMode.FLOOR -> return if (sign < 0) q + sign else q
        RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> { }
    }
    // distance is negative below half of |d|, 0 at exactly half and positive above it. For 7 / 2
    // it is 0, so HALF_UP gives 4, HALF_EVEN gives 4 because q is odd, and HALF_DOWN gives 3.
    val distance = kotlin.math.abs(r) - (kotlin.math.abs(d) - kotlin.math.abs(r))
    val tie = if (distance == 0) {
        mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (q and 1) != 0)
    } else {
        distance > 0
    }
    return if (tie) q + sign else q
}
