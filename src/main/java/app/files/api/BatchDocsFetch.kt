/*
 * Requests a batch of documents for a user through the vault API and returns the parsed body, or
 * null when the call fails in any way.
 */
package app.files.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.request.BatchDocsRequest
import com.cysalix.eka.files.model.response.BatchDocsResponse

internal class BatchDocsFetch(
    private val api: VaultClient,
    private val flag: Boolean,
    private val userId: String,
    private val batchRequest: BatchDocsRequest
) {
    /**
     * Server, network and unknown errors all become null, so callers cannot tell one failure from
     * another.
     */
    suspend fun fetch(): BatchDocsResponse? {
        val response = api.vaultApi.getDocsBatch(flag, userId, batchRequest)
        return when (response) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> null
            is NetworkResponse.NetworkError -> null
            is NetworkResponse.UnknownError -> null
        }
    }
}
