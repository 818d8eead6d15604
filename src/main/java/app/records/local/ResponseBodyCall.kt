/*
 * Fetches the raw response body for a document id, with no owner id, returning it only on success
 * and null for server, network or unknown errors.
 */
package app.records.local

import app.api.RecordApi
import com.haroldadmin.cnradapter.NetworkResponse
import okhttp3.ResponseBody

internal class ResponseBodyCall(
    private val client: RecordApi,
    private val documentId: String
) {

    suspend fun call(): ResponseBody? {
        return when (val apiResponse = client.recordsApi.value.fetchResponseBody(documentId)) {
            is NetworkResponse.Success -> apiResponse.body
            is NetworkResponse.ServerError -> null
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }
}
