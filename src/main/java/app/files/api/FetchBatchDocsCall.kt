/*
 * Posts a BatchDocsRequest to the api/v2/docs path through vaultApi.deleteDocsBatch and returns
 * the parsed reply body on success.
 */
package app.files.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.request.BatchDocsRequest
import com.cysalix.eka.files.model.response.BatchDocsResponse

suspend fun VaultClient.fetchBatchDocsCall(request: BatchDocsRequest): BatchDocsResponse?{
    return when (val response = vaultApi.deleteDocsBatch("api/v2/docs", request)) {

        is NetworkResponse.Success -> {
            response.body
        }

        is NetworkResponse.ServerError -> {
            // Server, network and unknown errors all collapse to null, so callers cannot tell
            // which failure happened.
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
