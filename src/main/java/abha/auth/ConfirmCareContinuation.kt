/*
 * Confirms a care context and stores the response in referral when it carries no error. A
 * non-empty error string is written to error directly, without any other error handling, as are a
 * null response and an exception's message.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.ConfirmCareRequest
import eka.care.uhi.data.remote.model.response.ConfirmCareContextResponse

internal suspend fun HealthCareViewModel.confirmCare(request: ConfirmCareRequest) {
    try {
        val response: ConfirmCareContextResponse? = repository.confirmCareContext(request)
        loading.setValue(false)
        if (response != null) {
            if (!response.error.isNullOrEmpty()) {
                error.value = response.error
            } else {
                referral.value = response
            }
        } else {
            error.value = "Something is wrong"
        }
    } catch (e: Exception) {
        loading.setValue(false)
        error.value = e.localizedMessage
    }
}
