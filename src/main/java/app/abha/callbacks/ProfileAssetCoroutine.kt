/*
 * Reacts to a profile-asset state. The idle state is ignored and any state other than a success
 * message throws. A success message with a non-empty response opens the image viewer, and an empty
 * or null one asks the view model to fetch the profile image for the current health ID.
 */
package app.abha.callbacks

import app.callbacks.ErrorCodeException
import app.abha.state.SuccessMessage
import app.abha.state.IdleState
import eka.care.uhi.data.remote.model.request.ProfileAssetReq
import eka.care.uhi.presentation.ui.activity.AbhaCardActivity

class ProfileAssetCoroutine(val activity: AbhaCardActivity) {

    suspend operator fun invoke(state: Any?) {
        if (state == IdleState) return
        
        if (state !is SuccessMessage) {
            throw ErrorCodeException(26, '\u0000')
        }

        if (state.resp?.isNotEmpty() == true) {
            AbhaCardActivity.openImageViewer(activity, state.resp)
        } else {
            // A null healthId is sent as an empty string.
            activity.cardViewModel.fetchProfileImage(ProfileAssetReq(activity.healthId.orEmpty()))
        }
    }
}
