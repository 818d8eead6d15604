/*
 * Draws one of two contents, chosen by the arity fixed at construction: a box holding an inner
 * bar, or a line of text taken from the second argument. Both paths take the composer from the
 * third argument and the flags from the fourth, and neither reads the first. The box path can skip
 * recomposition; the text path never does.
 */
package app.gartelin

import D0.C8
import theme.AppColors
import typography.AppTypography

/**
 * Composable content lambdas selected by [arity]:
 * 0 draws a rounded box with an inner bar as lazy list item content,
 * any other value shows the text of an animated label.
 */
class PassLazyItemLambda(@JvmField val arity: Int) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (arity) {
            0 -> {
                val composer = p3 as F0.Composer
                val changed = (p4 as Number).toInt()
                // Skips to the group end when the flags masked with 0x281 equal 128 and the
                // composer is skipping; otherwise the box and bar are emitted again.
                if ((changed and 0x281) == 128 && (composer as F0.ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = R0.Modifier
                    val sized = i1.c_2.H(
                        androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.u(modifier, 156f), 140f)
                    )
                    val boxColor = AppColors.placeholderBackground
                    val size16 = 16f
                    val boxModifier = androidx.compose.foundation.a_2.b(sized, boxColor, o0.g_2.c(size16))
                    val measurePolicy = h0.t_2.e(R0.b_2.d, false)
                    val composerImpl = composer as F0.ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = R0.a_2.d(composer, boxModifier)
                    val factory = q1.j_2.b
                    if (composerImpl.applier !is F0.Applier<*>) {
                        F0.e_2.O()
                    }
                    // The box node is created while inserting and reused on recomposition, then
                    // receives its measure policy, locals, key hash and modifier in that order.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    F0.e_2.c0(composer, q1.j_2.g, measurePolicy)
                    F0.e_2.c0(composer, q1.j_2.f, localMap)
                    val setKeyHash = q1.j_2.j
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        Qf.o_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    F0.e_2.c0(composer, q1.j_2.d, materialized)
                    // The inner bar is the box's only child and must be emitted before the box
                    // node ends.
                    h0.t_2.a(
                        androidx.compose.foundation.a_2.b(
                            i1.c_2.H(
                                androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.u(modifier, 80f), size16)
                            ),
                            AppColors.placeholderHighlight,
                            Y0.Q_2.a
                        ),
                        composer,
                        0
                    )
                    // Closes the box started above and must stay paired with that single
                    // startReusableNode.
                    composerImpl.end(true)
                }
            }
            else -> {
                // With no skip check here, the text call runs on every invocation; a p2 that is
                // not a String makes the cast throw ClassCastException.
                val text = p2 as String
                val composer = p3 as F0.Composer
                val changed = (p4 as Number).toInt()
                val style = AppTypography.rotatingTextStyle
                C8.b(
                    text, null, AppColors.rotatingTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, (changed shr 3) and 0xe, 0, 65530
                )
            }
        }
        return Unit
    }

    /**
     * ITEM_LAMBDA takes the box path; TEXT_LAMBDA, like any non-zero arity, takes the text path.
     */
    companion object {
        @JvmField
        val ITEM_LAMBDA = PassLazyItemLambda(0)

        @JvmField
        val TEXT_LAMBDA = PassLazyItemLambda(1)
    }
}
