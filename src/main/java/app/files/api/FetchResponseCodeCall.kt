/*
 * Deletes a document by id and reports the HTTP status code instead of a body.
 */
package app.files.api

import com.haroldadmin.cnradapter.NetworkResponse

suspend fun VaultClient.fetchResponseCodeCall(documentId: String): Int?{
    return when (val response = vaultApi.deleteDocument(documentId)) {

        is NetworkResponse.Success -> {
            response.code
        }

        is NetworkResponse.ServerError -> {
            response.code
        }

        is NetworkResponse.NetworkError -> {
            // Only a network error gives null, because no response exists; all other cases pass on
            // response.code.
            null
        }

        is NetworkResponse.UnknownError -> {
            response.code
        }
    }
}
