/*
 * Fetches the health summary from the vault API, a call that takes no arguments, and returns the
 * body, or null.
 */
package app.files.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.response.HealthSummaryResponse

internal class HealthSummaryFetch(
    private val api: VaultClient
) {
    suspend fun fetch(): HealthSummaryResponse? {
        val response = api.vaultApi.getHealthSummary()
        // Every failure variant maps to null, and the caller cannot tell them apart.
        return when (response) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> null
            is NetworkResponse.NetworkError -> null
            is NetworkResponse.UnknownError -> null
        }
    }
}
