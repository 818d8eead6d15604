/*
 * Handles results for the activity, choosing the branch by the kind code fixed at construction.
 * Kind 0 takes a prepared PDF file, kind 1 shows a message, and any other value takes a temp-file
 * deletion outcome and closes the activity. The input is cast to the type each kind expects, so an
 * input of the wrong type throws ClassCastException.
 */
package app.files.listeners

import android.util.Log
import android.widget.Toast
import com.bumptech.glide.Glide
import com.cysalix.eka.files.ui.activity.EditWelviTixFieldsActivity
import logging.LogConfig
import java.io.File

class EditReportFieldsCallback(val activity: EditWelviTixFieldsActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val file =  input as File
                activity.loadingDialog?.dismiss()
                // The file is stored on the activity first because the Glide branch below reads it
                // back from cachedPdfFile.
                activity.cachedPdfFile = file
                val pdfFile = "pdfFile = ${activity.cachedPdfFile}"
                if (LogConfig.debugLogEnabled) Log.d("log", pdfFile ?: "Something went wrong!")
                // A non-null fileUrl takes precedence: loadFileUrl2(false) runs, and the cached
                // file is not decoded here.
                if (activity.fileUrl != null) {
                    if (LogConfig.debugLogEnabled) Log.d("log", "Loading fileUrl in initUI()")
                    activity.loadFileUrl2(false)
                } else {
                    if (LogConfig.debugLogEnabled) Log.d("log", "Loading pdf in initUI()")
                    try {
                        // Glide decodes the cached file as a bitmap into BitmapResultTarget with
                        // kind 0. Exceptions thrown while building the request are only logged.
                        val fileRequest = Glide.with(activity).asBitmap().load(activity.cachedPdfFile)
                        fileRequest.into(BitmapResultTarget(activity, 0))
                    } catch (e: Exception) {
                        if (LogConfig.debugLogEnabled) Log.e("log", "Exception in loadFile() = ", e)
                    }
                }
            }
            1 -> {
                val message = input as String
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            }
            else -> {
                val isDeleted = input as Boolean
                if (isDeleted) {
                    if (LogConfig.debugLogEnabled) Log.d("log", "deleted all the temp files")
                } else {
                    if (LogConfig.debugLogEnabled) Log.d("log", "delete temp files failed")
                }
                // finish runs whether or not deletion succeeded; the flag only changes which line
                // is logged.
                activity.finish()
            }
        }
    }
}
