/*
 * Dispatches on caseIndex to one of many bodies, and most of them wrap the stored content lambda
 * in some layout or style before running it. Composer cases treat first as the composer and second
 * as an Int flag word. If the masked flags equal 2 and F() returns true, they call only U();
 * otherwise they run their body. The box cases (0, 1, 3 to 14, 16 and 24) follow one fixed order
 * of calls: two b0 calls, a measure policy, a check of field a, m or n0 chosen by O, two c0 calls,
 * a conditional hash update, content placement, then two r(false) calls. Cases 21, 23 and 25 wrap
 * the same content in a new LayoutLambda with index 20, 22 or 24, so one instance's call runs
 * another's body. Cases 17 and 18 take no composer and instead convert what content returns.
 */
package app.lambdas

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement

/**
 * Several merged two-argument lambdas; [caseIndex] selects which body runs.
 * Most bodies emit a box layout node by hand and place [content] inside it.
 */
class LayoutLambda(@JvmField val content: Function2<Any?, Any?, Any?>, @JvmField val caseIndex: Int) : kotlin.jvm.internal.m_2(2), Function2<Any?, Any?, Any?> {

    /**
     * Body of case 24: a box whose width and height both come from v0.U0_2.a, aligned by R0.b_2.h,
     * with content placed inside. Both branches return Unit.
     */
    private fun sizedBox(first: Any?, second: Any?): Any? {
        // Every path casts this value again to F0.s_2, so a composer that is an F0.o_2 but not an
        // F0.s_2 fails with ClassCastException, whichever branch runs.
        val composer = first as F0.o_2
        // Mask 0xb keeps bits 0, 1 and 3 of the flags. For example, 2 and 6 both mask to 2 and
        // pass the first test, while 10 masks to 10 and 3 masks to 3 and do not. Because && stops
        // early, F() is called only when the masked value is 2. When both tests hold, U() is the
        // only call and no box is built.
        if (((second as Number).toInt() and 0xb) == 2 && (composer as F0.s_2).F()) {
            (composer as F0.s_2).U()
        } else {
            val baseModifier = R0.o_2.b
            // The same value is passed as both size arguments of d_2.a, after the base modifier
            // R0.o_2.b; case 7 calls d_2.a with two different E0.n_2 values instead.
            val size = v0.U0_2.a
            val modifier = androidx.compose.foundation.layout.d_2.a(baseModifier, size, size)
            val alignment = R0.b_2.h
            val composerImpl = composer as F0.s_2
            // This is the first of two b0 calls. The body ends with two r(false) calls, and every
            // box body has the same two-and-two count.
            composerImpl.b0(733328855)
            // Alignment R0.b_2.h and false build the measure policy. The trailing 6 matches cases
            // 4 to 10, while the R0.b_2.d cases pass 0 and case 16 passes 48.
            val measurePolicy = h0.t_2.f(alignment, false, composerImpl, 6)
            composerImpl.b0(-1323940314)
            // The hash is read from field P before e0 and the node calls, so the later comparison
            // with P() is made against the value from this point.
            val compositeKeyHash = composerImpl.P
            // The map returned by n() is stored next to the measure policy through the second c0
            // call below.
            val localMap = composerImpl.n()
            val factory = q1.j_2.b
            // The materializer is built from the full modifier now, but it is only handed to
            // P0_2.x after the node calls and hash update.
            val materializer = o1.h0_2.j(modifier)
            // If field a is not an F0.f_2, F0.e_2.O() runs and then a NullPointerException is
            // thrown, so no node calls happen and the content is never placed.
            if (composerImpl.a !is F0.f_2) {
                F0.e_2.O()
                throw NullPointerException()
            }
            // e0 always runs first. After it, exactly one of m(factory) or n0() is called,
            // depending on O.
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.n0()
            }
            // The measure policy is paired with q1.j_2.g before the local map is paired with
            // q1.j_2.f. Every box body makes these two calls in this order.
            F0.e_2.c0(composerImpl, q1.j_2.g, measurePolicy)
            F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
            val setHash = q1.j_2.j
            // Qf.o_2.y runs when O is true or when P() differs from the hash read earlier. For
            // example, with O false and an unchanged P(), the call is skipped.
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                Qf.o_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
            }
            // A new F0.G0_2 wrapping the composer is passed along with the materializer before the
            // content is placed.
            app.core.helpers.P0_2.x(0, materializer, F0.G0_2(composerImpl), composerImpl, 2058660585)
            // The stored content goes to P0_2.A with the arguments 0, false and true. Every box
            // body uses these same arguments.
            app.core.helpers.P0_2.A(content, composerImpl, 0, false, true)
            // These two r(false) calls match the two b0 calls made earlier in this body.
            composerImpl.r(false)
            composerImpl.r(false)
        }
        // Both branches return Unit, so the caller cannot tell from the result which branch ran.
        return Unit
    }

    /**
     * Dispatches on caseIndex. Values 0 to 26 have their own bodies, and any other value, negative
     * ones included, runs the default. Composer cases cast first to F0.o_2 and second to Number,
     * so wrong argument types throw ClassCastException, and they return Unit. Case 17 returns
     * a K7.h_2, and case 18 returns an ArrayList or null.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (caseIndex) {
            // Case 0 follows the same box steps as sizedBox, but its modifier carries a horizontal
            // alignment element and its box alignment is R0.b_2.d.
            0 -> {
                val composer = first as F0.o_2
                // Cases 0 to 16 mask with 3 (bits 0 and 1 only), unlike the 0xb mask in case 19
                // onward. For example, flags of 10 mask to 2 here, so F() is consulted, but 10 and
                // 0xb gives 10 in the later cases.
                if (((second as Number).toInt() and 3) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    // a_2.k is called with the base modifier R0.o_2.b and j_2.d; case 1 passes
                    // j_2.f in this position.
                    val modifier = androidx.compose.foundation.layout.a_2.k(R0.o_2.b, j_2.d)
                    val horizontalAlignment = R0.b_2.q
                    // modifier.k is called with a HorizontalAlignElement built from R0.b_2.q; case
                    // 1 builds it from R0.b_2.p.
                    val alignedModifier = modifier.k(HorizontalAlignElement(horizontalAlignment))
                    val composerImpl = composer as F0.s_2
                    composerImpl.b0(733328855)
                    // The measure policy uses R0.b_2.d with false and 0. The horizontal alignment
                    // exists only in the modifier chain, not in this policy.
                    val measurePolicy = h0.t_2.f(R0.b_2.d, false, composerImpl, 0)
                    composerImpl.b0(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = q1.j_2.b
                    // The materializer takes alignedModifier rather than the bare modifier, so the
                    // alignment element is part of what gets materialized.
                    val materializer = o1.h0_2.j(alignedModifier)
                    // This check has the same failure path as in sizedBox: F0.e_2.O() runs, then a
                    // NullPointerException is thrown before any node call.
                    if (composerImpl.a !is F0.f_2) {
                        F0.e_2.O()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.n0()
                    }
                    F0.e_2.c0(composerImpl, q1.j_2.g, measurePolicy)
                    F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
                    val setHash = q1.j_2.j
                    // The hash update happens under the same rule as in every box body: O true, or
                    // P() no longer equal to the captured hash.
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Qf.o_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                    }
                    app.core.helpers.P0_2.x(0, materializer, F0.G0_2(composerImpl), composerImpl, 2058660585)
                    // The content is placed only after the materializer call above has run.
                    app.core.helpers.P0_2.A(content, composerImpl, 0, false, true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
                Unit
            }
            // Case 1 is like case 0, except that the modifier chain starts from a weight element,
            // then uses j_2.f and finally a horizontal alignment from R0.b_2.p.
            1 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 3) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    // A weight must be greater than zero, or an IllegalArgumentException with a
                    // message from ds.s_2.n is thrown. The constant 1.0f passes, so execution goes
                    // on to build the weighted modifier.
                    if (!(1.0f > 0.0)) {
                        val message = ds.s_2.n("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The Compose LayoutWeightElement gets the result of Dt.g_2.t(1.0f,
                    // Float.MAX_VALUE) as its weight and false as its fill flag; case 3 passes
                    // true.
                    val modifier = androidx.compose.foundation.layout.a_2.k(LayoutWeightElement(Dt.g_2.t(1.0f,
                            Float.MAX_VALUE), false), j_2.f)
                    val horizontalAlignment = R0.b_2.p
                    // The alignment element is added after the weight element and j_2.f, so it
                    // comes last in the chain passed to o1.h0_2.j.
                    val alignedModifier = modifier.k(HorizontalAlignElement(horizontalAlignment))
                    val composerImpl = composer as F0.s_2
                    composerImpl.b0(733328855)
                    val measurePolicy = h0.t_2.f(R0.b_2.d, false, composerImpl, 0)
                    composerImpl.b0(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = q1.j_2.b
                    val materializer = o1.h0_2.j(alignedModifier)
                    if (composerImpl.a !is F0.f_2) {
                        F0.e_2.O()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.n0()
                    }
                    F0.e_2.c0(composerImpl, q1.j_2.g, measurePolicy)
                    F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
                    val setHash = q1.j_2.j
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Qf.o_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                    }
                    app.core.helpers.P0_2.x(0, materializer, F0.G0_2(composerImpl), composerImpl, 2058660585)
                    app.core.helpers.P0_2.A(content, composerImpl, 0, false, true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
                Unit
            }
            // Case 2 builds no node. It calls content directly with the same composer and 0 as the
            // flags argument.
            2 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 3) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    content.invoke(composer, 0)
                }
                Unit
            }
            // Case 3 uses the weight element alone as the whole modifier, with no base modifier,
            // padding call or alignment element.
            3 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 3) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    // This is the same positivity check on the weight as in case 1, and 1.0f
                    // passes it here too.
                    if (!(1.0f > 0.0)) {
                        val message = ds.s_2.n("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // Here fill is true, which is the only difference from the weight element
                    // built in case 1.
                    val weightElement = LayoutWeightElement(Dt.g_2.t(1.0f, Float.MAX_VALUE), true)
                    val composerImpl = composer as F0.s_2
                    composerImpl.b0(733328855)
                    val measurePolicy = h0.t_2.f(R0.b_2.d, false, composerImpl, 0)
                    composerImpl.b0(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = q1.j_2.b
                    // The bare weight element goes straight to o1.h0_2.j, and the box itself is
                    // aligned by R0.b_2.d with 0.
                    val materializer = o1.h0_2.j(weightElement)
                    if (composerImpl.a !is F0.f_2) {
                        F0.e_2.O()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.n0()
                    }
                    F0.e_2.c0(composerImpl, q1.j_2.g, measurePolicy)
                    F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
                    val setHash = q1.j_2.j
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Qf.o_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                    }
                    app.core.helpers.P0_2.x(0, materializer, F0.G0_2(composerImpl), composerImpl, 2058660585)
                    app.core.helpers.P0_2.A(content, composerImpl, 0, false, true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
                Unit
            }
            // Case 4 uses the plain base modifier and alignment R0.b_2.j, with 6 as the last
            // argument to the measure-policy call.
            4 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 3) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    val alignment = R0.b_2.j
                    val composerImpl = composer as F0.s_2
                    composerImpl.b0(733328855)
                    // The modifier is read after the first b0 call. It is only used after that
                    // point, when the materializer is built.
                    val modifier = R0.o_2.b
                    val measurePolicy = h0.t_2.f(alignment, false, composerImpl, 6)
                    composerImpl.b0(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = q1.j_2.b
                    val materializer = o1.h0_2.j(modifier)
                    if (composerImpl.a !is F0.f_2) {
                        F0.e_2.O()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.n0()
                    }
                    F0.e_2.c0(composerImpl, q1.j_2.g, measurePolicy)
                    F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
                    val setHash = q1.j_2.j
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Qf.o_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                    }
                    app.core.helpers.P0_2.x(0, materializer, F0.G0_2(composerImpl), composerImpl, 2058660585)
                    // The content placement is the same as in the other box bodies.
                    app.core.helpers.P0_2.A(content, composerImpl, 0, false, true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
                Unit
            }
            // Case 5 is a box aligned by R0.b_2.h whose modifier comes from d_2.m with two values
            // from the same holder, E0.f_2.k and E0.f_2.j.
            5 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 3) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    // Both E0.f_2 values go to d_2.m after the base modifier R0.o_2.b, in the
                    // order k then j.
                    val modifier = androidx.compose.foundation.layout.d_2.m(R0.o_2.b, E0.f_2.k, E0.f_2.j)
                    val alignment = R0.b_2.h
                    val composerImpl = composer as F0.s_2
                    composerImpl.b0(733328855)
                    val measurePolicy = h0.t_2.f(alignment, false, composerImpl, 6)
                    composerImpl.b0(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = q1.j_2.b
                    val materializer = o1.h0_2.j(modifier)
                    if (composerImpl.a !is F0.f_2) {
                        F0.e_2.O()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.n0()
                    }
                    F0.e_2.c0(composerImpl, q1.j_2.g, measurePolicy)
                    F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
                    val setHash = q1.j_2.j
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Qf.o_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                    }
                    app.core.helpers.P0_2.x(0, materializer, F0.G0_2(composerImpl), composerImpl, 2058660585)
                    app.core.helpers.P0_2.A(content, composerImpl, 0, false, true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
                Unit
            }
            // Case 6 is a box aligned by R0.b_2.h whose modifier is d_2.e applied to the base
            // modifier with 1.0f.
            6 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 3) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    // The fraction-like argument is the constant 1.0f here; changing it only
                    // affects this case.
                    val modifier = androidx.compose.foundation.layout.d_2.e(R0.o_2.b, 1.0f)
                    val alignment = R0.b_2.h
                    val composerImpl = composer as F0.s_2
                    composerImpl.b0(733328855)
                    val measurePolicy = h0.t_2.f(alignment, false, composerImpl, 6)
                    composerImpl.b0(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = q1.j_2.b
                    val materializer = o1.h0_2.j(modifier)
                    if (composerImpl.a !is F0.f_2) {
                        F0.e_2.O()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.n0()
                    }
                    F0.e_2.c0(composerImpl, q1.j_2.g, measurePolicy)
                    F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
                    val setHash = q1.j_2.j
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Qf.o_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                    }
                    app.core.helpers.P0_2.x(0, materializer, F0.G0_2(composerImpl), composerImpl, 2058660585)
                    app.core.helpers.P0_2.A(content, composerImpl, 0, false, true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
                Unit
            }
            // Case 7 calls d_2.a like sizedBox does, but passes two different values, E0.n_2.e
            // then E0.n_2.c, instead of one repeated size.
            7 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 3) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    val modifier = androidx.compose.foundation.layout.d_2.a(R0.o_2.b, E0.n_2.e, E0.n_2.c)
                    val alignment = R0.b_2.h
                    val composerImpl = composer as F0.s_2
                    composerImpl.b0(733328855)
                    val measurePolicy = h0.t_2.f(alignment, false, composerImpl, 6)
                    composerImpl.b0(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = q1.j_2.b
                    val materializer = o1.h0_2.j(modifier)
                    if (composerImpl.a !is F0.f_2) {
                        F0.e_2.O()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.n0()
                    }
                    F0.e_2.c0(composerImpl, q1.j_2.g, measurePolicy)
                    F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
                    val setHash = q1.j_2.j
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Qf.o_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                    }
                    app.core.helpers.P0_2.x(0, materializer, F0.G0_2(composerImpl), composerImpl, 2058660585)
                    app.core.helpers.P0_2.A(content, composerImpl, 0, false, true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
                Unit
            }
            // Cases 8, 9 and 10 differ only in the single value passed to d_2.q. Case 8 passes
            // E0.q_2.c.
            8 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 3) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    // d_2.q takes the base modifier and E0.q_2.c. The alignment, R0.b_2.h, and the
                    // 6 passed to the measure-policy call match cases 4 to 7.
                    val modifier = androidx.compose.foundation.layout.d_2.q(R0.o_2.b, E0.q_2.c)
                    val alignment = R0.b_2.h
                    val composerImpl = composer as F0.s_2
                    composerImpl.b0(733328855)
                    val measurePolicy = h0.t_2.f(alignment, false, composerImpl, 6)
                    composerImpl.b0(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = q1.j_2.b
                    val materializer = o1.h0_2.j(modifier)
                    if (composerImpl.a !is F0.f_2) {
                        F0.e_2.O()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.n0()
                    }
                    F0.e_2.c0(composerImpl, q1.j_2.g, measurePolicy)
                    F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
                    val setHash = q1.j_2.j
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Qf.o_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                    }
                    app.core.helpers.P0_2.x(0, materializer, F0.G0_2(composerImpl), composerImpl, 2058660585)
                    app.core.helpers.P0_2.A(content, composerImpl, 0, false, true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
                Unit
            }
            // Case 9 has the same steps as case 8, with E0.t_2.b as the d_2.q argument.
            9 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 3) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    // Only this value separates case 9 from cases 8 and 10.
                    val modifier = androidx.compose.foundation.layout.d_2.q(R0.o_2.b, E0.t_2.b)
                    val alignment = R0.b_2.h
                    val composerImpl = composer as F0.s_2
                    composerImpl.b0(733328855)
                    val measurePolicy = h0.t_2.f(alignment, false, composerImpl, 6)
                    composerImpl.b0(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = q1.j_2.b
                    val materializer = o1.h0_2.j(modifier)
                    if (composerImpl.a !is F0.f_2) {
                        F0.e_2.O()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.n0()
                    }
                    F0.e_2.c0(composerImpl, q1.j_2.g, measurePolicy)
                    F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
                    val setHash = q1.j_2.j
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Qf.o_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                    }
                    app.core.helpers.P0_2.x(0, materializer, F0.G0_2(composerImpl), composerImpl, 2058660585)
                    app.core.helpers.P0_2.A(content, composerImpl, 0, false, true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
                Unit
            }
            // Case 10 has the same steps as case 8, with E0.E.b as the d_2.q argument.
            10 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 3) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    // Only this value separates case 10 from cases 8 and 9.
                    val modifier = androidx.compose.foundation.layout.d_2.q(R0.o_2.b, E0.E.b)
                    val alignment = R0.b_2.h
                    val composerImpl = composer as F0.s_2
                    composerImpl.b0(733328855)
                    val measurePolicy = h0.t_2.f(alignment, false, composerImpl, 6)
                    composerImpl.b0(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = q1.j_2.b
                    val materializer = o1.h0_2.j(modifier)
                    if (composerImpl.a !is F0.f_2) {
                        F0.e_2.O()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.n0()
                    }
                    F0.e_2.c0(composerImpl, q1.j_2.g, measurePolicy)
                    F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
                    val setHash = q1.j_2.j
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Qf.o_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                    }
                    app.core.helpers.P0_2.x(0, materializer, F0.G0_2(composerImpl), composerImpl, 2058660585)
                    app.core.helpers.P0_2.A(content, composerImpl, 0, false, true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
                Unit
            }
            // Cases 11 and 12 call d_2.b with the base modifier, one E0.z_2 value, 0.0f and 2, and
            // use alignment R0.b_2.d with 0.
            11 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 3) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    // Case 11 passes E0.z_2.j; case 12 passes E0.z_2.m, and nothing else differs
                    // between them.
                    val modifier = androidx.compose.foundation.layout.d_2.b(R0.o_2.b, E0.z_2.j, 0.0f, 2)
                    val composerImpl = composer as F0.s_2
                    composerImpl.b0(733328855)
                    val measurePolicy = h0.t_2.f(R0.b_2.d, false, composerImpl, 0)
                    composerImpl.b0(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = q1.j_2.b
                    val materializer = o1.h0_2.j(modifier)
                    if (composerImpl.a !is F0.f_2) {
                        F0.e_2.O()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.n0()
                    }
                    F0.e_2.c0(composerImpl, q1.j_2.g, measurePolicy)
                    F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
                    val setHash = q1.j_2.j
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Qf.o_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                    }
                    app.core.helpers.P0_2.x(0, materializer, F0.G0_2(composerImpl), composerImpl, 2058660585)
                    app.core.helpers.P0_2.A(content, composerImpl, 0, false, true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
                Unit
            }
            // Case 12 is case 11 with a different E0.z_2 value.
            12 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 3) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    // The fixed 0.0f and 2 arguments here are the same as in case 11.
                    val modifier = androidx.compose.foundation.layout.d_2.b(R0.o_2.b, E0.z_2.m, 0.0f, 2)
                    val composerImpl = composer as F0.s_2
                    composerImpl.b0(733328855)
                    val measurePolicy = h0.t_2.f(R0.b_2.d, false, composerImpl, 0)
                    composerImpl.b0(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = q1.j_2.b
                    val materializer = o1.h0_2.j(modifier)
                    if (composerImpl.a !is F0.f_2) {
                        F0.e_2.O()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.n0()
                    }
                    F0.e_2.c0(composerImpl, q1.j_2.g, measurePolicy)
                    F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
                    val setHash = q1.j_2.j
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Qf.o_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                    }
                    app.core.helpers.P0_2.x(0, materializer, F0.G0_2(composerImpl), composerImpl, 2058660585)
                    app.core.helpers.P0_2.A(content, composerImpl, 0, false, true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
                Unit
            }
            // Cases 13 and 14 call a_2.j with the base modifier, a value derived from n6_2.e, 0.0f
            // and 2.
            13 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 3) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    // Case 13 passes n6_2.e as it is; case 14 passes its negation.
                    val modifier = androidx.compose.foundation.layout.a_2.j(R0.o_2.b, n6_2.e, 0.0f, 2)
                    val composerImpl = composer as F0.s_2
                    composerImpl.b0(733328855)
                    val measurePolicy = h0.t_2.f(R0.b_2.d, false, composerImpl, 0)
                    composerImpl.b0(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = q1.j_2.b
                    val materializer = o1.h0_2.j(modifier)
                    if (composerImpl.a !is F0.f_2) {
                        F0.e_2.O()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.n0()
                    }
                    F0.e_2.c0(composerImpl, q1.j_2.g, measurePolicy)
                    F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
                    val setHash = q1.j_2.j
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Qf.o_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                    }
                    app.core.helpers.P0_2.x(0, materializer, F0.G0_2(composerImpl), composerImpl, 2058660585)
                    app.core.helpers.P0_2.A(content, composerImpl, 0, false, true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
                Unit
            }
            // Case 14 mirrors case 13 with the sign flipped. For example, if n6_2.e held 4, case
            // 13 would pass 4 and case 14 would pass -4.
            14 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 3) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    // The unary minus is the only difference from case 13.
                    val modifier = androidx.compose.foundation.layout.a_2.j(R0.o_2.b, -n6_2.e, 0.0f, 2)
                    val composerImpl = composer as F0.s_2
                    composerImpl.b0(733328855)
                    val measurePolicy = h0.t_2.f(R0.b_2.d, false, composerImpl, 0)
                    composerImpl.b0(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = q1.j_2.b
                    val materializer = o1.h0_2.j(modifier)
                    if (composerImpl.a !is F0.f_2) {
                        F0.e_2.O()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.n0()
                    }
                    F0.e_2.c0(composerImpl, q1.j_2.g, measurePolicy)
                    F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
                    val setHash = q1.j_2.j
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Qf.o_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                    }
                    app.core.helpers.P0_2.x(0, materializer, F0.G0_2(composerImpl), composerImpl, 2058660585)
                    app.core.helpers.P0_2.A(content, composerImpl, 0, false, true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
                Unit
            }
            // Case 15 builds no box. It derives a style value and passes it with content to C8.a.
            15 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 3) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    // The value is read from the composer through l with G8_2.a. The cast to E8_2
                    // fails with ClassCastException if the value has another type.
                    val typographyLocal = G8_2.a
                    // G8_2.a is called with the E8_2 value and E0.I_2.f. Its result then goes
                    // through z1.O_2.a with the same fixed arguments as the default case,
                    // including 3 and 16744447.
                    C8.a(z1.O_2.a(G8_2.a((composer as F0.s_2).l(typographyLocal) as E8_2, E0.I_2.f), 0L, 0L, null, null, null, 0L, 3, 0L,
                            null, null, 16744447), content, composer, 0)
                }
                Unit
            }
            // Case 16 is a box whose modifier carries the string "Container" through
            // androidx.compose.ui.layout.a_2.c.
            16 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 3) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    // The string is passed exactly as written; any code that looks it up must use
                    // the same text.
                    val modifier = androidx.compose.ui.layout.a_2.c(R0.o_2.b, "Container")
                    val composerImpl = composer as F0.s_2
                    composerImpl.b0(733328855)
                    // This is the only measure-policy call in the class that passes true, and the
                    // only one that passes 48.
                    val measurePolicy = h0.t_2.f(R0.b_2.d, true, composerImpl, 48)
                    composerImpl.b0(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = q1.j_2.b
                    val materializer = o1.h0_2.j(modifier)
                    if (composerImpl.a !is F0.f_2) {
                        F0.e_2.O()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.n0()
                    }
                    F0.e_2.c0(composerImpl, q1.j_2.g, measurePolicy)
                    F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
                    val setHash = q1.j_2.j
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Qf.o_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                    }
                    app.core.helpers.P0_2.x(0, materializer, F0.G0_2(composerImpl), composerImpl, 2058660585)
                    app.core.helpers.P0_2.A(content, composerImpl, 0, false, true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
                Unit
            }
            // Case 17 takes a String and a Number rather than a composer and returns a K7.h_2
            // instead of Unit.
            17 -> {
                val str = first as String
                // The Int value is both forwarded to content and reused for the fallback result.
                val intValue = (second as Number).toInt()
                var result: K7.h_2
                // Only K7.g_2 is caught, so any other exception from content propagates. For
                // example, with second = 5, a K7.g_2 thrown by content turns into K7.h_2(5, null).
                try {
                    result = content.invoke(str, intValue) as K7.h_2
                } catch (e: K7.g_2) {
                    result = K7.h_2(intValue, null)
                }
                result
            }
            // Case 18 checks each element of the list that content returns, then returns either a
            // copy of the list or null.
            18 -> {
                // Here first must be an O0.b_2. second is passed to content as it is, with no
                // cast.
                val scope = first as O0.b_2
                // The result of content must be a List, or the cast throws before any element is
                // checked.
                val list = content.invoke(scope, second) as List<*>
                val size = list.size
                // The loop goes by index over the size read once before it starts, and each
                // element is visited once.
                for (index in 0 until size) {
                    val item = list[index]
                    // Null elements are skipped and never offered to the registry, but they stay
                    // in the returned copy.
                    if (item != null) {
                        // scope.e is read on every pass. While it is null, no element is checked
                        // and nothing is rejected.
                        val registry = scope.e
                        // The first element for which d returns false throws
                        // IllegalArgumentException. Later elements are not checked, and nothing is
                        // returned.
                        if (registry != null && !registry.d(item)) {
                            throw IllegalArgumentException("item can't be saved".toString())
                        }
                    }
                }
                val collection: Collection<*> = list
                // An empty list yields null, not an empty list. Otherwise a new ArrayList is
                // copied from it; for example, [a, null, b] with a and b accepted gives a copy of
                // size 3 that keeps the null.
                if (!collection.isEmpty()) ArrayList(collection) else null
            }
            // Case 19 is case 2 with the 0xb mask. For example, flags of 10 invoke content here
            // even when F() would return true, whereas case 2 would check F() and could call only
            // U().
            19 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    // The content gets 0 as its flags, not the flags this call received.
                    content.invoke(composer, 0)
                }
                Unit
            }
            // Case 20 reads a v0.D2_2 value from the composer and passes its field g, together
            // with content, to v0.C2_2.a.
            20 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    val typographyLocal = v0.E2_2.b
                    // Cases 20, 22, 25 and the default share this lookup but pick different
                    // fields: g here, j in case 22, and k in case 25 and the default.
                    v0.C2_2.a(((composer as F0.s_2).l(typographyLocal) as v0.D2_2).g, content, composer, 0)
                }
                Unit
            }
            // Case 21 wraps content in a new case-20 LayoutLambda and hands it to F0.e_2.a.
            21 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    // Every call that reaches this branch creates a new LayoutLambda(content, 20).
                    // That instance goes through N0.b_2.b with 770166432 and the composer, while
                    // Pp.a_2.D(composer) feeds v0.h0_2.a.a, and both results go to F0.e_2.a with
                    // 56.
                    F0.e_2.a(v0.h0_2.a.a(Pp.a_2.D(composer)), N0.b_2.b(770166432, composer, LayoutLambda(content, 20)), composer, 56)
                }
                Unit
            }
            // Case 22 is case 20 using field j of the v0.D2_2 value instead of g.
            22 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    val typographyLocal = v0.E2_2.b
                    // The cast to v0.D2_2 throws ClassCastException if the composer returns a
                    // value of another type for v0.E2_2.b.
                    v0.C2_2.a(((composer as F0.s_2).l(typographyLocal) as v0.D2_2).j, content, composer, 0)
                }
                Unit
            }
            // Case 23 has the same shape as case 21, but it calls Pp.a_2.F and wraps content in a
            // case-22 LayoutLambda.
            23 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    // The number passed to N0.b_2.b here, 2115920639, differs from the one in case
                    // 21. Each wrapper call site uses its own constant.
                    F0.e_2.a(v0.h0_2.a.a(Pp.a_2.F(composer)), N0.b_2.b(2115920639, composer, LayoutLambda(content, 22)), composer, 56)
                }
                Unit
            }
            // Case 24 is the only index that reaches sizedBox; case 25 builds such an instance as
            // its wrapper.
            24 -> sizedBox(first, second)
            // Case 25 passes field k of the v0.D2_2 value and a wrapped case-24 LayoutLambda to
            // v0.C2_2.a.
            25 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    val typographyLocal = v0.E2_2.b
                    // Unlike cases 20 and 22, the wrapper goes through N0.b_2.b with -1567914264,
                    // and 48 is passed instead of 0. A new LayoutLambda(content, 24) is made on
                    // each call that reaches this branch.
                    v0.C2_2.a(((composer as F0.s_2).l(typographyLocal) as v0.D2_2).k, N0.b_2.b(-1567914264, composer, LayoutLambda(content, 24)), composer,
                            48)
                }
                Unit
            }
            // Case 26 hands content, the composer and 0 to androidx.work.M_2.k and builds nothing
            // itself.
            26 -> {
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    androidx.work.M_2.k(content, composer, 0)
                }
                Unit
            }
            else -> {
                // The default branch takes every index above 26 and every negative index. It
                // combines the style steps of case 15 with the v0.D2_2 lookup of case 20.
                val composer = first as F0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    val typographyLocal = v0.E2_2.b
                    // Field k goes through z1.O_2.a with the same fixed arguments as case 15,
                    // including 3 and 16744447, and the result goes to v0.C2_2.a with content
                    // rather than to C8.a.
                    v0.C2_2.a(z1.O_2.a(((composer as F0.s_2).l(typographyLocal) as v0.D2_2).k, 0L, 0L, null, null, null, 0L, 3, 0L, null,
                            null, 16744447), content, composer, 0)
                }
                // Unit is returned whichever branch ran, as in every composer case.
                Unit
            }
        }
    }
}
