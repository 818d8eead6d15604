/*
 * Sends a forget-PIN reset for a mobile number and posts the response to registrationResult only
 * when successTxt is present. A missing successTxt and a null response set different error texts,
 * and a thrown exception sets its localized message.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.ForgetPinResetRequest

/**
 * Request forget PIN reset
 * Result goes to registrationResult
 */
internal suspend fun OnboardingViewModel.forgetPinResetJob(mobile: String) {
    try {
        val response = repository.resetForgetPin(ForgetPinResetRequest(mobile))
        isLoading.value = false
        response?.let {
            it.successTxt?.let {
                registrationResult.value = response
            } ?: { errorMessage.value = "Something went wrong" }()
        } ?: {
            errorMessage.value = "Something is wrong"
        }()
    } catch (e: Exception) {
        isLoading.value = false
        errorMessage.value = e.localizedMessage
    }
}
