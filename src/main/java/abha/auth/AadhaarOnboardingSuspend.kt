/*
 * Runs one onboarding request on the caller's coroutine and sends its outcome into
 * AbhaLoginViewModel's LiveData: errors carried in the body go to handleError, and a success goes
 * to mutableConfirmLogin.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AadhaarOnboardingAddPhrAddressReq
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingAddPhrAddressResp

suspend fun AbhaLoginViewModel.addAadhaarOnboardingPhrAddressSuspend(
    request: AadhaarOnboardingAddPhrAddressReq
) {
    try {
        // Same flow as the plain PHR address call, but success goes to mutableConfirmLogin. A null
        // response also clears loading.
        val response: AadhaarOnboardingAddPhrAddressResp? = healthRepository.addAadhaarOnboardingPhrAddress(request)
        if (response != null) {
            mutableLoading.value = false
            // A non-empty error string in the body counts as a failure even though a response
            // arrived, and loading is already false by then.
            if (!(response.error.isNullOrEmpty())) {
                response.let { handleError(it) }

            } else {
                mutableConfirmLogin.value = response
            }
        } else {
            mutableLoading.value = false
            mutableError.value = "Something is wrong"
        }
    } catch (e: Exception) {
        mutableLoading.value = false
        mutableError.value = e.localizedMessage
    }
}
