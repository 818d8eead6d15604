/*
 * Shows a result popup from a BatchDocsResponse, with a null title or description shown as empty
 * text. kind 0 uses success.json and a Continue button handled by ActionClickHandler kind 1, which
 * tracks the tap and finishes the activity. Any other kind uses delete.json with
 * ActionClickHandler kind 2, which finishes without tracking.
 */
package app.seldatro.ui

import app.words.PopupDialogs
import com.cysalix.eka.R as ResourceIds
import com.cysalix.eka.files.model.response.BatchDocsResponse
import com.cysalix.eka.files.ui.activity.gmail_sync.SeldaTroActionsActivity

internal class PopupRunnable(private val activity: SeldaTroActionsActivity, private val response: BatchDocsResponse, private val kind: Int) : Runnable {
    override fun run() = when(kind) {
        0 -> {
                PopupDialogs.showActionSuccessPopup2(
                    activity, "success.json", false, response.title.orEmpty(), response.description.orEmpty(),
                    activity.getString(ResourceIds.string.Continue), ActionClickHandler(activity, 1)
                )
        }

        else -> {
            PopupDialogs.showActionSuccessPopup2(
                activity, "delete.json", true, response.title.orEmpty(), response.description.orEmpty(),
                activity.getString(ResourceIds.string.Continue), ActionClickHandler(activity, 2)
            )
        }
    }
}
