package abha.auth

import eka.care.uhi.data.remote.model.request.DenyRequest

/**
 * requestId is sent as the health id and sessionId as the consent id. A successful denial is
 * published to fetchResult.
 */
internal suspend fun ConsentViewModel.denyCall(
    requestId: String,
    sessionId: String,
    reason: String?
) {
    try {
        val request = DenyRequest(
            phrAddress = requestId,
            consentID = sessionId,
            reason = reason
        )
        val response = repository.denyAccess(request)
        loading.value = false
        if (response != null) {
            if (response.error.isNullOrEmpty()) {
                fetchResult.value = response
            } else {
                errorMessage.value = response.error
            }
        } else {
            errorMessage.value = "Something went wrong"
        }
    } catch (e: Exception) {
        // Loading is cleared here too, because the exception can be thrown before the reset above
        // runs.
        loading.value = false
        errorMessage.value = e.localizedMessage
    }
}
