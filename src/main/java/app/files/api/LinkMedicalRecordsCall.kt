/*
 * Sends a link-medical-records request and reports only the HTTP status code. Success, server and
 * unknown errors give their code, while a network error, which has no status, gives null.
 */
package app.files.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.request.LinkMedicalRecordsReq

class LinkMedicalRecordsCall(private val api: VaultClient, private val request:LinkMedicalRecordsReq) {
    suspend fun call(): Int? {
        return when (val resp = api.vaultApi.linkMedicalRecords(request)) {
            is NetworkResponse.Success -> resp.code
            is NetworkResponse.ServerError -> resp.code
            is NetworkResponse.NetworkError -> null
            is NetworkResponse.UnknownError -> resp.code
        }
    }
}
