package app.selfassessment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as o_2
import com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew

class SelfAssessmentRecomposer(
    private val activity: SelfAssessmentActivityNew,
    private val flag: Int,
    private val mode: Int
) : (o_2, Int) -> Unit {

    override fun invoke(composer: o_2, changed: Int) {

        // Any non-zero mode renders content and zero renders the screen, each through a
        // composable lambda.
        if (mode != 0) {
            (@Composable { activity.renderContent() } as (o_2, Int) -> Unit)(composer, 0)
        } else {

            (@Composable { activity.renderScreen() } as (o_2, Int) -> Unit)(composer, 0)
        }
    }
}
