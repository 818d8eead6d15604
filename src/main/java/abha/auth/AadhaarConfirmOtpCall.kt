/*
 * Confirms an Aadhaar mobile OTP through the repository and publishes the reply to aadhaarVerify,
 * or an error to the view model.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AadhaarConfirmMobileOtpReq

suspend fun AadhaarViewModel.aadhaarConfirmOtpCall(request: AadhaarConfirmMobileOtpReq) {
    try {
        val response = repository.confirmAadhaarMobileOtp(request)
        loading.value = false
        if (response != null) {
            if (response.error.isNullOrEmpty()) {
                aadhaarVerify.value = response
            } else {
                AadhaarViewModel.handleNetworkError(this, response)
            }
        } else {
            errorMessage.value = "Something went wrong"
        }
    } catch (e: Exception) {
        // Loading is cleared here too because a throwing repository call skips the earlier clear.
        loading.value = false
        errorMessage.value = e.localizedMessage
    }
}
