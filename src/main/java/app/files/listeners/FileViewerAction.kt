/*
 * Runs one of several file-viewer actions on a shared FileViewerActivity, chosen by the integer
 * case given at construction. Cases 3 and 4 chain into new instances of this class. Confirming a
 * delete runs case 2. The permission request runs case 6, which is the else share branch, or case
 * 0 or 1. Sharing reads filesList, isPdfLoading, localFile, assetUrl and EMPTY_URL, which
 * FileViewerCallback fills when a document arrives. Every case returns Unit except case 5, which
 * returns a view-model factory.
 */
package app.files.listeners

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import app.analytics.AppUtils as AnalyticsTracker
import app.certificate.CacheViewModelFactory
import dialogs.DottedDialogFragment
import logging.LogConfig
import com.cysalix.eka.R.string as ResourceIds
import app.ui4.FooterClickListener
import app.ui4.PermissionUtils
import app.words.PopupDialogs
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.cysalix.eka.files.ui.activity.FileViewerActivity
import org.json.JSONObject

/**
 * Because it implements () -> Any?, an instance can be passed or called directly as a no-argument
 * callback, as the lambdas in cases 3 and 4 do.
 */
class FileViewerAction( val activity : FileViewerActivity , val case: Int ) : ( ) -> Any? {

    override fun invoke() : Any? {
        when( case ) {
            0 -> {
                Toast.makeText(activity, "Permissions not granted by the user.", Toast.LENGTH_SHORT)
                    .show()
            }
            1 -> {
                // A duration of -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until it is
                // dismissed or its Settings action is tapped.
                val snackbar = Snackbar.make(
                    activity.binding.root,
                    "Please enable permissions.",
                    -2
                )
                snackbar.setAction("Settings", FooterClickListener(activity, 0) )
                snackbar.show()

            }
            2 -> {
                // When docId is null nothing happens at all: no dialog is shown and no request is
                // made.
                activity.docId?.let{
                    val supportFragmentManager = activity.supportFragmentManager
                    val dialog = DottedDialogFragment()
                    dialog.backgroundColor = Color.parseColor("#FFFFFF")
                    dialog.backgroundAlpha = 1.0f
                    dialog.dotSize = 32
                    dialog.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    // Kept on the activity so that FileViewerCallback's message case and its
                    // deletion-result case can dismiss it later.
                    activity.dottedDialog = dialog
                    activity.myFilesVM.fetchDocument(it)
                }
            }
            3 -> {
                AnalyticsTracker.trackEvent(
                    activity,
                    "file_details",
                    JSONObject().put("type", "delete")
                )
                // The analytics event is sent as soon as the popup opens, before the user answers;
                // only proceeding runs case 2.
                PopupDialogs.showConfirmPopup4(
                    context = activity,
                    alertTxt = activity.getString(ResourceIds.confirm_file_delete),
                    btnTxtCancel = activity.getString(ResourceIds.cancel),
                    approveButtonText = activity.getString(ResourceIds.yes),
                    onProceed = { FileViewerAction( activity , 2)() }
                )

            }
            4 -> {
                // The permission list is empty; the three lambdas run case 6 (the share branch),
                // case 0 and case 1 of this class.
                PermissionUtils.requestPermissions(
                    activity,
                    activity.supportFragmentManager,
                    listOf(),
                    { FileViewerAction( activity , 6)() },
                    { FileViewerAction( activity , 0)() },
                    { FileViewerAction( activity , 1)() }
                )
                // Tracked right after the request is issued, whatever the user later decides.
                AnalyticsTracker.trackEvent(
                    activity,
                    "file_details",
                    JSONObject().put("type", "share")
                )
            }
            // Built from the application context rather than from the activity itself.
            5-> { return CacheViewModelFactory( activity.applicationContext , 1 ) }

            else -> {
                // A non-null filesList takes the multi-image path. Otherwise isPdfLoading, which
                // FileViewerCallback sets when a page URL ends in .pdf, picks between sharing a
                // PDF and sharing an image.
                if (activity.filesList == null) {
                    if (activity.isPdfLoading) {
                        try {
                            val authority: String
                                    = activity.resources.getString(ResourceIds.file_provider)
                            // A null localFile throws here and lands in the catch below, so the
                            // share does nothing visible and is only logged in debug builds.
                            val localFile = activity.localFile!!
                            val processCommand = FileProvider.getUriForFile(activity, authority, localFile)
                            val tempIntent = Intent()
                            tempIntent.action = Intent.ACTION_SEND
                            // EMPTY_URL holds the shareText of the last page FileViewerCallback
                            // processed, or an empty string when that was null.
                            tempIntent.putExtra(Intent.EXTRA_TEXT, activity.EMPTY_URL)
                            tempIntent.putExtra(Intent.EXTRA_STREAM, processCommand)
                            tempIntent.type = "application/pdf"
                            activity.startActivity(Intent.createChooser(tempIntent, null))
                        } catch (e: Exception) {
                            if (LogConfig.isDebug)
                            Log.e("log", "Exception in FileViewerActivity::sharePDF() = ", e)
                        }
                    } else {
                        try {
                            // The bitmap reaches ShareImageTarget later; the catch only covers
                            // errors raised while building and starting the request.
                            val requestBuilder = Glide.with(activity).asBitmap()
                                .load(activity.assetUrl)
                            requestBuilder.into(
                                    ShareImageTarget(
                                        activity, 0
                                    ))

                        } catch (e: Exception) {
                            if (LogConfig.isDebug)
                            Log.e("log", "Exception in FileViewerActivity::shareImage() = ", e)
                        }
                    }
                } else {
                    activity.shareMultipleImages2()
                }
            }

        }
        return Unit
    }
}
