/*
 * Fetches one document by its ID from the vault API and returns the body on success.
 */
package app.files.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.response.MyDocument

internal class DocumentFetch(
    private val api: VaultClient,
    private val documentId: String
) {
    suspend fun fetch(): MyDocument? {
        val response = api.vaultApi.getDocument(documentId)
        // Each of the three error variants collapses to null, so the error detail is lost.
        return when (response) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> null
            is NetworkResponse.NetworkError -> null
            is NetworkResponse.UnknownError -> null
        }
    }
}
