/*
 * Updates a document's details by file id and returns only the HTTP status code. A network error
 * gives null, so a null result means no status was received at all.
 */
package app.files.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.request.UpdateFileDetailsRequest

class UpdateFileDetailsCall(private val api:VaultClient, private val fileId:String, private val request:UpdateFileDetailsRequest) {
    suspend fun call():Int? {
        return when(val response = api.vaultApi.updateDocument(fileId, request)){
            is NetworkResponse.Success -> {response.code}
            is NetworkResponse.ServerError ->{ response.code }
            is NetworkResponse.NetworkError -> { null }
            is NetworkResponse.UnknownError -> { response.code }
        }
    }
}
