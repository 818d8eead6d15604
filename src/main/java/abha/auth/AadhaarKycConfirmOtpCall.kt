/*
 * Confirms an Aadhaar KYC mobile OTP through the repository; a reply whose error is null or empty
 * goes to kycVerified, any other reply to handleNetworkError.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AadhaarKycConfirmMobileOtpReq

suspend fun AadhaarViewModel.aadhaarKycConfirmOtpCall(request: AadhaarKycConfirmMobileOtpReq) {
    try {
        val response = repository.confirmAadhaarKycMobileOtp(request)
        loading.value = false
        if (response != null) {
            if (response.error.isNullOrEmpty()) {
                kycVerified.value = response
            } else {
                AadhaarViewModel.handleNetworkError(this, response)
            }
        } else {
            // A null reply carries no error text, so a fixed message is shown.
            errorMessage.value = "Something went wrong"
        }
    } catch (e: Exception) {
        loading.value = false
        errorMessage.value = e.localizedMessage
    }
}
