/*
 * Requests a vaccination certificate through the separate certificate API, using an
 * OTP-confirmation request. Success and server-error bodies both pass through, network and unknown
 * failures return null, and no session-expiry check is made.
 */
package app.cowin

import com.haroldadmin.cnradapter.NetworkResponse
import eka.care.cowin.model.request.CowinConfirmOTPRequest
import eka.care.cowin.model.response.GetCertificateResponse

suspend fun CowinRepository.getCertificate(request: CowinConfirmOTPRequest): GetCertificateResponse? {

    return when (val result: NetworkResponse<GetCertificateResponse, GetCertificateResponse> = cowinCertificateApi.createCertificate(request)) {

        is NetworkResponse.Success -> {
            result.body
        }
        is NetworkResponse.ServerError -> {
            // A server error's body may be null, so callers need a null check even when the server
            // replied.
            result.body
        }
        is NetworkResponse.NetworkError -> {
            null
        }
        is NetworkResponse.UnknownError -> {
            null
        }
    }
}
