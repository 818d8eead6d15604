/*
 * Closes the journey pitch screen in one of two ways, picked by variant. Variant 0 stops the
 * session observer and clears the loading flag and draft text. It then returns RESULT_OK with the
 * first pending item's CTA page id under "callback_pid". Any other variant leaves through
 * finishWithResult.
 */
package app.abha.callbacks

import android.app.Activity
import android.content.Intent
import eka.care.uhi.presentation.ui.activity.AbhaJourneyPitchActivity

class AbhaJourneyPitchAction(private val activity: AbhaJourneyPitchActivity, private val variant: Int) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                activity.viewModel.sessionObserver.cancel()
                activity.viewModel.loadingFlag.value = false
                activity.viewModel.draftText.value = ""
                val viewModel = activity.viewModel
                val journeyId = activity.viewModel.journeyId.value as String?
                val journeyData = viewModel.loadJourneyData()
                val pendingItem = journeyData?.findFirstPendingItem()
                val data = Intent()
                // Null when there is no journey data, no pending item, or no CTA on that item; the
                // null is still put into the result extra.
                val pageId: String? = pendingItem?.cta?.pageId
                data.putExtra("callback_pid", pageId)
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
            else -> {
                activity.finishWithResult()
            }
        }
    }
}
