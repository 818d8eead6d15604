package app.selfassessment

import D0.C8
import androidx.compose.runtime.Composer as o_2
import androidx.compose.runtime.ComposerImpl as s_2
import app.resources7.ResourceIds
import com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew

/**
 * Mode 0 shows the exit_sa text, mode 1 shows the exit_sa_body text, and any other mode delegates
 * to renderScreen with 8.
 */
class SelfAssessmentExitDialogContent(
    private val activity: SelfAssessmentActivityNew,
    private val mode: Int
) : (o_2, Int) -> Unit {

    override fun invoke(composer: o_2, changed: Int) {
        if (mode != 0) {
            if (mode != 1) {
                // This is the reverse of the other branches: the screen is rendered unless both
                // the changed check and F() hold, and only then is U() called instead.
                if ((changed and 0xb) != 2 || (composer as s_2).F().not()) {
                    activity.renderScreen(
                        composer,
                        8
                    )
                    return
                }
                (composer as s_2).U()
                return
            }
            if ((changed and 0xb) == 2) {
                val s2: s_2 = (composer as s_2)
                if (s2.F()) {
                    s2.U()
                    return
                }
            }
            // Body text keeps every other text parameter at its default.
            val composable = activity.getString(
                ResourceIds.exit_sa_body
            )
            C8.b(
                composable,
                (null),
                (0L),
                (0L),
                null,
                null,
                null,
                (0L),
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
            // Without this return, mode 1 would also draw the exit_sa text below.
            return
        }
        if ((changed and 0xb) == 2) {
            val s: s_2 = (composer as s_2)
            if (s.F()) {
                s.U()
                return
            }
        }
        val composable = activity.getString(
            ResourceIds.exit_sa
        )
        C8.b(
            composable,
            (null),
            (0L),
            (0L),
            null,
            null,
            null,
            (0L),
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131070
        )
    }
}
