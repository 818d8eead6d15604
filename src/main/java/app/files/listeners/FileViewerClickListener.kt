/*
 * Click handler for the file viewer screen, where kind picks the action: 0 tracks a delete event
 * and opens a confirmation popup, 1 closes the activity, and any other value shares the current
 * document. Sharing reads its flags and the local PDF file from the activity's myFilesVM.
 * FileViewerResultHandler fills these when the document and its PDF load, so a share tap before
 * that finds no file to attach.
 */
package app.files.listeners

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import app.abha.ui2.ClickActionListener
import app.analytics.AppUtils
import app.core.helpers.CallHelpers
import logging.LogConfig
import app.profile.deletion.DialogDismissListener
import com.cysalix.eka.R
import app.ui4.PermissionUtils
import com.cysalix.eka.files.ui.activity.FileViewerWithWelviTixActivity
import org.json.JSONObject

internal class FileViewerClickListener(
    private val activity: FileViewerWithWelviTixActivity,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val data = JSONObject()
                data.put("type", "delete")
                // The event is tracked before the popup is built, so it is recorded even if
                // building the popup fails.
                AppUtils.trackEvent(activity, "file_details", data)
                try {
                    val builder: android.app.AlertDialog.Builder =
                        android.app.AlertDialog.Builder(activity)
                    val customLayout: View = activity.layoutInflater.inflate(R.layout.confirm_action_popup_layout, null)
                    builder.setView(customLayout)
                    // show() builds and displays the dialog and returns it, and both buttons need
                    // that instance to close it.
                    val dialog: android.app.AlertDialog = builder.show()
                    val actionCancel: TextView = customLayout.findViewById(R.id.tv_action_cancel)
                    val actionApprove: TextView = customLayout.findViewById(R.id.tv_action_approve)
                    // Cancel only closes the popup, while approval goes to ClickActionListener
                    // together with the dialog.
                    actionCancel.setOnClickListener(DialogDismissListener(dialog, 7))
                    actionApprove.setOnClickListener(ClickActionListener(14, activity, dialog))
                } catch (e: Exception) {
                    if (LogConfig.debugLogEnabled) Log.e("log", "Exception in FileViewerWithWelviTixActivity::showConfirmFileDeletePopup() = ", e)
                }
            }
            1 -> {
                activity.finish()
            }
            else -> {
                val myFilesVM = activity.myFilesVM
                val s = StringBuilder().append("maskShare = ").append(false).append(", isPdf = ").append(myFilesVM.isRefreshing).append(", isImage = ").append(myFilesVM.isDecrypting).toString()
                if (LogConfig.debugLogEnabled) Log.d("log", s)
                val data: JSONObject = CallHelpers.createJsonObject("type", "share")
                // A true isRefreshing selects the PDF share path and wins over isDecrypting, which
                // selects the image path; with neither set, only the share event is tracked.
                if (myFilesVM.isRefreshing) {
                    data.put("is_pdf_share", true)
                    try {
                        val pdfFile: java.io.File? = myFilesVM.localPdfFile
                        // Without a local PDF the chooser still opens, with a null stream extra; a
                        // file the FileProvider authority cannot map throws, and the exception is
                        // only logged under debug logging.
                        val uri: Uri? = if (pdfFile != null) {
                            FileProvider.getUriForFile(
                                activity,
                                activity.resources.getString(R.string.file_provider),
                                pdfFile
                            )
                        } else {
                            null
                        }
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND
                        // The text extra carries currentDocId alongside the attached file.
                        intent.putExtra(Intent.EXTRA_TEXT, myFilesVM.currentDocId)
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        intent.type = "application/pdf"
                        activity.startActivity(Intent.createChooser(intent, null))
                    } catch (e: Exception) {
                        if (LogConfig.debugLogEnabled) Log.e("log", "Exception in FileViewerWithWelviTixActivity::sharePDF() = ", e)
                    }
                } else if (myFilesVM.isDecrypting) {
                    data.put("is_image_share", true)

                    // The permission dialog gets an empty request list, and its three outcomes go
                    // to DialogShowListener kinds 1, 2 and 3.
                    val permissionsToRequest = emptyList<String>()

                    PermissionUtils.showPermissionDialog(
                        activity,
                        activity.supportFragmentManager,
                        permissionsToRequest,
                        DialogShowListener(activity, 1),
                        DialogShowListener(activity, 2),
                        DialogShowListener(activity, 3),
                    )
                }
                AppUtils.trackEvent(activity, "file_details", data)
            }
        }
    }
}
