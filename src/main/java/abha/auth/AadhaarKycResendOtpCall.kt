/*
 * Requests a resend of the Aadhaar KYC mobile OTP and publishes a successful reply to aadhaarOtp.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AadhaarKycResendMobileOtpReq

suspend fun AadhaarViewModel.aadhaarKycResendOtpCall(request: AadhaarKycResendMobileOtpReq) {
    try {
        val response = repository.resendAadhaarKycMobileOtp(request)
        // Loading is cleared before the reply is checked, so it ends on success, error and null
        // alike.
        loading.value = false
        if (response != null) {
            if (response.error.isNullOrEmpty()) {
                aadhaarOtp.value = response
            } else {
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
