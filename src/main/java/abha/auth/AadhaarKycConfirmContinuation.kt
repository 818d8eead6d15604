/*
 * Confirms an Aadhaar KYC OTP through the repository and routes the result. A response with a
 * non-empty error goes to handleError, any other response goes to linkedContexts, and a null
 * response or an exception sets error.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AadhaarKycConfirmOtpReq
import eka.care.uhi.data.remote.model.response.AadhaarKycConfirmOtpResp

internal suspend fun AadhaarViewModel2.confirmAadhaarKyc(request: AadhaarKycConfirmOtpReq) {
    try {
        val response: AadhaarKycConfirmOtpResp? = repository.confirmAadhaarKycOtp(request)
        // loading is cleared before the branches, so it drops on every path that returns normally,
        // and the catch clears it on the exception path.
        loading.value = false
        if (response != null) {
            if (!response.error.isNullOrEmpty()) {
                handleError(response)
            } else {
                linkedContexts.value = response
            }
        } else {
            error.value = "Something went wrong"
        }
    } catch (e: Exception) {
        loading.value = false
        error.value = e.localizedMessage
    }
}
