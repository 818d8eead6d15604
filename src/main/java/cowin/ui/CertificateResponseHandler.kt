package cowin.ui

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.analytics.AppUtils
import app.analytics.NetworkStatusHelper
import app.core.helpers.CallHelpers
import com.cysalix.eka.R.string as CommonStrings
import config.Conf
import eka.care.cowin.model.response.GetCertificateResponse
import eka.care.cowin.ui.activity.CowinCertificateViewerActivity
import files.UriUtils
import kotlinx.coroutines.launch
import java.io.File
import java.io.OutputStream

/**
 *  [kind] 0        handles the certificate response
 *  [kind] 1        handles an error message
 *  else            saves the downloaded pdf to the downloads folder
 */
internal class CertificateResponseHandler(
    private val sheet: CowinActionsBottomSheet,
    private val kind: Int
) : (Any?) -> Unit {


    /**
     * The type of value depends on kind: GetCertificateResponse, String? or Uri; any other type
     * throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                /**
                 *  On an error the progress dialog is dismissed and the error is shown in a [Toast].
                 *
                 *  Otherwise, if there are files:
                 *      when a download was confirmed the pdf at the first file's asset url is loaded,
                 *      named after the url part between the last "/" and the "?";
                 *      else [CowinCertificateViewerActivity] is opened and the sheet is dismissed.
                 *
                 *  Without files the progress dialog is dismissed and "file not found" is shown.
                 */
                val certificateResponse = value as GetCertificateResponse
                // The request has answered, so a later error is not treated as a pending load.
                sheet.isLoaded = false
                val errorText: String? = certificateResponse.error
                // A null or empty error counts as success.
                if ((errorText?.isNotEmpty() == true)) {
                    sheet.dottedDialogFragment?.dismissAllowingStateLoss()
                    Toast.makeText(sheet.requireContext(), errorText, Toast.LENGTH_LONG).show()
                } else {
                    val files = certificateResponse.files
                    if (!files.isNullOrEmpty()) {
                        // Only true after a download was confirmed in the popup.
                        if (sheet.isInitialized) {
                            val aUrl = files[0].assetUrl
                            sheet.pdfUrl = aUrl
                            val pdfUrl = aUrl
                                ?: throw UninitializedPropertyAccessException("lateinit property pdfUrl has not been initialized")
                            val slashIndex = pdfUrl.lastIndexOf("/")
                            val questIndex = pdfUrl.indexOf("?")
                            val fileName = if (questIndex != -1) {
                                pdfUrl.substring(pdfUrl.lastIndexOf("/", questIndex) + 1, questIndex)
                            } else {
                                pdfUrl.substring(slashIndex + 1)
                            }
                            // The progress dialog stays up here; the save branch dismisses it once
                            // the file is written.
                            sheet.viewModelDelegate.value.loadPdf2(pdfUrl, fileName)
                        } else {
                            sheet.dottedDialogFragment?.dismissAllowingStateLoss()
                            val intent = Intent(
                                sheet.requireActivity(),
                                CowinCertificateViewerActivity::class.java
                            )
                            val bundle = Bundle().apply {
                                // All extras travel inside one Bundle stored under the "bundle"
                                // key.
                                putParcelableArrayList("cowin_actions", sheet.cowinActions)
                                putString("name", sheet.benefName)
                                putString("benef_ref_id", sheet.benefRefId)
                                putString("url", files[0].assetUrl)
                            }
                            intent.putExtra("bundle", bundle)
                            sheet.startActivity(intent)
                            sheet.dismiss()
                        }
                    } else {
                        sheet.dottedDialogFragment?.dismissAllowingStateLoss()
                        Toast.makeText(
                            sheet.requireContext(),
                            sheet.resources.getString(CommonStrings.file_not_found),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            1 -> {

                /**
                 *  The progress dialog is dismissed.
                 *
                 *  If a request was loading, the internet connection is checked on [lifecycleScope]
                 *  and a matching message is shown.
                 *
                 *  Otherwise an "api_error" event is tracked and the message is shown in a [Toast].
                 */
                val errorMsg = value as String?
                sheet.dottedDialogFragment?.dismissAllowingStateLoss()
                // The flag is cleared first so a repeated error falls into the api_error branch.
                if (sheet.isLoaded) {
                    sheet.isLoaded = false

                    // Only the launch call is guarded; exceptions thrown inside the coroutine are
                    // not caught here.
                    try {
                        sheet.lifecycleScope.launch {
                            if (!NetworkStatusHelper(sheet.requireContext()).isNetworkAvailable()) {
                                Toast.makeText(
                                    sheet.requireContext(),
                                    sheet.getString(CommonStrings.no_internet),
                                    Toast.LENGTH_LONG
                                ).show()
                                // The sheet closes only when offline; on other errors it stays
                                // open.
                                sheet.dismiss()
                            } else {
                                Toast.makeText(
                                    sheet.requireContext(),
                                    sheet.getString(CommonStrings.common_error_msg),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    } catch (e: Exception) {
                        if (Conf.debugLogEnabled) Log.e("log", "Exception in checkForInternet() = ", e)
                    }
                } else {

                    val properties =
                        CallHelpers.createJsonObject("type", errorMsg)
                    AppUtils.trackEvent(sheet.requireContext(), "api_error", properties)

                    Toast.makeText(
                        sheet.requireContext(),
                        errorMsg ?: sheet.getString(CommonStrings.common_error_msg),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            else -> {
                /**
                 *  The file behind [uri] is stored in [CowinActionsBottomSheet.pdfFile] and saved to the
                 *  downloads folder under the beneficiary's name and the current time.
                 *
                 *  From Android Q on it is written through [MediaStore.Downloads], before that it is
                 *  copied into the public downloads directory.
                 *
                 *  Afterwards the progress dialog is dismissed, the download is marked completed and
                 *  the sheet is dismissed. On an exception the progress dialog is dismissed and an
                 *  error is shown.
                 */


                val uri: Uri = value as Uri
                // Runs outside the try, so failures converting the uri are not caught here.
                sheet.pdfFile = UriUtils.uriToFile(uri)
                try {
                    val name =
                        "${sheet.benefName}_covid_vaccine_certificate${System.currentTimeMillis()}.pdf"

                    // MediaStore.Downloads and RELATIVE_PATH only exist from Android Q on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val mContentValues = ContentValues()
                        mContentValues.put(MediaStore.Downloads.DISPLAY_NAME, name)
                        mContentValues.put(MediaStore.Downloads.MIME_TYPE, "application/pdf")
                        mContentValues.put(
                            MediaStore.Downloads.RELATIVE_PATH,
                            Environment.DIRECTORY_DOWNLOADS
                        )
                        val resolver: ContentResolver = sheet.requireActivity().contentResolver
                        val mDownloadUri: Uri? = resolver.insert(
                            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                            mContentValues
                        )
                        // When the insert fails the sheet stays open and the download is not
                        // marked completed.
                        if (mDownloadUri == null) {
                            sheet.dottedDialogFragment?.dismissAllowingStateLoss()
                            return
                        }
                        val pdfOutputStream: OutputStream? =
                            sheet.requireContext().contentResolver.openOutputStream(mDownloadUri)
                        // With no stream nothing is written, yet the download is still marked
                        // completed below.
                        if (pdfOutputStream != null) {
                            pdfOutputStream.use { it.write(sheet.pdfFile?.readBytes()) }
                        }
                    } else {
                        @Suppress("DEPRECATION")
                        val downloadPath =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                .toString()
                        val newFile = File(File(downloadPath), name)
                        // copyTo does not overwrite and throws if the file exists; the timestamp
                        // in the name prevents that clash.
                        sheet.pdfFile?.let { it.copyTo(newFile) }
                    }
                    sheet.dottedDialogFragment?.dismissAllowingStateLoss()
                    sheet.adapter?.setDownloadCompleted()
                    sheet.dismiss()
                } catch (e: Exception) {
                    if (Conf.debugLogEnabled) Log.e(
                        "log",
                        "Exception in CowinActionsBottomSheet::saveFileToDownloadsFolder() = ",
                        e
                    )
                    sheet.dottedDialogFragment?.dismissAllowingStateLoss()
                    Toast.makeText(
                        sheet.requireContext(),
                        sheet.getString(CommonStrings.common_error_msg),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
