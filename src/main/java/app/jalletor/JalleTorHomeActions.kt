/*
 * Runs one of several home-screen actions, chosen by mode, each time it is invoked with no
 * arguments. Mode 0 logs a sort event and shows a sort sheet flagged for the encrypted-records
 * flow. Mode 1 opens settings, and mode 2 opens an item picker with the cached static files data.
 * Modes 3 and 4 report that permissions are missing. Mode 5 and every other value both start an
 * upload after logging different events.
 */
package app.jalletor

import app.analytics.AppUtils
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.ui4.FooterClickListener
import com.cysalix.eka.files.model.response.FilesStaticDataResponse
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorHomeActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorSettingsActivity
import app.drarevo.FileSortOptionsBottomSheet
import org.json.JSONObject
import picker.ItemStateHolder

class JalleTorHomeActions(
    private val activity: JalleTorHomeActivity,
    // Selects which screen action this instance performs
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val params = JSONObject()
                params.put("type", "sort_clicked")
                AppUtils.trackEvent(activity, "enc_files_click", params)

                val sheet = FileSortOptionsBottomSheet().apply {
                    arguments = Bundle().apply {
                        putBoolean("ENCRYPTED_RECORDS_FLOW", true)
                    }
                }

                // The activity itself acts as the sheet's sort view model.
                sheet.sortViewModel = activity
                sheet.show(activity.supportFragmentManager, "FILE_SORT_SELECTION")
            }
            1 -> {
                activity.startActivity(Intent(activity, JalleTorSettingsActivity::class.java))
            }
            2 -> {
                val myFilesVM = activity.myFilesVM
                // A null value passes this nullable cast, but a value of any other type throws
                // ClassCastException.
                val response = myFilesVM.filesStaticData.value as FilesStaticDataResponse?
                ItemStateHolder(activity, null, null, response, true)
                    .open(true, false, false, true, true, null)
            }
            3 -> {
                Toast.makeText(activity, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show()
            }
            4 -> {
                val root = activity.binding.root
                // The message is built on the binding root, and the "Settings" label is passed
                // together with FooterClickListener mode 0.
                val snackbar = gc.k_2.f(root, "Please enable permissions.", -2)
                snackbar.g("Settings", FooterClickListener(activity, 0))
                snackbar.h()
            }
            5 -> {
                AppUtils.trackEvent(activity, "fab_upload_records_secret_locker", null)
                activity.startUpload()
            }
            else -> {
                AppUtils.trackEvent(activity, "add_records_secret_locker", null)
                activity.startUpload()
            }
        }
    }
}
