/*
 * Confirms an ABHA login OTP and posts the result either to mutableLoginOtp or to the error paths.
 * Unlike the sibling calls, it never touches mutableLoading.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.ABHALoginConfirmOtpReq
import eka.care.uhi.data.remote.model.response.ABHALoginConfirmOtpResp

suspend fun AbhaLoginViewModel.confirmLoginOtpSuspend(
    abhaLoginOtpReq: ABHALoginConfirmOtpReq
) {
    try {
        val response: ABHALoginConfirmOtpResp? = healthRepository.confirmAbhaLoginOtp(abhaLoginOtpReq)
        if (response != null) {
            if (!(response.error.isNullOrEmpty()) ) {
                response.let { handleError(it) }
            } else {
                mutableLoginOtp.value = response
            }
        } else mutableError.value = "Something went wrong"

    } catch (e: Exception) {
        // Only the message is stored here, and loading stays as the caller left it.
        mutableError.value = e.localizedMessage
    }
}
