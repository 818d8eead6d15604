/*
 * Callback for AddDocumentDateListingActivity that takes the result of a document-date batch
 * request, closes the loading dialog either way, and then fills the date list adapter or shows a
 * generic error toast.
 */
package app.files.listeners

import android.view.Gravity
import android.widget.Toast
import com.cysalix.eka.R
import com.cysalix.eka.files.model.response.BatchDocsResponse
import com.cysalix.eka.files.ui.activity.AddDocumentDateListingActivity

internal class AddDocumentDateResultHandler(
    private val activity: AddDocumentDateListingActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * kind 0 expects a BatchDocsResponse; an error String, or any other kind, is not shown.
     */
    override fun invoke(result: Any?) {
        // A String result takes the error branch even when kind is 0, so one kind-0 handler covers
        // both success and failure; a non-null result that is not a String, paired with any other
        // kind, fails the cast below.
        when (if (result is String) 1 else kind) {
            0 -> {
                val data: BatchDocsResponse? = result as BatchDocsResponse?
                activity.loadingDialog?.dismissAllowingStateLoss()
                if (data != null) {
                    activity.addDocDatesListAdapter.submitList(data.documents)
                }
            }
            else -> {
                val error: String? = result as String?
                activity.loadingDialog?.dismissAllowingStateLoss()
                val toast: Toast = Toast.makeText(activity, activity.resources.getString(R.string.common_error_msg), Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
                toast.show()
            }
        }
    }
}
