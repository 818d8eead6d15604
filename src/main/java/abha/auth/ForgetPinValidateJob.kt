/*
 * Validates the OTP for a forget-PIN request and posts the response to aadhaarOtpResult when
 * successTxt is non-null, clearing isLoading on every path.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.ForgetPinValidateRequest

/**
 * Validate the forget PIN request
 * Result goes to aadhaarOtpResult
 */
internal suspend fun OnboardingViewModel.forgetPinValidateJob(mobile: String, otp: String) {
    try {
        val response = repository.validateForgetPin(
            ForgetPinValidateRequest(
                mobile,
                otp
            )
        )
        isLoading.value = false
        response?.let {
            // Here successTxt, not an error field, decides success, so a response without it shows
            // the generic error even if it carries other data.
            it.successTxt?.let {
                aadhaarOtpResult.value = response
            } ?: { errorMessage.value = "Something went wrong" }()
        } ?: {
            errorMessage.value = "Something is wrong"
        }()
    } catch (e: Exception) {
        isLoading.value = false
        errorMessage.value = e.localizedMessage
    }
}
