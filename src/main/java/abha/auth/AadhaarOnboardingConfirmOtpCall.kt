/*
 * Confirms the Aadhaar onboarding mobile OTP; the successful reply is published to kycOtp rather
 * than to a verified state.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AadhaarOnboardingConfirmMobileOtpReq

suspend fun AadhaarViewModel.aadhaarOnboardingConfirmOtpCall(request: AadhaarOnboardingConfirmMobileOtpReq) {
    try {
        val response = repository.confirmAadhaarOnboardingMobileOtp(request)
        loading.value = false
        if (response != null) {
            if (response.error.isNullOrEmpty()) {
                kycOtp.value = response
            } else {
                // Error replies are passed whole to the view model's shared handler instead of
                // being written to errorMessage directly.
                AadhaarViewModel.handleNetworkError(this, response)
            }
        } else {
            errorMessage.value = "Something went wrong"
        }
    } catch (e: Exception) {
        loading.value = false
        errorMessage.value = e.localizedMessage
    }
}
