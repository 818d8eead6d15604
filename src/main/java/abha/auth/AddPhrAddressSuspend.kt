/*
 * Sends an Aadhaar PHR address request and writes a successful response to mutableAbhaLogin.
 * Errors in the body go to handleError, and thrown exceptions go to mutableError.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AadhaarAddPhrAddressReq
import eka.care.uhi.data.remote.model.response.AadhaarAddPhrAddressResp

suspend fun AbhaLoginViewModel.addPhrAddressSuspend(
    request: AadhaarAddPhrAddressReq
) {
    try {
        // A null response clears loading and sets only a generic error.
        val response: AadhaarAddPhrAddressResp? = healthRepository.addAadhaarPhrAddress(request)
        // Loading is cleared on every path, so a caller can set it before calling and rely on this
        // function to reset it.
        if (response != null) {
            mutableLoading.value = false
            if (!(response.error.isNullOrEmpty())) {
                response.let { handleError(it) }
            } else {
                mutableAbhaLogin.value = response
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
