/*
 * Handles clicks on SaSummaryActivity according to the kind chosen at construction: kind 0 closes
 * the screen. Any other kind shares the activity's local PDF as a FileProvider content URI with
 * the shareable text through a chooser, then records an analytics event. Nothing happens when no
 * local PDF exists.
 */
package app.assessment.conditional

import app.analytics.AppUtils
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import com.cysalix.eka.engagement.assessment.ui.activity.SaSummaryActivity
import logging.LogConfig
import app.resources7.ResourceIds

class SaSummaryClickHandler(
    val activity: SaSummaryActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.finish()
            else -> {
                val uri: Uri
                // With no local PDF the click is silently ignored.
                if (activity.localPdfFile != null) {
                    try {
                        // The FileProvider authority comes from a string resource. getUriForFile
                        // rejects files outside the provider's configured paths, and that error
                        // lands in the catch below.
                        val file_provider = activity.resources.getString(ResourceIds.file_provider)
                        uri = FileProvider.getUriForFile(activity, file_provider, activity.localPdfFile!!)
                        val shareImageIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, activity.shareableData?.text)
                            putExtra(Intent.EXTRA_STREAM, uri)
                            type = "application/pdf"
                        }
                        activity.startActivity(
                            Intent.createChooser(shareImageIntent, null)
                        )
                        // The event is tracked only after the chooser started without throwing.
                        AppUtils.trackEvent(activity, "sa_summary_share", null)
                    } catch (e: java.lang.Exception) {
                        // Failures are swallowed and logged only when debug logging is enabled.
                        if (LogConfig.isDebugLogEnabled) {
                            Log.e(
                                "PrognosisFragment",
                                "Exception in sharePDF() = ", e
                            )
                        }
                    }
                }
            }
        }
    }
}
