/*
 * Fetches one health record by transaction id and document id through the holder's
 * healthRecordApi.
 */
package app.user.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.user.model.response.HealthRecordResponse
import records.ApiHolder

internal class HealthRecordByIdCall(
    private val owner: ApiHolder,
    private val txnId: String,
    private val docId: String,
) {
    /**
     * Each call sends a new request and keeps no result, so execute can be repeated. Server-error
     * bodies come back like successes, and other failures give null.
     */
    suspend fun execute(): HealthRecordResponse? {
        val api = owner.healthRecordApi
        val result = api.fetchHealthRecord(txnId, docId)
        return when (result) {
            is NetworkResponse.Success -> result.body as HealthRecordResponse?
            is NetworkResponse.ServerError -> result.body as HealthRecordResponse?
            is NetworkResponse.NetworkError,
            is NetworkResponse.UnknownError -> null
        }
    }
}
