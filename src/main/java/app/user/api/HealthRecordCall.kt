/*
 * Fetches one health record by recordId through healthRecordApi's fetchHealthRecordByUrl.
 */
package app.user.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.user.model.response.HealthRecordResponse
import records.ApiHolder

internal class HealthRecordCall(
    private val owner: ApiHolder,
    private val recordId: String,
) {
    /**
     * A non-null result may be a server-error body cast to HealthRecordResponse. Only network and
     * unknown errors give null.
     */
    suspend fun execute(): HealthRecordResponse? {
        val api = owner.healthRecordApi
        val result = api.fetchHealthRecordByUrl(recordId)
        return when (result) {
            is NetworkResponse.Success -> result.body as HealthRecordResponse?
            is NetworkResponse.ServerError -> result.body as HealthRecordResponse?
            is NetworkResponse.NetworkError,
            is NetworkResponse.UnknownError -> null
        }
    }
}
