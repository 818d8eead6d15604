/*
 * Reacts to results from activities started on the ABHA card screen, and the kind given at
 * construction picks the reaction. Kind 0 closes the screen when the launched activity was
 * cancelled. Kinds 1 and above behave the same way: on success they ask the AppBridge application
 * for the "abha" destination with an empty JSON object and an AbhaCardNavigationHandler of kind 1.
 * Result codes that a branch does not match are ignored.
 */
package app.abha.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.abha.ui2.KycOptionsBottomSheet
import app.base.AppBridge
import eka.care.uhi.presentation.ui.activity.AbhaCardActivity
import org.json.JSONObject

class AbhaCardResultCallback(
    private val activity: AbhaCardActivity,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(it: ActivityResult) {
        when (kind) {
            0 -> {
                when (it.resultCode) {
                    Activity.RESULT_CANCELED -> {
                        activity.finish()
                    }
                    Activity.RESULT_OK -> {
                        if (null == "contextKycFLow") {
                            KycOptionsBottomSheet().apply {
                                listener = this@AbhaCardResultCallback.activity
                            }.show(activity.supportFragmentManager, "ABHA_KYC_BOTTOM_SHEET")
                        }
                    }
                }
            }
            1 -> {
                when (it.resultCode) {
                    // The application must be an AppBridge. The plain as cast throws a
                    // ClassCastException otherwise, unlike the as? cast in the card click handler.
                    Activity.RESULT_OK -> {
                        (activity.application as AppBridge).getNavigationIntent(
                            activity, "abha", JSONObject(), AbhaCardNavigationHandler(activity, 1)
                        )
                    }
                }
            }
            else -> {
                when (it.resultCode) {
                    Activity.RESULT_OK -> {
                        (activity.application as AppBridge).getNavigationIntent(
                            activity, "abha", JSONObject(), AbhaCardNavigationHandler(activity, 1)
                        )
                    }
                }
            }
        }
    }
}
