/*
 * Sends updated file details for one owner's document and returns only the HTTP status code,
 * dropping any body. A network error gives null and an unknown error gives whatever code it
 * carries, so callers must inspect the code to tell success.
 */
package app.records.local

import app.api.RecordApi
import com.haroldadmin.cnradapter.NetworkResponse
import eka.care.records.data.remote.dto.request.UpdateFileDetailsRequest

internal class UpdateFileDetailsCall(
    private val client: RecordApi,
    private val ownerId: String,
    private val documentId: String,
    private val request: UpdateFileDetailsRequest,
) {

    suspend fun call(): Int? {
        return when (val apiResponse =
            client.recordsApi.value.updateFileDetails(ownerId, documentId, request)) {
            is NetworkResponse.Success -> apiResponse.code
            is NetworkResponse.ServerError -> apiResponse.code
            is NetworkResponse.NetworkError ->  null
            is NetworkResponse.UnknownError -> apiResponse.code
        }
    }
}
