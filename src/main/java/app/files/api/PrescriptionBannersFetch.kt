/*
 * Fetches prescription banners for a prescription ID, where the call goes to getPrescription and
 * its body is returned as PrescriptionBannersResp.
 */
package app.files.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.response.PrescriptionBannersResp

internal class PrescriptionBannersFetch(
    private val api: VaultClient,
    private val prescriptionId: String
) {
    suspend fun fetch(): PrescriptionBannersResp? {
        val response = api.vaultApi.getPrescription(prescriptionId)
        // Any non-success response becomes null, so callers must treat null as any failure.
        return when (response) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> null
            is NetworkResponse.NetworkError -> null
            is NetworkResponse.UnknownError -> null
        }
    }
}
