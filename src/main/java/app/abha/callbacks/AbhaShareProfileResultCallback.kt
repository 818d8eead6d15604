/*
 * Handles activity results for the share-profile screen, and the kind picks the handling. Kind 0
 * submits the referral after a successful result. Kind 1 reloads the current user into
 * locationState on success. Any other kind does the same reload but closes the screen when the
 * result is not OK. Non-OK results in kinds 0 and 1 are ignored.
 */
package app.abha.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import eka.care.uhi.data.remote.model.request.LocationData
import eka.care.uhi.presentation.ui.activity.AbhaShareProfileActivity
import app.res.strings.UserSession

class AbhaShareProfileResultCallback(
    private val activity: AbhaShareProfileActivity,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(r: ActivityResult) {
        when (kind) {
            0 -> {
                if (r.resultCode == Activity.RESULT_OK) {
                    // getHipCode and getHipId must be non-null here or this throws. A null or empty
                    // health ID list sends null.
                    activity.getViewModel().submitReferral(
                        activity.getHipCode()!!,
                        activity.getHipId()!!,
                        activity.getViewModel().locationState.value?.healthIDs?.firstOrNull(),
                        LocationData(activity.getParams(), activity.getDisplayName()))
                }
            }
            1 -> {
                if (r.resultCode == Activity.RESULT_OK) {
                    // locationState holds the user whose first health ID a later referral
                    // submission sends, so this refresh makes that submission use the current
                    // user.
                    activity.getViewModel().locationState.value = UserSession.getCurrentUser()
                }
            }
            else -> {
                if (r.resultCode == Activity.RESULT_OK) {
                    activity.getViewModel().locationState.value = UserSession.getCurrentUser()
                } else {
                    activity.finish()
                }
            }
        }
    }
}
