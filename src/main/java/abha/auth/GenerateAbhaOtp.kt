/*
 * Requests an ABHA login OTP and clears mutableLoading on every path, then routes a null reply or
 * an exception to mutableError, an error reply to handleError, and any other reply to
 * mutableSubscription.
 */
package abha.auth

import app.creators.ApiErrorResponse
import com.cysalix.eka.user.model.request.ABHALoginGenerateOtpReq

suspend fun AbhaLoginViewModel.GenerateAbhaOtp(
    request: ABHALoginGenerateOtpReq
) {
    try {
        val response = healthRepository.generateAbhaLoginOtp(request)
        mutableLoading.value = false
        when {
            response == null -> mutableError.value = "Something went wrong"
            !response.error.isNullOrEmpty() -> handleError(response as ApiErrorResponse)
            else -> mutableSubscription.value = response
        }
    } catch (ex: Exception) {
        mutableLoading.value = false
        mutableError.value = ex.localizedMessage
    }
}
