/*
 * Fetches lab parameters grouped for a lab ID through the getOrganLabParams endpoint and returns
 * the body, or null.
 */
package app.files.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.response.GroupedLabParamsResponse

internal class GroupedLabParamsFetch(
    private val api: VaultClient,
    private val labId: String
) {
    suspend fun fetch(): GroupedLabParamsResponse? {
        val response = api.vaultApi.getOrganLabParams(labId)
        // Server, network and unknown errors are all reduced to null without logging.
        return when (response) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> null
            is NetworkResponse.NetworkError -> null
            is NetworkResponse.UnknownError -> null
        }
    }
}
