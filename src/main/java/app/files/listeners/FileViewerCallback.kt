/*
 * Handles results delivered to FileViewerActivity, with the integer case fixed at construction
 * deciding how the incoming value is cast and used. Separate branches handle a loaded PDF URI, a
 * selected tile position, a fetched document, a message and a deletion result. The document branch
 * fills the activity fields that FileViewerAction later reads for sharing. The message and
 * deletion branches dismiss the dotted dialog that FileViewerAction case 2 shows. Each branch
 * casts the value unchecked, so a value of the wrong type throws ClassCastException.
 */
package app.files.listeners

import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.analytics.AppUtils
import events.ActionEvent
import logging.LogConfig
import com.cysalix.eka.R.string as ResourceIds
import com.bumptech.glide.Glide
import com.cysalix.eka.files.model.response.MyDocument
import com.cysalix.eka.files.ui.activity.FileViewerActivity
import kotlinx.coroutines.launch
import java.io.File

class FileViewerCallback(val activity: FileViewerActivity, val case: Int) : ( Any? ) -> Unit {

    override fun invoke( value : Any? ) {
        when( case ) {
            0 -> {
                val uri = value as Uri?
                activity.binding.fileLoader.visibility =  View.GONE
                if (LogConfig.isDebug)
                Log.d("log", "FileViewerActivity, uri = $uri")

                // A null URI throws here; the file is stored on the activity because
                // FileViewerAction's PDF share path reads localFile.
                activity.localFile = AppUtils.uriToFile(uri!!)
                activity.binding.pdfViewer.loadFile( activity.localFile!! )
            }
            1 -> {
                val position = value as Int?
                if (LogConfig.isDebug)
                Log.d("log", "setting selected tile preview at pos = $position")

                // If filesList is null, Glide receives a null model, yet a null position still
                // throws at the pager call below.
                val assetUrl = activity.filesList?.get(position!!)?.assetUrl
                val requestBuilder = Glide.with(activity).load(assetUrl)
                requestBuilder.into(activity.binding.ivFile)
                activity.binding.filesViewPager.setCurrentItem(position!!, true)
            }
            2 -> {
                val document = value as MyDocument
                if (LogConfig.isDebug)
                Log.d("log", "myDocument = $document")

                // Launched in lifecycleScope, so the loop is cancelled if the activity is
                // destroyed first, and showFiles then never runs.
                if (activity.viewerFromFiles) {
                    // Download every page into the cache dir before showing it, so it can be shared locally.
                    activity.lifecycleScope.launch {
                        val files = document.files
                        if (files != null) {
                            for (page in files) {
                                val cacheFile = File(activity.cacheDir, System.currentTimeMillis().toString())
                                val assetUrl = page.assetUrl
                                val outputFile: File
                                // The .pdf check is case-sensitive, and a single PDF page is
                                // enough to set isPdfLoading for the whole document.
                                if (assetUrl != null && assetUrl.endsWith(".pdf", false)) {
                                    activity.isPdfLoading = true
                                    outputFile = File(activity.cacheDir, "${System.currentTimeMillis()}.pdf")
                                } else {
                                    outputFile = File(activity.cacheDir, "image${System.currentTimeMillis()}.jpg")
                                }
                                val decrypted = activity.myFilesVM.decryptFile(page.assetUrl, cacheFile, outputFile, null)
                                // From here a decrypted page points at the local copy, so showFiles and
                                // sharing read the cached file; a page that no locker key opens keeps its URL.
                                if (decrypted) page.assetUrl = outputFile.path
                                // Overwritten on each pass, so the last page's shareText is what
                                // FileViewerAction sends, with null stored as "".
                                activity.EMPTY_URL = page.shareText ?: ""
                            }
                        }
                        activity.showFiles(document.files)
                    }
                } else {
                    // Documents not opened from files skip decryption and are shown with their
                    // original URLs.
                    activity.showFiles(document.files)
                }
            }
            3 -> {
                val message = value as String?
                activity.dottedDialog?.dismissAllowingStateLoss()
                val toast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                // Placed 500 pixels below the top edge of the screen.
                toast.setGravity(Gravity.TOP, 0, 500)
                toast.show()
            }
            else -> {
                // A false result does nothing, leaving the dialog up and the activity open; a null
                // value throws on the cast.
                if (value as Boolean) {
                    activity.dottedDialog?.dismissAllowingStateLoss()
                    val toast = Toast.makeText(
                        activity,
                        activity.resources.getString(ResourceIds.file_delete_success),
                        Toast.LENGTH_LONG
                    )
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                    // ActionEvent(0) goes to the default EventBus before the activity finishes.
                    org.greenrobot.eventbus.EventBus.getDefault().post(ActionEvent(0))
                    activity.finish()
                }
            }
        }
    }
}
