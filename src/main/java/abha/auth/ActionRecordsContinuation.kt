/*
 * Fetches action records with the caller's request and stores a non-null response in user. A null
 * response or an exception sets error instead, and loading is cleared on both paths.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.ActionRecordsReq

internal suspend fun HealthCareViewModel.loadActionRecords(request: ActionRecordsReq) {
    try {
        val response = repository.fetchActionRecords(request)
        loading.value = false
        if (response != null) {
            user.value = response
        } else {
            error.value = "Something went wrong"
        }
    } catch (e: Exception) {
        loading.value = false
        error.value = e.localizedMessage
    }
}
