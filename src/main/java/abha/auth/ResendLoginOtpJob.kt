/*
 * Resends the login OTP and clears mutableLoading. An error response goes to handleError and any
 * other non-null response to mutableAadhaarOnboarding, while a null response or an exception sets
 * mutableError.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.ResendLoginOtpReq

internal suspend fun AbhaLoginViewModel.resendLoginOtpJob(req: ResendLoginOtpReq) {
    try {
        healthRepository.resendLoginOtp(req).let {
            mutableLoading.value = false
            if (it == null) { mutableError.value = "Something went wrong"; return }
            
            if (!it.error.isNullOrEmpty()) {
                handleError(it)
            } else {
                mutableAadhaarOnboarding.value = it
            }
        }
    } catch (e: Exception) {
        mutableLoading.value = false
        mutableError.value = e.localizedMessage
    }
}
