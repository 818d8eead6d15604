/*
 * Builds the lists of document ids to keep and to delete on the duplicate-resolution screen, logs
 * an analytics event for the choice, and passes both lists to the activity's confirmation popup.
 * Callers invoke an instance as a plain function, and mode picks the branch. Nothing happens while
 * the activity's duplicate list is null.
 */
package app.files.listeners

import android.util.Log
import app.analytics.AppUtils
import com.cysalix.eka.files.ui.activity.ResolveFileDuplicatesActivity
import logging.LogConfig
import org.json.JSONObject

// Mode 0 keeps every duplicate; any other mode keeps the selected documents and deletes the rest.
internal class DedupeResolveAction(
    private val activity: ResolveFileDuplicatesActivity,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Keep-all path: every document with a non-null id goes to the retain list and the
                // delete list stays empty, so the popup is given nothing to delete.
                activity.duplicateDocuments?.let { docs ->
                    val toRetain = arrayListOf<String>()
                    val toDelete = arrayListOf<String>()
                    docs.forEach { it.documentId?.let { id -> toRetain.add(id) } }
                    val msg = "In keepAll retainDocuments = $toRetain,deleteDocuments = $toDelete"
                    if (LogConfig.debugLogEnabled)
                        Log.d("log", msg ?: "Something went wrong!")
                    val props = JSONObject()
                    props.put("type", "keep_all")
                    AppUtils.trackEvent(activity, "dedupe_files_click", props)
                    // The leading true marks the keep-all case; the selected path passes false
                    // with the same two lists.
                    activity.showConfirmPopup3(true, toRetain, toDelete)
                }
            }

            else -> {
                activity.duplicateDocuments?.let { docs ->
                    val toRetain = arrayListOf<String>()
                    val toDelete = arrayListOf<String>()
                    docs.forEach {
                        // Each document's isSelected flag decides its list; for example, three
                        // duplicates with only the second selected give one id to retain and two
                        // to delete. A document without an id appears in neither list.
                        if (it.isSelected) {
                            it.documentId?.let { id -> toRetain.add(id) }
                        } else {
                            it.documentId?.let { id -> toDelete.add(id) }
                        }
                    }
                    val msg = "In keepAll retainDocuments = $toRetain,deleteDocuments = $toDelete"
                    if (LogConfig.debugLogEnabled)
                        Log.d("log", msg ?: "Something went wrong!")
                    val props = JSONObject()
                    props.put("type", "keep_selected")
                    AppUtils.trackEvent(activity, "dedupe_files_click", props)
                    activity.showConfirmPopup3(false, toRetain, toDelete)
                }
            }
        }
    }
}
