/*
 * Requests a document's status and returns just the HTTP code: success and server errors give
 * their code, an unknown error gives its code if it has one, and a network error gives null.
 */
package app.records.local

import app.api.RecordApi
import com.haroldadmin.cnradapter.NetworkResponse

internal class StatusCodeCall(
    private val client: RecordApi,
    private val ownerId: String,
    private val documentId: String,
) {

    suspend fun call(): Int? {
        return when (val apiResponse =
            client.recordsApi.value.getDocumentStatus(ownerId, documentId)) {
            is NetworkResponse.Success -> apiResponse.code
            is NetworkResponse.ServerError -> apiResponse.code
            is NetworkResponse.NetworkError ->  null
            is NetworkResponse.UnknownError -> apiResponse.code
        }
    }
}
