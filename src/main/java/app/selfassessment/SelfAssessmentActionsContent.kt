/*
 * Composable body whose output depends on mode. Any non-zero mode calls a_2.d with the negated
 * view model done state and a ComposeScreenContent built from the activity and flagState. Mode 0
 * draws the yes string as text on a modifier whose click action is a StateUpdateAction bound to
 * flagState. In both paths, when the changed mask test matches and the ComposerImpl's F() is true,
 * U() is called and nothing is drawn. flagState is shared by the child content and the click
 * action.
 */
package app.selfassessment

import D0.C8
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.sync.ui.StateUpdateAction
import app.sync.ui.ComposeScreenContent
import app.typography.TextStyles
import app.theme.ColorPalette
import app.resources7.ResourceIds
import animation.B_2
import com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew

class SelfAssessmentActionsContent(
    private val activity: SelfAssessmentActivityNew,
    private val flagState: MutableState<Boolean>,
    private val mode: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if (mode != 0) {
            if ((changed and 0xb) == 2) {
                val s2: ComposerImpl = (composer as ComposerImpl)
                if (s2.F()) {
                    s2.U()
                    return
                }
            }
            // The done state is read on every invocation, so a true done flag passes false as the
            // first argument.
            val isDoneFlag: Boolean = activity.viewModel.doneState.value
            androidx.compose.animation.a_2.d(
                !isDoneFlag,
                null,
                B_2.c(
                    null,
                    15
                ),
                B_2.i(
                    null,
                    R0.b_2.m,
                    13
                ), "",
                N0.b_2.c(
                    273142468,
                    composer,
                    ComposeScreenContent(activity, flagState, false, 19)
                ), composer, 224640, 2
            )
        } else {
            if ((changed and 0xb) == 2) {
                val s3: ComposerImpl = (composer as ComposerImpl)
                if (s3.F()) {
                    s3.U()
                    return
                }
            }
            val composerImpl = composer as ComposerImpl
            composerImpl.a0(596742452)
            // Only when P() returns F0.n_2.a is a new StateUpdateAction(21, flagState) built and
            // passed to k0; any other value from P() is used directly as the click action.
            var m: Any? = composerImpl.P()
            if (m == F0.n_2.a) {
                m = StateUpdateAction(
                    21,
                    flagState
                )
                composerImpl.k0(m)
            }
            val action = m as () -> Unit
            composerImpl.r(false)
            val buttonBgModifier = androidx.compose.foundation.a_2.g(
                M6.b_2.S(
                    R0.o_2.b,
                    o0.g_2.c(8f)
                ), false, null, action,
                7
            )
            // The label is resolved through activity.getString; the remaining optional arguments
            // are left at 0, null or false.
            C8.b(
                activity.getString(
                    ResourceIds.yes
                ), androidx.compose.foundation.layout.a_2.l(
                    buttonBgModifier,
                    8f
                ), ColorPalette.accentColor, (0L), null, null,
                null, (0L), null, null, 0L, 0, false, 0,
                0, null, TextStyles.body16, composer, 0, 0, 65528
            )
        }
    }
}
