/*
 * Receives the result of a launched activity. When it returns RESULT_OK with a profile_oid extra,
 * it transfers document ids from the activity's gmailSyncedRecords to that profile. kind 0 sends
 * only selected records; any other kind sends every record that has a documentId. Both branches
 * show a dotted sheet and store it on the activity, where RecordsCallback dismisses it when a
 * response arrives, then run TransferRecordsToProfile in the view model's scope.
 */
package app.seldatro.ui

import android.app.Activity
import android.graphics.Color
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.callbacks.StaticHelpers
import app.files.viewmodel.TransferRecordsToProfile
import com.cysalix.eka.files.model.request.SeldaTroSourceProfileInfo
import com.cysalix.eka.files.ui.activity.gmail_sync.SeldaTroActionsActivity
import kotlinx.coroutines.launch
import logging.LogConfig
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult

internal class ActivityResultHandler(private val activity: SeldaTroActionsActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Fallback text for the debug log only; it never reaches the user.
        val error = "Something went wrong!"

        when (kind) {
            0 -> {
                // A cancelled or failed result does nothing: no sheet appears and no transfer
                // starts.
                if (result.resultCode == Activity.RESULT_OK) {
                    val destProfileOID = result.data?.getStringExtra("profile_oid")

                    // A missing profile_oid extra also skips the whole transfer.
                    destProfileOID?.let { profileOID ->
                        var selectedRecords: ArrayList<String> = ArrayList()
                        // Example: four records, two of them selected, one of those two with a
                        // null documentId, give a list holding a single id.
                        for (record in activity.gmailSyncedRecords)
                            if (record.isSelected && record.documentId != null) selectedRecords.add(record.documentId!!)

                        val msg = "destProfileOID = $profileOID, selectedRecords = $selectedRecords"
                        if (LogConfig.debugLogEnabled) Log.d("log", msg.toString() ?: error)

                        val supportFragmentManager = activity.supportFragmentManager
                        val dottedDialog = StaticHelpers.createSheet(supportFragmentManager, "getSupportFragmentManager(...)")
                        dottedDialog.dotColor = Color.parseColor("#FFFFFF")
                        dottedDialog.dotWidth = 1f
                        dottedDialog.dotGap = 32
                        dottedDialog.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                        // This replaces the activity's dialog reference, so later
                        // dismissAllowingStateLoss() calls on activity.dottedDialogFragment close this
                        // instance.
                        activity.dottedDialogFragment = dottedDialog
                        // The source profile comes from the activity's own oid and name, not from
                        // the result intent.
                        val sourceProfile = SeldaTroSourceProfileInfo(activity.sourceProfileOid, activity.sourceProfileName)
                        activity.myFilesVM.also {
                            // The transfer runs in viewModelScope, so it outlives this callback
                            // but is cancelled if the view model is cleared.
                            it.viewModelScope.launch { TransferRecordsToProfile(selectedRecords, profileOID, sourceProfile, it).execute() }
                        }
                    }
                }
            }

            else -> {
                // Same flow as kind 0, except that record selection is ignored.
                if (result.resultCode == Activity.RESULT_OK) {
                    val destProfileOID = result.data?.getStringExtra("profile_oid")

                    destProfileOID?.let { profileOID ->
                        var selectedRecords: ArrayList<String> = ArrayList()
                        for (record in activity.gmailSyncedRecords)
                            // Every record with a non-null documentId is added, selected or not;
                            // four records with one null id send three ids.
                            if (record.documentId != null) selectedRecords.add(record.documentId!!)

                        val msg = "destProfileOID = $profileOID, selectedRecords = $selectedRecords"
                        if (LogConfig.debugLogEnabled) Log.d("log", msg.toString() ?: error)

                        val supportFragmentManager = activity.supportFragmentManager
                        val dottedDialog = StaticHelpers.createSheet(supportFragmentManager, "getSupportFragmentManager(...)")
                        dottedDialog.dotColor = Color.parseColor("#FFFFFF")
                        dottedDialog.dotWidth = 1f
                        dottedDialog.dotGap = 32
                        dottedDialog.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                        activity.dottedDialogFragment = dottedDialog
                        val sourceProfile = SeldaTroSourceProfileInfo(activity.sourceProfileOid, activity.sourceProfileName)
                        activity.myFilesVM.also {
                            it.viewModelScope.launch { TransferRecordsToProfile(selectedRecords, profileOID, sourceProfile, it).execute() }
                        }
                    }
                }
            }
        }
    }
}
