/*
 * Checks an authorisation by wrapping authId and authCode into an AuthorisationRequest and
 * publishes a successful reply to updateResult.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AuthorisationRequest

internal suspend fun ConsentViewModel.authorisationCall(authId: String, authCode: String) {
    try {
        val request = AuthorisationRequest(
            authId,
            authCode
        )
        val response = repository.fetchAuthorisationStatus(request)
        loading.value = false
        if (response != null) {
            if (response.error.isNullOrEmpty()) {
                updateResult.value = response
            } else {
                // Unlike the Aadhaar calls, the reply's error text goes straight to errorMessage.
                errorMessage.value = response.error
            }
        } else {
            errorMessage.value = "Something went wrong"
        }
    } catch (e: Exception) {
        loading.value = false
        // localizedMessage may be null when the exception has no message.
        errorMessage.value = e.localizedMessage
    }
}
