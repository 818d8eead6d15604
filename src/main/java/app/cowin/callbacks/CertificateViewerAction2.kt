/*
 * A single invokable callback whose integer action selects one certificate-viewer behaviour:
 * building a view-model factory, logging download-popup choices, saving the cached certificate PDF
 * into the public Downloads collection, finishing, opening the system downloads list, sharing the
 * PDF, starting the download confirmation, or opening the actions bottom sheet. Instances chain
 * into each other. Action 7 hands instances with actions 1 and 2 to its confirmation call, and
 * action 2, after saving, hands an action-4 instance to the call whose result becomes
 * downloadSnackbar. Every branch reads or writes state on the activity, so certificateFile must
 * already be set before actions 2 or 6 can do anything useful.
 */
package app.cowin.callbacks

import app.analytics.AppUtils
import android.app.DownloadManager
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import cowin.ui.CowinActionsBottomSheet
import app.certificate.CacheViewModelFactory
import com.cysalix.eka.R
import eka.care.cowin.ui.activity.CowinCertificateViewerActivity
import logging.LogConfig
import java.io.File
import org.json.JSONObject

/**
 * The action value picks the branch; any value not listed falls to the else branch, which finishes
 * the activity just like action 3.
 */
class CertificateViewerAction2(private val activity: CowinCertificateViewerActivity, private val action: Int) : () -> Any {
    override fun invoke(): Any {
        when (action) {
            0 -> {
                // This is the only branch whose return value is something other than Unit.
                return CacheViewModelFactory(activity, 0)
            }

            1 -> {
                val event = JSONObject().apply {
                    put("type", "cancel")
                }

                AppUtils.logEvent(activity, "certificate_download_popup", event)
            }
            2 -> {
                val event = JSONObject().apply {
                    put("type", "confirm")
                }

                AppUtils.logEvent(activity, "certificate_download_popup", event)
// Save the file permanently
                try {
                    // A null beneficiary or name prints as "null" in the template, and the
                    // millisecond suffix keeps repeated saves apart. For example, name "A" at
                    // 1700000000000 gives "A_covid_vaccine_certificate1700000000000.pdf".
                    val filename = "${activity.vaccineBeneficiary?.name}_covid_vaccine_certificate${System.currentTimeMillis()}.pdf"
                    // From API 29 the file goes in through MediaStore with a relative Downloads
                    // path; older devices write straight to the public Downloads directory
                    // instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val values = ContentValues()
                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                        // If the MediaStore row cannot be created, the whole invoke returns here,
                        // with no write and no snackbar.
                        val uri = activity.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                                ?: return Unit

// Use the Uri to write to the file.
                        val outputStream = activity.contentResolver.openOutputStream(uri)
                        // The whole PDF is read into memory in one go. A null certificateFile
                        // throws here and lands in the catch, so no snackbar appears; a null
                        // stream just skips the write.
                        outputStream?.write(activity.certificateFile!!.readBytes())
                        outputStream?.close()
                    } else {
// These for devices running on android < Q
// So you can get the file and write to it like you normally would
                        val downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
                        val destinationFile = File(File(downloadPath), filename)

                        // When certificateFile is null nothing is copied, yet the snackbar is
                        // still shown. copyTo does not overwrite by default, so an existing
                        // destination throws into the catch.
                        activity.certificateFile?.let {
                            it.copyTo(destinationFile)
                        }
                    }
                    // The earlier snackbar is dismissed before it is replaced, so only one stays
                    // on screen.
                    activity.downloadSnackbar?.dismiss()
                    activity.downloadSnackbar = com.bumptech.glide.c_2.H(activity.viewBinding.certViewerRoot, activity,
                            activity.getString(R.string.cert_downloaded), activity.getString(R.string.view_in_downloads),
                            CertificateViewerAction2(activity, 4))
                } catch (e: Exception) {
                    // Failures are swallowed, and they are logged only when debug logging is on.
                    if (LogConfig.debugLogEnabled) {
                        Log.e("log", "Exception in CowinCertificateViewerActivity::downloadFile() = ", e)
                    }
                }
            }
            3 -> {
                activity.finish()
            }
            // Opens the system list of downloads; action 2 passes this action to the snackbar.
            4 -> {
// Intent to open download manager
                val myIntent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                activity.startActivity(myIntent)
            }
            5 -> {
// Intent to open download manager
                val myIntent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                activity.startActivity(myIntent)
            }
            6 -> {
                val event = JSONObject().apply {
                    put("type", "share_certificate")
                }

                AppUtils.logEvent(activity, "vaccine_certificate_view_clicks", event)
                try {
                    // The URI is null when no certificate is cached, and the share intent then
                    // carries a null stream.
                    val uri: Uri? = activity.certificateFile?.let {
                        // The authority comes from a string resource and has to match the
                        // FileProvider declared for the app, or getUriForFile throws into the
                        // catch.
                        FileProvider.getUriForFile(
                                activity,
                                activity.resources.getString(R.string.file_provider),
                                it
                        )
                    }
                    val shareIntent = Intent()
                    with(shareIntent) {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_STREAM, uri)
                        type = "application/pdf"
                    }
                    // The chooser is given a null title.
                    activity.startActivity(Intent.createChooser(shareIntent, null))
                } catch (e: Exception) {
                    if (LogConfig.debugLogEnabled) {
                        Log.e("log", "Exception in FileViewerWithWelviTixActivity::sharePDF() = ", e)
                    }
                }
            }
            7 -> {
                val event = JSONObject().apply {
                    put("type", "download_certificate")
                }

                AppUtils.logEvent(activity, "vaccine_certificate_view_clicks", event)
                // Cancel maps to action 1 and confirm to action 2, so each choice is logged and
                // only confirm saves the file.
                androidx.work.M_2.Y(activity, activity.getString(R.string.confirm_download),
                        activity.getString(R.string.confirm_download_body), ContextCompat.getDrawable(activity, R.drawable.ic_warn),
                        activity.getString(R.string.cancel), activity.getString(R.string.confirm),
                        CertificateViewerAction2(activity, 1), CertificateViewerAction2(activity, 2), R.color.text_secondary)

            }
            8 -> {
                val event = JSONObject().apply {
                    put("type", "choose_action")
                }

                AppUtils.logEvent(activity, "vaccine_certificate_view_clicks", event)
                val bottomSheet = CowinActionsBottomSheet()
                val bundle = Bundle()
                // The sheet receives the activity's current actions, the menu flag, the reference
                // id and the name under these keys.
                bundle.putParcelableArrayList("cowin_actions", activity.cowinActions)
                bundle.putBoolean("cowin_menu", true)
                bundle.putString("benef_ref_id", activity.benefRefId)
                bundle.putString("benef_name", activity.name)
                bottomSheet.arguments = bundle
                // The activity itself receives the sheet's beneficiary callbacks.
                bottomSheet.beneficiaryListener = activity
                bottomSheet.source = "CERT_VIEWER"
                bottomSheet.beneficiary = activity.vaccineBeneficiary
                bottomSheet.show(activity.supportFragmentManager, "cowin_actions_bottom_sheet")
            }
            else -> {
                activity.finish()
            }
        }
        return Unit
    }
}
