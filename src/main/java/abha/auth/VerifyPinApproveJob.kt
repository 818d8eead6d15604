/*
 * Verifies the user's PIN with the action string for approving a consent request and posts a
 * response carrying successTxt to consentResult, which it shares with verifyPinRevokeJob.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.VerifyPinRequest

/**
 * Verify PIN for consent approval
 * Result goes to consentResult
 */
internal suspend fun OnboardingViewModel.verifyPinApproveJob(mobileNumber: String, pin: String) {
    try {
        val response = repository.verifyPin(
            VerifyPinRequest(
                mobileNumber,
                pin,
                "consentrequest.approve"
            )
        )
        isLoading.value = false
        // isLoading is cleared before the response is inspected, so it ends false on every path,
        // including both error texts and the exception.
        response?.let {
            it.successTxt?.let {
                consentResult.value = response
            } ?: { errorMessage.value = "Something went wrong" }()
        } ?: {
            errorMessage.value = "Something is wrong"
        }()
    } catch (e: Exception) {
        isLoading.value = false
        errorMessage.value = e.localizedMessage
    }
}
