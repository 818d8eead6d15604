/*
 * Handles results for the duplicate-resolution screen, with mode deciding how the untyped data is
 * read: as a batch of documents, as a success flag, or as an error string. Every branch first
 * dismisses the activity's loading dialog, so the dialog closes whether the result is good or bad.
 * The loaded list is stored on the activity and given to its adapter; DedupeResolveAction later
 * reads that same list to build the keep and delete ids.
 */
package app.files.listeners

import android.view.Gravity
import android.widget.Toast
import com.cysalix.eka.files.model.response.BatchDocsResponse
import com.cysalix.eka.files.model.response.DocumentDetails
import com.cysalix.eka.files.ui.activity.ResolveFileDuplicatesActivity
import events.FileUploadEvent as FileUpdateEvent
import com.cysalix.eka.R as ResourceIds
import org.greenrobot.eventbus.EventBus

// Mode 0 receives the loaded duplicates, mode 1 the outcome of resolving them, any other mode an error message.
internal class DedupeResultCallback(
    private val activity: ResolveFileDuplicatesActivity,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                // The cast is to a nullable type, so a null result only closes the dialog and
                // leaves the current list unchanged.
                val res = data as BatchDocsResponse?
                activity.loadingDialog.dismissAllowingStateLoss()
                res?.let {
                    activity.duplicateDocuments = it.documents as MutableList<DocumentDetails>
                    activity.fileDuplicatesAdapter.submitList(activity.duplicateDocuments)
                }
            }

            1 -> {
                // In this mode the data must be a non-null Boolean.
                val success = data as Boolean
                activity.loadingDialog.dismissAllowingStateLoss()
                if (success) {
                    // On success, a FileUploadEvent with a null argument is posted on the default
                    // EventBus before the screen finishes with the slide-down exit animation.
                    EventBus.getDefault().post(FileUpdateEvent(null))
                    activity.finishAfterTransition()
                    activity.overridePendingTransition(
                        -1,
                        ResourceIds.anim.slide_down,
                    )
                } else {
                    // On failure the screen stays open and the generic error text is shown,
                    // centred vertically.
                    Toast.makeText(
                        activity,
                        activity.resources.getString(ResourceIds.string.common_error_msg),
                        Toast.LENGTH_LONG
                    ).apply {
                        setGravity(Gravity.CENTER_VERTICAL, 0, 0)
                        show()
                    }
                }
            }

            else -> {
                data as String?
                activity.loadingDialog.dismissAllowingStateLoss()
                Toast.makeText(
                    activity,
                    activity.resources.getString(ResourceIds.string.common_error_msg),
                    Toast.LENGTH_LONG
                ).apply {
                    setGravity(Gravity.CENTER_VERTICAL, 0, 0)
                    show()
                }
            }
        }
    }
}
