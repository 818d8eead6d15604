/*
 * Builds the self-assessment screen body from two cooperating composable lambdas that share the
 * same activity, visibility state and ad state. Variant 1 is the outer one: it pads the sheet with
 * the incoming inner padding and gives it radius 16 on the first two corners and 0 on the rest. It
 * then passes D0.f4_2.a a content lambda that wraps a new instance with variant 0. Variant 0 emits
 * a Box that renders the activity content. Only while visible is true, it also renders an
 * interstitial screen with the viewmodel's close CTA, a close action stored through k0 and the
 * current ad.
 */
package app.selfassessment

import androidx.compose.runtime.MutableState
import F0.n_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.sync.ui.StateUpdateAction
import com.quarilin.admobs.component.EkaInterstitialAd
import com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew
import h0.q0_2
import h0.t_2
import app.theme.ColorPalette

class SelfAssessmentLambda(
        val activity: SelfAssessmentActivityNew,
        val visible: MutableState<Boolean>,
        val adState: MutableState<EkaInterstitialAd?>,
        val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val emptyModifier = R0.o_2.b
        return when (variant) {
            0 -> {
                val padding = p1 as q0_2
                val composer = p2 as Composer
                val changed: Int = (p3 as Number).toInt()

                // Example: changed 16 gives 16 and 0x51 = 16, so F() is checked and, if it returns
                // true, U() runs and nothing is emitted; changed 17 gives 17 and goes on to emit.
                if ((changed and 0x51) == 16) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.F()) {
                        skippingComposer.U()
                        return Unit
                    }
                }

                // Inline Box layout node
                val boxPolicy = t_2.e(R0.b_2.d, false)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val boxModifier = R0.a_2.d(composer, emptyModifier)
                val constructor = q1.j_2.b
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
                F0.e_2.c0(composer, q1.j_2.g, boxPolicy)
                F0.e_2.c0(composer, q1.j_2.f, localMap)
                val setKeyHash = q1.j_2.j
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    Qf.o_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                }
                F0.e_2.c0(composer, q1.j_2.d, boxModifier)

                activity.renderContent(composer, 8)

                // This a0 group is closed by the first r(false) after the if block, so it is
                // opened and closed whether or not visible is true.
                composerImpl.a0(-522345990)
                if (visible.value) {
                    val ctas = activity.viewModel.ctas
                    // Null when the viewmodel has no ctas, in which case null is passed on as the
                    // skip CTA.
                    val opt_skip_cta = ctas?.close
                    composerImpl.a0(-522340388)
                    // A new StateUpdateAction(22, visible) is created only when P() returns n_2.a,
                    // and is then handed to k0; any other value from P() is used as it is.
                    var closeAction: Any? = composerImpl.P()
                    if (closeAction === n_2.a) {
                        closeAction = StateUpdateAction(22, visible)
                        composerImpl.k0(closeAction)
                    }
                    composerImpl.r(false)
                    activity.renderInterstitialScreen(
                            opt_skip_cta,
                            closeAction as Function0<Any?>,
                            adState.value,
                            composer, 0x1238
                    )
                }
                // The closes run in reverse order of opening: r(false) ends the a0 group started
                // before the if block, then r(true) ends the Box opened by e0.
                composerImpl.r(false)
                composerImpl.r(true)
                Unit
            }
            else -> {
                val innerPadding = p1 as q0_2
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()

                // Example: changed 0 has no bits under 0xe, so g(innerPadding) decides, turning it
                // into 4 if true or 2 if false; 2 and 0x5b is 2, not 18, so the body runs.
                if ((changed and 0xe) == 0) {
                    changed = changed or if ((composer as ComposerImpl).g(innerPadding)) 4 else 2
                }

                if ((changed and 0x5b) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.F()) {
                        skippingComposer.U()
                        return Unit
                    }
                }

                val modifier = androidx.compose.foundation.layout.a_2.k(emptyModifier, innerPadding)
                val containerColor = ColorPalette.surfaceColor
                val cornerRadius = 16f
                val shape = o0.g_2.e(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)

                // The content lambda wraps a fresh variant 0 instance holding the same activity
                // and states, so both levels read and change one visible state and one adState.
                D0.f4_2.a(SelfAssessmentComposables.sheetContent, modifier, null, 0, 0.0f, shape, containerColor, 0L, 0.0f, 0.0f, null, false, null, null, 0L, 0L,
                        N0.b_2.c(-2140454122, composer, SelfAssessmentLambda(activity, visible, adState, 0)), composer, 3078, 1572864, 65428)
                Unit
            }
        }
    }
}
