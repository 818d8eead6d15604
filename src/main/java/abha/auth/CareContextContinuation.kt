/*
 * Builds a care-context request from three nullable IDs, submits it and publishes the response to
 * linkResult.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.CareContextRequest
import eka.care.uhi.data.remote.model.response.CareContextResponse

internal suspend fun HealthCareViewModel.saveCareContext(
    healthId: String?,
    hipId: String?,
    referenceId: String?
) {
    try {
        // The nullable IDs are passed on unchecked, so a null here reaches the request as null.
        val request = CareContextRequest(healthId, hipId, referenceId)
        val response: CareContextResponse? = repository.submitCareContext(request)
        loading.setValue(false)
        if (response != null) {
            // A response body alone is not success: without a patient it sets error and linkResult
            // stays as it was.
            if (response.patient != null) {
                linkResult.value = response
            } else {
                error.value = "Something went wrong"
            }
        } else if (mutableResult.value != true) {
            // An empty response is only reported while no result is present
            error.value = "Something went wrong"
        }
    } catch (e: Exception) {
        loading.setValue(false)
        error.value = e.localizedMessage
    }
}
