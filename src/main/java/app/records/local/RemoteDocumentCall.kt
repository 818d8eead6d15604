/*
 * Holds the parameters of one document request and returns its response only when the request
 * succeeded.
 */
package app.records.local

import retrofit2.Response
import app.dispatch.DispatchApiClient

class RemoteDocumentCall(
    private val apiClient: DispatchApiClient,
    private val documentDate: Long?,
    private val documentType: String,
    private val documentId: String
) {

    /**
     * Returns null for an unsuccessful response or any exception; a null documentDate is sent as
     * 0.
     */
    suspend fun fetch(): Response<*>? = try {
        apiClient.getRecordsApi().getDocument(
            timestamp = documentDate ?: 0L,
            docName = documentType,
            subId = documentId
        ).takeIf { it.a.isSuccessful }
    } catch (e: Exception) {
        null
    }
}
