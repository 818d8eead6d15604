/*
 * Creates an ABHA login profile and publishes a successful response to mutableLoginStatus. Errors
 * in the body go to handleError.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.ABHALoginCreateProfileReq

suspend fun AbhaLoginViewModel.createProfileSuspend(
    createProfileReq: ABHALoginCreateProfileReq
) {
    try {
        val response = healthRepository.createAbhaLoginProfile(createProfileReq)
        if (response != null) {
            if (!(response.error.isNullOrEmpty())) {
                response.let { handleError(it) }
                return
            } else {
                mutableLoginStatus.value = response
            }
        } else mutableError.value = "Something went wrong"


    } catch (e: Exception) {
        // Only the exception path clears loading; the success, body-error and null paths leave it
        // as it was set.
        mutableLoading.value = false
        mutableError.value = e.localizedMessage
    }
}
