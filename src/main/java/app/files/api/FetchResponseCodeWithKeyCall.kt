/*
 * Deletes one named parameter of a document and returns the HTTP status code instead of a body.
 */
package app.files.api

import com.haroldadmin.cnradapter.NetworkResponse

suspend fun VaultClient.fetchResponseCodeWithKeyCall(documentId: String, parameter: String): Int?{
    return when (val response = vaultApi.deleteDocParameter(documentId,parameter)) {

        is NetworkResponse.Success -> {
            response.code
        }

        is NetworkResponse.ServerError -> {
            response.code
        }

        is NetworkResponse.NetworkError -> {
            // A network error has no response, so it alone yields null.
            null
        }

        is NetworkResponse.UnknownError -> {
            response.code
        }
    }
}
