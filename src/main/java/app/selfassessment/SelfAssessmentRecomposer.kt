package app.selfassessment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew

class SelfAssessmentRecomposer(
    private val activity: SelfAssessmentActivityNew,
    private val flag: Int,
    private val mode: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {

        // Any non-zero mode renders content and zero renders the screen, each through a
        // composable lambda.
        if (mode != 0) {
            (@Composable { activity.renderContent() } as (Composer, Int) -> Unit)(composer, 0)
        } else {

            (@Composable { activity.renderScreen() } as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
