/*
 * Runs one of several composable bodies picked by type, each driven by the Long l and the untyped
 * content value. Types 0 to 4 cast content to a composable lambda and hand it, sometimes wrapped
 * through c_2 and N0.b_2.b, to another composable together with l or a value derived from it. Any
 * other type treats content as a Modifier. Every branch reuses its prior output when the changed
 * bits show no change and the composer is skipping.
 */
package app.lambdas

import D0.E8_2
import D0.G8_2
import D0.N1_2
import D0.c_2
import D0.f4_2
import D0.q8_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Several composable bodies share this class; [type] selects which one runs.
class WrappedContent(
    val l: Long,
    val content: Any?,
    val type: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * Casting content to Function2<Composer, Int, Unit> checks only that it is a Function2, not
     * its type arguments. A lambda of another shape fails when it is called, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (type) {
            0 -> {
                if ((changed and 0b0011) == 0b0010 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val compositionLocal = G8_2.a
                    val textStyle = G8_2.a((composer as ComposerImpl).consume(compositionLocal) as E8_2, E0.l.b)
                    // content is wrapped by c_2 with tag 7 and passed under a fixed key to
                    // N0.b_2.b. The result goes to f4_2.y along with l and the text style.
                    val wrapped = N0.b_2.b(
                        -1771489750,
                        composer,
                        c_2(content as Function2<Composer, Int, Unit>, 7)
                    )
                    f4_2.y(l, textStyle, wrapped, composer, 384)
                }
            }

            // Types 1 and 2 run the identical call, passing l, null and content unchanged.
            1, 2 -> {
                if ((changed and 0b0011) == 0b0010 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    q8_2.b(
                        l,
                        null,
                        content as Function2<Composer, Int, Unit>,
                        composer,
                        0,
                        2
                    )
                }
            }

            3 -> {
                if ((changed and 0b0011) == 0b0010 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    F0.e_2.a(
                        N1_2.a.a(Y0.w_2(l)),
                        content as Function2<Composer, Int, Unit>,
                        composer,
                        8
                    )
                }
            }

            4 -> {
                // This branch masks with 0b1011, so bit 3 must also be clear to skip. With changed
                // = 0b1010 the result here is 0b1010 and the body runs, while the other branches
                // would get 0b0010 and could skip.
                if ((changed and 0b1011) == 0b0010 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    F0.e_2.a(
                        v0.h0_2.a.a(Y0.w_2.d(l)),
                        N0.b_2.b(1867794295, composer, c_2(content as Function2<Composer, Int, Unit>, 25)),
                        composer,
                        56
                    )
                }
            }

            else -> {
                if ((changed and 0b0011) == 0b0010 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Packed unspecified size (NaN width and height).
                    if (l != 9205357640488583168L) {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.a0(1828881000)
                        // Width and height both come from the single packed Long l and are applied
                        // to content together with two zero values.
                        val width = N1.g_2.b(l)
                        val height = N1.g_2.a(l)
                        val modifier = androidx.compose.foundation.layout.d_2.o(
                            content as Modifier,
                            width,
                            height,
                            0.0f,
                            0.0f,
                            12
                        )
                        val measurePolicy = h0.t_2.e(R0.b_2.e, false)
                        val compositeKeyHash = composerImpl.compoundKeyHash
                        val localMap = composerImpl.n()
                        val materialized = R0.a_2.d(composerImpl, modifier)
                        val nodeFactory = q1.j_2.b
                        // The branch stops with IllegalStateException unless composerImpl.a is an
                        // F0.f_2, calling F0.e_2.O() just before the throw.
                        if (composerImpl.a !is F0.f_2) {
                            F0.e_2.O()
                            throw IllegalStateException()
                        }
                        composerImpl.e0()
                        // Each run takes exactly one path: m with the node factory when O is true,
                        // otherwise n0.
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.n0()
                        }
                        // The measure policy, local map, key hash and materialized modifier are
                        // applied in this order, under keys from q1.j_2.
                        F0.e_2.c0(composerImpl, q1.j_2.g, measurePolicy)
                        F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
                        val setKeyHash = q1.j_2.j
                        // The key-hash step runs whenever O is true; otherwise it runs only when
                        // the remembered value differs from compoundKeyHash.
                        if (composerImpl.O || composerImpl.rememberedValue() != compositeKeyHash) {
                            Qf.o_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                        }
                        F0.e_2.c0(composerImpl, q1.j_2.d, materialized)
                        p0.c_2.b(0, 1, composerImpl, null)
                        composerImpl.r(true)
                        composerImpl.r(false)
                    } else {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.a0(1829217412)
                        // For the unspecified size, no node is built. content goes straight to
                        // p0.c_2.b with zeros, where the branch above passes null.
                        p0.c_2.b(0, 0, composerImpl, content as Modifier)
                        composerImpl.r(false)
                    }
                }
            }
        }
    }
}
