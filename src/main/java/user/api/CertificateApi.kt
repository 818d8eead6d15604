/*
 * Retrofit declaration of one endpoint that posts a GetCertificateRequest and returns a
 * NetworkResponse.
 */
package user.api

import retrofit2.http.POST
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.user.model.request.GetCertificateRequest
import com.cysalix.eka.user.model.response.GetCertificateResponse
import retrofit2.http.Body

interface CertificateApi {
    /**
     * Success and error bodies both parse as GetCertificateResponse, and the leading slash
     * resolves the path from the host root.
     */
    @POST("/v1/certificate")
    suspend fun requestCertificate(@Body getCertificateRequest: GetCertificateRequest): NetworkResponse<GetCertificateResponse, GetCertificateResponse>
}
