/*
 * Searches the documents API for a file by id, folder, name, public flag and parsing status,
 * passing the constructor values through unchanged and in that order. The response body comes back
 * on success; server, network and unknown errors all return null.
 */
package app.files.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.response.MyFileResponse

class GetMyFileCall(
    private val api: VaultClient,
    private val fileId: String,
    private val folderId: String,
    private val fileName: String,
    private val isPublic: Boolean?,
    private val parsingStatus: String
) {
    suspend fun call(): MyFileResponse? {
        return when (val resp = api.vaultApi.searchDocuments(
            fileId,
            folderId,
            fileName,
            isPublic,
            parsingStatus
        )) {
            is NetworkResponse.Success -> resp.body
            is NetworkResponse.ServerError -> null
            is NetworkResponse.NetworkError -> null
            is NetworkResponse.UnknownError -> null
        }
    }
}
