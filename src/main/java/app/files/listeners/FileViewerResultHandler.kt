/*
 * Callback for FileViewerWithWelviTixActivity whose kind sets the expected result: 0 a delete
 * outcome, 1 an error, 2 the loaded MyDocument, 3 the Uri of a local PDF, and any other kind an
 * Int network status. Kind 2 fills myFilesVM and builds the screen once, guarded by
 * activity.initialized. Kind 3 then stores the PDF and chooses tabs or a single fragment from the
 * showTabs value that kind 2 set. Most branches close the shared dottedDialogFragment, and the
 * network branch opens a new one.
 */
package app.files.listeners

import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.analytics.Availability
import app.analytics.AppUtils
import dialogs.DottedDialogFragment
import logging.LogConfig
import com.cysalix.eka.R
import app.utils.FileUtils
import com.cysalix.eka.files.model.response.DoctorInfo
import com.cysalix.eka.files.model.response.MyDocument
import com.cysalix.eka.files.ui.activity.FileViewerWithWelviTixActivity
import kotlinx.coroutines.launch

internal class FileViewerResultHandler(
    private val activity: FileViewerWithWelviTixActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // The result must be a non-null Boolean; false leaves the dialog open and the
                // screen in place.
                val completed: Boolean = result as Boolean
                if (completed) {
                    activity.dottedDialogFragment?.dismissAllowingStateLoss()
                    val toast = Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.file_delete_success),
                        Toast.LENGTH_LONG,
                    )
                    toast.setGravity(Gravity.TOP, 0, 500)
                    toast.show()
                    activity.finish()
                }
            }
            1 -> {
                val error: String? = result as String?
                activity.dottedDialogFragment?.dismissAllowingStateLoss()
                // The reload runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed first.
                activity.lifecycleScope.launch {
                    WelviTixLoader(activity)()
                }
            }
            2 -> {
                val myDocument: MyDocument? = result as MyDocument?
                val s = "In FileViewerWithWelviTixActivity, myDocument = $myDocument"
                if (LogConfig.debugLogEnabled) Log.d("log", s ?: "Something went wrong!")
                // A null result throws here, because this branch needs a document.
                myDocument!!
                // That all-zero timestamp means no date and leaves fileTitle null; any other value
                // is parsed as UTC to midnight and reformatted as dd MMM yyyy.
                val dateStr: String? = if (myDocument.documentDate == "0001-01-01T00:00:00Z") null else myDocument.documentDate
                activity.fileTitle = dateStr
                dateStr?.let {
                    val ts = AppUtils.parseUtcToMidnightMillis(it, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                    activity.fileTitle = AppUtils.formatDate(ts, "dd MMM yyyy")
                }
                // Kind 3 reads showTabs to choose between tabs and a single local fragment.
                activity.showTabs = myDocument.welviTix != null
                val filesCount = myDocument.filesCount
                activity.initUI2()
                // Only the first document delivery sets up the files, delete icon and tabs; later
                // deliveries just close the dialog.
                if (!activity.initialized) {
                    if (LogConfig.debugLogEnabled) Log.d("log", "In FileViewerWithWelviTixActivity, initializing tabs")
                    val myFiles = myDocument.files
                    if (myFiles != null) {
                        val vm = activity.myFilesVM
                        // Two or more files replace selectedDocIds and set isDecrypting, which
                        // drives the tabs here and the image share path on click. Exactly one file
                        // becomes selectedFilePage, with its assetUrl as lastDocumentType, and an
                        // empty list sets neither.
                        if (myFiles.size > 1) {
                            if (vm.selectedDocIds == null) {
                                vm.selectedDocIds = ArrayList()
                            }
                            vm.selectedDocIds?.clear()
                            vm.selectedDocIds?.addAll(myFiles)
                            vm.isDecrypting = true
                        } else if (myFiles.isNotEmpty()) {
                            vm.selectedFilePage = myFiles[0]
                            vm.lastDocumentType = vm.selectedFilePage?.assetUrl
                        }
                    }
                    activity.setFileType2()
                    val vm = activity.myFilesVM
                    vm.welviTixData = myDocument.welviTix
                    if (myDocument.canDelete) {
                        activity.binding.deleteIcon.visibility = View.VISIBLE
                        activity.binding.deleteIcon.setOnClickListener(
                            FileViewerClickListener(activity, 0),
                        )
                    }
                    // With several files the tabs are built now and the dialog closes 400 ms later
                    // on mainHandler; otherwise the dialog is left open here.
                    if (vm.isDecrypting) {
                        activity.setupTabs2()
                        activity.mainHandler.postDelayed(
                            DismissDialogRunnable(activity, 0),
                            400L,
                        )
                    }
                    activity.initialized = true
                } else {
                    activity.dottedDialogFragment?.dismissAllowingStateLoss()
                }
                val shareExists = myDocument.sharedWith.isNullOrEmpty().not()
                val myProfiles: ArrayList<DoctorInfo>? = myDocument.belmeVex as ArrayList<DoctorInfo>?
            }
            3 -> {
                // The result must be a non-null Uri, and the converted file is what the PDF share
                // click attaches.
                val uri: Uri = result as Uri
                val vm = activity.myFilesVM
                vm.localPdfFile = FileUtils.uriToFile(uri)
                val s = StringBuilder().append("In FileViewerWithWelviTixActivity, myFilesVM.localPdfFile=").append(vm.localPdfFile).toString()
                if (LogConfig.debugLogEnabled) Log.d("log", s)
                // No tabs plus a known document type shows one local fragment and closes the
                // dialog at once; every other case builds tabs and closes the dialog after 400 ms.
                if (!activity.showTabs) {
                    val lastDocType = vm.lastDocumentType
                    if (!lastDocType.isNullOrEmpty()) {
                        activity.setupLocalFragment(null)
                        activity.dottedDialogFragment?.dismissAllowingStateLoss()
                        return
                    }
                }
                activity.setupTabs2()
                activity.mainHandler.postDelayed(
                    DismissDialogRunnable(activity, 1),
                    400L,
                )
            }
            else -> {
                val newStatus: Int? = result as Int?
                val availableCode = Availability.AVAILABLE.ordinal
                // Only a status equal to the AVAILABLE ordinal, while the network error layout is
                // visible, restores the content; any other status, or an already hidden layout,
                // changes nothing.
                if (newStatus != null && newStatus == availableCode) {
                    if (activity.binding.networkErrorLayout.rootLayout.visibility == android.view.View.VISIBLE) {
                        activity.binding.networkErrorLayout.rootLayout.visibility = android.view.View.GONE
                        activity.binding.contentLayout.visibility = android.view.View.VISIBLE
                        val fm = activity.supportFragmentManager
                        val dialog = DottedDialogFragment()
                        dialog.backgroundColor = Color.parseColor("#FFFFFF")
                        dialog.backgroundAlpha = 1f
                        dialog.dotSize = 32
                        dialog.show(fm, "DOTTED_DIALOG_FRAGMENT")
                        // This opaque white dialog is stored on the activity, so it is the one the
                        // branches above dismiss; with no lastSearchQuery it is shown but nothing
                        // is fetched.
                        activity.dottedDialogFragment = dialog
                        val query = activity.myFilesVM.lastSearchQuery
                        if (query != null) {
                            activity.myFilesVM.fetchFiles(query)
                        }
                    }
                }
            }
        }
    }
}
