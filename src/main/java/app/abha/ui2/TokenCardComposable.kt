package app.abha.ui2

import app.cognito.serializers.PackageScreen
import eka.care.uhi.domain.model.TokenCardModel
import app.resources11.DrawableRes

/**
 * Composable lambda around a token card. Kind 0 draws the card content,
 * any other kind wraps that content in the themed container.
 */
class TokenCardComposable(
    val tokenCard: TokenCardModel,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * composerArg must be an F0.o_2 and changedArg a Number in both kinds, or the casts throw
     * ClassCastException.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as F0.o_2
                // Only bits 0, 1 and 3 of the changed flags count: 6 and 0xb is 2, so 6 passes,
                // while 3 and 0xb is 3 and fails. F() must also hold before U() replaces the
                // drawing.
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    val modifier = R0.o_2.b
                    val measurePolicy = h0.w_2.a(h0.o_2.c, R0.b_2.p, composer, 0)
                    val composerImpl = composer as F0.s_2
                    // The hash is read before the node is emitted, so the check below compares
                    // against the earlier value.
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materializedModifier = R0.a_2.d(composer, modifier)
                    val nodeFactory = q1.j_2.b
                    if (composerImpl.a !is F0.f_2<*>) {
                        F0.e_2.O()
                    }
                    // Emits a layout node holding the token card and its header image
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    F0.e_2.c0(composer, q1.j_2.g, measurePolicy)
                    F0.e_2.c0(composer, q1.j_2.f, localMap)
                    val setCompoundHash = q1.j_2.j
                    // When O is true, y is always called; otherwise only when P() differs from the
                    // captured hash.
                    if (composerImpl.O || composerImpl.P() != compoundKeyHash) {
                        Qf.o_2.y(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundHash)
                    }
                    F0.e_2.c0(composer, q1.j_2.d, materializedModifier)
                    PackageScreen.TokenCard(tokenCard, true, null, composer, 56, 4)
                    i1.c_2.i(
                        f6.f_2.B(DrawableRes.next_steps, composer, 0),
                        "bg_token_top",
                        androidx.compose.foundation.layout.a_2.l(modifier, 16f),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        440,
                        120
                    )
                    composerImpl.r(true)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as F0.o_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    D0.f4_2.r(
                        null,
                        null,
                        null,
                        N0.b_2.c(1038758093, composer, TokenCardComposable(tokenCard, 0)),
                        composer,
                        3072,
                        7
                    )
                }
                return Unit
            }
        }
    }
}
