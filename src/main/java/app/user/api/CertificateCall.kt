/*
 * Sends one certificate request through the holder's certificateApi and folds the NetworkResponse
 * into a nullable response.
 */
package app.user.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.user.model.request.GetCertificateRequest
import com.cysalix.eka.user.model.response.GetCertificateResponse
import records.ApiHolder

internal class CertificateCall(
    private val owner: ApiHolder,
    private val request: GetCertificateRequest
) {
    /**
     * Both success and server-error bodies are cast to GetCertificateResponse, so a non-null
     * result may hold an error payload; transport and unknown failures give null.
     */
    suspend fun execute(): GetCertificateResponse? {
        val api = owner.certificateApi
        val result = api.requestCertificate(request)
        return when (result) {
            is NetworkResponse.Success -> result.body as GetCertificateResponse?
            is NetworkResponse.ServerError -> result.body as GetCertificateResponse?
            is NetworkResponse.NetworkError,
            is NetworkResponse.UnknownError -> null
        }
    }
}
