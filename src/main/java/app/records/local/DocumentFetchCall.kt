/*
 * Fetches one document by owner and document id through client.recordsApi and returns its body
 * only on success. Server, network and unknown errors all collapse to null, so callers see a
 * Document or nothing.
 */
package app.records.local

import app.api.RecordApi
import com.haroldadmin.cnradapter.NetworkResponse
import eka.care.records.data.remote.dto.response.Document

internal class DocumentFetchCall(
    private val client: RecordApi,
    private val ownerId: String,
    private val documentId: String,
) {

    suspend fun call(): Document? {
        return when (val apiResponse = client.recordsApi.value.getDocument(ownerId, documentId)) {
            is NetworkResponse.Success -> apiResponse.body
            is NetworkResponse.ServerError -> null
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }
}
