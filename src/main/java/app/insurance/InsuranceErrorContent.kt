/*
 * Draws two small composable fallbacks, shared through the DIVIDER and ERROR_TEXT instances, each
 * as a Box built from the same modifier chain with one child inside. Variant 0 places an M5_2.a
 * element tinted with the palette progress color, while every other variant places the text "Some
 * thing went wrong" in the error color and style. Both branches emit the Box node by hand through
 * ComposerImpl. They read the current P value, open the node with e0, then call m with the
 * constructor when O is true and n0 otherwise. They write policy, locals, key and modifier through
 * c0, emit the child, and close with r(true).
 */
package app.insurance

import D0.C8
import D0.M5_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import Y0.Q_2
import Y0.w_2
import h0.t_2
import q1.j_2
import app.theme.ColorPalette
import app.typography.TextStyles

class InsuranceErrorContent (val variant: Int) : Function2<Any?, Any?, Any?> {

    companion object{
        @JvmField
        val DIVIDER = InsuranceErrorContent(0)
        @JvmField
        val ERROR_TEXT = InsuranceErrorContent(1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(variant){
            0->{
                val composer = p1 as Composer
                // When the changed argument masked with 0xb equals 2 and F() returns true, only
                // U() runs and no Box is emitted on this pass; any other value, such as 3 (3 and
                // 0xb = 3), goes on to emit.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).F()) {
                    (composer as ComposerImpl).U()
                } else {
                    val emptyModifier = R0.o_2.b
                    val boxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c, w_2.e, Q_2.a)

                    // Inline Box layout node
                    val boxPolicy = t_2.e(R0.b_2.d, false)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materializedModifier = R0.a_2.d(composer, boxModifier)
                    val constructor = j_2.b
                    // The node is emitted only when the composer's a field is an F0.f_2; otherwise
                    // F0.e_2.O() runs and a NullPointerException is thrown before e0 is reached.
                    if (composerImpl.a !is F0.f_2) {
                        F0.e_2.O()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    F0.e_2.c0(composer, j_2.g, boxPolicy)
                    F0.e_2.c0(composer, j_2.f, localMap)
                    val setKeyHash = j_2.j
                    // keyHash was read from the P field before the node was opened; the y call
                    // runs on insertion, when O is true, or when P() now returns a different
                    // value.
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        Qf.o_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    F0.e_2.c0(composer, j_2.d, materializedModifier)

                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val progressColor = ColorPalette.progressColor

                    M5_2.a(0.0f, 0, 0, 28, progressColor, 0L, composer, boxScope.a(emptyModifier, R0.b_2.h))
                    // The child call sits between e0 and this r(true), which pairs with that e0.
                    composerImpl.r(true)
                }
                Unit
            }
            else->{

                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).F()) {
                    (composer as ComposerImpl).U()
                } else {
                    val emptyModifier = R0.o_2.b
                    val modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c, w_2.e, Q_2.a)

                    // Inline Box layout node
                    val boxPolicy = t_2.e(R0.b_2.d, false)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materializedModifier = R0.a_2.d(composer, modifier)
                    val constructor = j_2.b
                    if (composerImpl.a !is F0.f_2) {
                        F0.e_2.O()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    F0.e_2.c0(composer, j_2.g, boxPolicy)
                    F0.e_2.c0(composer, j_2.f, localMap)
                    val setKeyHash = j_2.j
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        Qf.o_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    F0.e_2.c0(composer, j_2.d, materializedModifier)

                    // Built from the empty modifier rather than the Box modifier, so the chain
                    // given to the Box is not repeated on the text.
                    val textModifier = androidx.compose.foundation.layout.b_2.a.a(androidx.compose.foundation.layout.d_2.e(emptyModifier, 1.0f), R0.b_2.h)
                    val textColor = ColorPalette.errorTextColor


                    val textStyle = TextStyles.errorTextStyle

                    C8.b("Some thing went wrong", textModifier, textColor, 0L, null, null, null, 0L, null, L1.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65016)
                    composerImpl.r(true)
                }
                Unit
            }
        }
    }
}
