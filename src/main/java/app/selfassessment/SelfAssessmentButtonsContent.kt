/*
 * Draws the assessment's two call-to-action buttons from the view model's ctas and draws nothing
 * when ctas is null. The right CTA becomes a primary-styled model and the left a secondary one.
 * Both are passed to ComposeUtils.ButtonRow in a horizontal row, together with the current busy
 * and visible states. The two handlers given to ButtonRow are SelfAssessmentResultHandler modes 6
 * and 7, and each passes a non-null CTA to activity.handleCta.
 */
package app.selfassessment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.compose.util.ComposeUtils
import app.ui.widget.Orientation
import com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ButtonModel

class SelfAssessmentButtonsContent(private val activity: SelfAssessmentActivityNew) :
    (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {

        if ((changed and 0xb) == 2) {
            val s: ComposerImpl = (composer as ComposerImpl)
            if (s.F()) {
                s.U()
                return
            }
        }

        val ctas = activity.viewModel.ctas
        if (ctas != null) {

            // A missing right CTA still yields a button model, with a null title and a null
            // action.
            val rightBtn = ButtonModel(
                title = ctas?.right?.title ?: null,
                action = ctas?.right ?: null,
                style = ButtonModel.ButtonStyle("primary")
            )

            val leftBtn = ButtonModel(
                title = ctas?.left?.title ?: null,
                action = ctas?.left ?: null,
                style = ButtonModel.ButtonStyle("secondary")
            )

            val visibleState = activity.viewModel.visibleState.value
            val busyState = activity.viewModel.busyState.value
            ComposeUtils.ButtonRow(
                rightBtn,
                leftBtn,
                busyState,
                SelfAssessmentResultHandler(activity, 6),
                SelfAssessmentResultHandler(activity, 7),
                visibleState,
                Orientation.HORIZONTAL,
                composer,
                1572936,
                0
            )
        }
    }
}
