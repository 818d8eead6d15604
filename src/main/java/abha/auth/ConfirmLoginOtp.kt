/*
 * Confirms a login OTP and clears mutableLoading on every path, then sends a null reply's fixed
 * message or an exception's message to mutableError, an error reply to handleError, and any other
 * reply to mutableRegistration.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.ConfirmLoginOtpReq

suspend fun AbhaLoginViewModel.ConfirmLoginOtp(
    request: ConfirmLoginOtpReq
) {
    try {
        val response = healthRepository.confirmLoginOtp(request)
        mutableLoading.value = false
        when {
            response == null -> mutableError.value = "Something went wrong"
            !response.error.isNullOrEmpty() -> handleError(response)
            else -> mutableRegistration.value = response
        }
    } catch (ex: Exception) {
        mutableLoading.value = false
        mutableError.value = ex.localizedMessage
    }
}
