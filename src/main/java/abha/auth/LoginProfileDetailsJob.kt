/*
 * Fetches login profile details for a health ID and clears mutableLoading. It then hands a
 * response with a non-empty error to handleError and posts any other non-null one to
 * mutableRegisterUser.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.LoginProfileDetailsReq

internal suspend fun AbhaLoginViewModel.loginProfileDetailsJob(healthID: String) {
    try {
        healthRepository.fetchLoginProfileDetails(LoginProfileDetailsReq(healthID)).let {
            mutableLoading.value = false
            if (it == null) { mutableError.value = "Something went wrong"; return }
            
            if (!it.error.isNullOrEmpty()) {
                handleError(it)
            } else {
                mutableRegisterUser.value = it
            }
        }
    } catch (e: Exception) {
        mutableLoading.value = false
        mutableError.value = e.localizedMessage
    }
}
