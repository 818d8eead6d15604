/*
 * Requests care-context records for a patient, HIP and context ID and stores a non-null result in
 * consent. Unlike the other calls here it never writes loading, so the caller's value is left
 * unchanged.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.FetchCareContextRecordsReq
import eka.care.uhi.data.remote.model.response.FetchRecordsResp

internal suspend fun HealthCareViewModel.fetchRecords(
    patientId: String,
    hipId: String,
    containId: String
) {
    try {
        val request = FetchCareContextRecordsReq(patientId, hipId, containId)
        val response: FetchRecordsResp? = repository.fetchCareContextRecords(request)
        if (response != null) {
            consent.value = response
        } else {
            error.value = "Something went wrong"
        }
    } catch (e: Exception) {
        error.value = e.localizedMessage
    }
}
