/*
 * Fetches unlinked documents from the vault API with no parameters and returns the body, or null.
 */
package app.files.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.response.UnlinkedDocsResp

internal class UnlinkedDocsFetch(
    private val api: VaultClient
) {
    suspend fun fetch(): UnlinkedDocsResp? {
        val response = api.vaultApi.getUnlinkedDocs()
        // Server, network and unknown errors all yield null.
        return when (response) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> null
            is NetworkResponse.NetworkError -> null
            is NetworkResponse.UnknownError -> null
        }
    }
}
