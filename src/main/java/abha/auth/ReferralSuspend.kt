package abha.auth

import eka.care.uhi.data.remote.model.request.ReferralRequest
import eka.care.uhi.data.remote.model.response.ReferralResponse
import eka.care.uhi.presentation.ui.state.ReferralState

suspend fun ReferralViewModel.referralSuspend(
    referralRequest: ReferralRequest
) {
    try {
        // Loading is emitted before the request. A null response emits an error state, so the last
        // state does not stay loading.
        referralState.emit(ReferralState(isLoading = true))
        val response: ReferralResponse? = repository.submitReferral(referralRequest)
        if (response != null) {
            referralState.emit(ReferralState(isLoading = false, data = response))
        } else {
            referralState.emit(ReferralState(isLoading = false, error = "Something went wrong!"))
        }

    } catch (e: Exception) {
        // The exception text is dropped, and a fixed message is shown instead.
        referralState.emit(ReferralState(isLoading = false, error = "Something went wrong!"))
    }
}
