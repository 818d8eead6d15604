/*
 * Confirms an Aadhaar onboarding OTP and sends the response to one place. A non-empty error goes
 * to handleError, any other response goes to healthLockerRecords, and a null response or an
 * exception ends in error.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AadhaarOnboardingConfirmOtpReq
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingConfirmOtpResp

internal suspend fun AadhaarViewModel2.confirmAadhaarOnboarding(request: AadhaarOnboardingConfirmOtpReq) {
    try {
        val response: AadhaarOnboardingConfirmOtpResp? = repository.confirmAadhaarOnboardingOtp(request)
        loading.value = false
        if (response != null) {
            // A null or empty error string counts as success here, so the response is published as
            // it is.
            if (!response.error.isNullOrEmpty()) {
                handleError(response)
            } else {
                healthLockerRecords.value = response
            }
        } else {
            error.value = "Something went wrong"
        }
    } catch (e: Exception) {
        loading.value = false
        error.value = e.localizedMessage
    }
}
