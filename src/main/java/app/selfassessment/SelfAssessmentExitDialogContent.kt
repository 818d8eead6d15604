package app.selfassessment

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.resources7.ResourceIds
import com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew

/**
 * Mode 0 shows the exit_sa text, mode 1 shows the exit_sa_body text, and any other mode draws
 * renderScreen.
 */
class SelfAssessmentExitDialogContent(
    private val activity: SelfAssessmentActivityNew,
    private val mode: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if (mode != 0) {
            if (mode != 1) {
                // This is the reverse of the other branches: the screen is rendered unless both
                // the changed check and skipping hold, and only then is the group skipped instead.
                if ((changed and 0xb) != 2 || composer.skipping.not()) {
                    (@Composable { activity.renderScreen() } as (Composer, Int) -> Unit)(composer, 0)
                    return
                }
                composer.skipToGroupEnd()
                return
            }
            if ((changed and 0xb) == 2) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // Body text keeps every other text parameter at its default.
            val composable = activity.getString(
                ResourceIds.exit_sa_body
            )
            (@Composable { Text(composable) } as (Composer, Int) -> Unit)(composer, 0)
            // Without this return, mode 1 would also draw the exit_sa text below.
            return
        }
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val composable = activity.getString(
            ResourceIds.exit_sa
        )
        (@Composable { Text(composable) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
