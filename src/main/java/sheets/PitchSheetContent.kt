package sheets

import androidx.compose.runtime.Composable
import app.abha.callbacks.AbhaJourneyPitchAction
import app.abha.callbacks.AbhaJourneyPitchCtaHandler
import app.abha.callbacks.AuthResult
import eka.care.uhi.presentation.ui.activity.AbhaJourneyPitchActivity
import eka.care.uhi.presentation.ui.activity.JourneyProgressSheet

/**
 * The pitch's bottom sheet, shown while loadingFlag is set: the linked banner after a successful
 * link (resultStatus SUCCESS), else the pitch's sheet for the status. Closing it ends the pitch with
 * the first pending page; a CTA goes through the pitch's CTA handling.
 */
class PitchSheetContent(private val activity: AbhaJourneyPitchActivity, private val variant: Int) {
    @Composable
    operator fun invoke() {
        val viewModel = activity.viewModel
        val status = viewModel.resultStatus.value
        if (status == AuthResult.SUCCESS) {
            // After a successful link callback: the linked banner and its countdown.
            JourneyProgressSheet(viewModel, AbhaJourneyPitchAction(activity, 0))
        } else {
            activity.renderBottomSheet(
                viewModel,
                status,
                AbhaJourneyPitchAction(activity, 0),
                AbhaJourneyPitchCtaHandler(activity, variant)
            )
        }
    }
}
