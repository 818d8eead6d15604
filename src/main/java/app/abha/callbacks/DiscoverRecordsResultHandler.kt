/*
 * Handles activity results returned to DiscoverRecordsActivity, with the mode chosen at
 * construction. Mode 0 finishes a deeplink session handoff, and every other mode reloads the user
 * profile. Any result other than RESULT_OK closes the activity.
 */
package app.abha.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.base.AppBridge
import eka.care.uhi.presentation.ui.activity.DiscoverRecordsActivity

class DiscoverRecordsResultHandler(private val activity: DiscoverRecordsActivity, private val mode   : Int)
    : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                    (activity.application as AppBridge).setValue("isAbhaDeeplinksessionId","")
                    if (result.resultCode == Activity.RESULT_OK) {
                        activity.populateViews()
                    } else {
                        activity.finish()
                    }
            }

            else -> {
                    if (result.resultCode == Activity.RESULT_OK) {
                        // A successful result without a deeplink does nothing. With a deeplink,
                        // the !! on hip throws if hip is null.
                        if(activity.isAbhaDeeplink) {
                            activity.viewModel.loadUserProfile(activity.hip!!)
                        }
                    } else {
                        activity.finish()
                    }

            }
        }
    }
}
