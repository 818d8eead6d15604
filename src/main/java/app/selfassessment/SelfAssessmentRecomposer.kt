package app.selfassessment

import androidx.compose.runtime.Composer as o_2
import com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew

class SelfAssessmentRecomposer(
    private val activity: SelfAssessmentActivityNew,
    private val flag: Int,
    private val mode: Int
) : (o_2, Int) -> Unit {

    override fun invoke(composer: o_2, changed: Int) {

        // Any non-zero mode renders content and zero renders the screen. Both pass flag with its
        // lowest bit set, so flag 0 becomes 1.
        if (mode != 0) {
            activity.renderContent(
                composer,
                F0.e_2.h0(flag or 1)
            )
        } else {

            activity.renderScreen(
                composer,
                F0.e_2.h0(flag or 1)
            )
        }
    }
}
