/*
 * Searches lab parameters by lab ID through searchLabParams and returns the parsed body on
 * success, or null otherwise.
 */
package app.files.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.response.LabParamsResponse

internal class LabParamsFetch(
    private val api: VaultClient,
    private val labId: String
) {
    suspend fun fetch(): LabParamsResponse? {
        val response = api.vaultApi.searchLabParams(labId)
        // No retry happens here, so a single failed call of any kind returns null.
        return when (response) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> null
            is NetworkResponse.NetworkError -> null
            is NetworkResponse.UnknownError -> null
        }
    }
}
