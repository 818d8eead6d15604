/*
 * Builds a ResolveHipReq from the two strings and calls the repository. A good response goes to
 * tokenLiveData, and errors go to handleError or errorLiveData.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.ResolveHipReq

suspend fun ReferralViewModel.resolveHipSuspend(
    hipId: String,
    linkToken: String
) {
    try {
        val repReq = ResolveHipReq(hipId, linkToken)
        val response = repository.resolveHipAddress(repReq)
        // Loading is cleared before the null check, so it ends for both present and null
        // responses.
        loadingState.value = false
        response?.let {
            if (!it.error.isNullOrEmpty()) {
                handleError(it)
            }
            else {
                tokenLiveData.value = it
            }
        } ?: run {
            errorLiveData.value = "Something went wrong"
        }
    } catch (e: Exception) {
        loadingState.value = false
        errorLiveData.value = e.localizedMessage
    }
}
