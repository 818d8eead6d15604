/*
 * Sends a batch document transfer request through the client's documents API and unwraps the
 * result. The decoded body comes back on success, while server, network and unknown errors all
 * give null, so callers cannot tell these failures apart.
 */
package app.files.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.request.BatchDocsRequest
import com.cysalix.eka.files.model.response.BatchDocsResponse

class BatchDocsCall(private val api: VaultClient, private val request: BatchDocsRequest) {

    suspend fun call(): BatchDocsResponse? {
        val response = api.vaultApi.transferDocs(request)
        return when (response) {
            is NetworkResponse.Success -> {
                val body = response.body
                body
            }
            is NetworkResponse.ServerError -> {
                null
            }
            is NetworkResponse.NetworkError -> {
                null
            }
            is NetworkResponse.UnknownError -> {
                null
            }
        }
    }
}
