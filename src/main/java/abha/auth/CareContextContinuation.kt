package abha.auth

import eka.care.uhi.data.remote.model.request.CareContextRequest
import eka.care.uhi.data.remote.model.response.CareContextResponse

internal suspend fun HealthCareViewModel.saveCareContext(
    patientId: String,
    patientName: String,
    hipId: String
) {
    try {
        val request = CareContextRequest(patientId, patientName, hipId)
        val response: CareContextResponse? = repository.submitCareContext(request)
        // Loading is cleared before the response is inspected, so it stops on every outcome.
        loading.setValue(false)
        if (response != null) {
            // linkResult is set only when the response has a patient; a response without one is
            // reported as an error.
            if (response.patient != null) {
                linkResult.value = response
            } else {
                error.value = "Something went wrong"
            }
        } else if (result.equals(false)) {
            // An empty response is only reported while no result is present
            error.value = "Something went wrong"
        }
    } catch (e: Exception) {
        loading.setValue(false)
        error.value = e.localizedMessage
    }
}
