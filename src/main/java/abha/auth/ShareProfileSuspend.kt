/*
 * Shares an ABHA profile through the repository and posts a successful response to hipLiveData.
 * Errors in the body go to handleError.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.LocationData
import eka.care.uhi.data.remote.model.request.ShareABHAProfileReq

suspend fun ReferralViewModel.shareProfileSuspend(
    token: String,
    abhaAddress: String,
    mobileNumber: String,
    location: LocationData
) {
    try {
        val repReq = ShareABHAProfileReq(token, abhaAddress, mobileNumber, location)
        val response = repository.shareAbhaProfile(repReq)
        loadingState.value = false
        response?.let {
            if (!it.error.isNullOrEmpty()) {
                handleError(it)
            }else {
                hipLiveData.value = it
            }
        } ?: run {
            // A null response sets an error only when consentLiveData holds false. If it holds
            // true or null, the failure passes without any message, and loading has already been
            // cleared.
            if (consentLiveData.value == false){

                errorLiveData.value = "Something went wrong"
            }
        }
    } catch (e: Exception) {
        loadingState.value = false
        errorLiveData.value = e.localizedMessage
    }
}
