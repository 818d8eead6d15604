package sheets

import androidx.compose.runtime.Composable
import app.abha.callbacks.AbhaJourneyPitchAction
import app.abha.callbacks.AbhaJourneyPitchCtaHandler
import eka.care.uhi.presentation.ui.activity.AbhaJourneyPitchActivity

/**
 * The pitch's bottom sheet: the view for the view model's resultStatus. Closing it ends the pitch
 * with the first pending page; a CTA goes through the pitch's CTA handling.
 */
class PitchSheetContent(private val activity: AbhaJourneyPitchActivity, private val variant: Int) {
    @Composable
    operator fun invoke() {
        val viewModel = activity.viewModel
        activity.renderBottomSheet(
            viewModel,
            viewModel.resultStatus.value,
            AbhaJourneyPitchAction(activity, 0),
            AbhaJourneyPitchCtaHandler(activity, variant)
        )
    }
}
