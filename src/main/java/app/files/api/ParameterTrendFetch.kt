/*
 * Fetches the trend for one parameter ID from the vault API and returns the response body, or
 * null.
 */
package app.files.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.response.ParameterTrendResponse

internal class ParameterTrendFetch(
    private val api: VaultClient,
    private val parameterId: String
) {
    suspend fun fetch(): ParameterTrendResponse? {
        val response = api.vaultApi.getParameterTrend(parameterId)
        // All three error variants return null, so error bodies and causes are discarded.
        return when (response) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> null
            is NetworkResponse.NetworkError -> null
            is NetworkResponse.UnknownError -> null
        }
    }
}
