/*
 * Handles clicks on the prescription viewer. Branch 0 goes back, and any other branch logs a share
 * event and opens a share chooser for the PDF file that PrescriptionViewerCallback branch 0 stored
 * on the activity.
 */
package app.files.listeners

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import app.analytics.AppUtils
import logging.LogConfig
import app.resources3.StringResources
import com.cysalix.eka.files.ui.activity.PrescriptionViewerActivity
import org.json.JSONObject

class PrescriptionViewerClickListener(
    private val activity: PrescriptionViewerActivity,
    private val branch: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (branch) {
            0 -> activity.onBackPressed()
            else -> {
                // The event is tracked before the share is tried, so it is counted even when
                // sharing fails.
                AppUtils.trackEvent(activity, "prescription_view_clicks", JSONObject().put("type", "share"))
                try {
                    // The authority comes from a string resource and must match a FileProvider
                    // declared in the manifest. If pdfFile is still null, the !! throws and the
                    // catch below absorbs it.
                    val fileUri =
                        FileProvider.getUriForFile(
                            activity,
                            activity.resources.getString(StringResources.file_provider),
                            activity.pdfFile!!
                        )
                    val shareIntent =
                        Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_STREAM, fileUri)
                            // The PDF type limits the chooser to apps that accept that kind of
                            // file.
                            type = "application/pdf"
                        }
                    // A null title gives the chooser the system's default heading.
                    activity.startActivity(Intent.createChooser(shareIntent, null))
                } catch (e: Exception) {
                    if (LogConfig.debugLogEnabled) {
                        Log.e("log", "Exception in PrescriptionViewerActivity::sharePDF() = ", e)
                    }
                }
            }
        }
    }
}
