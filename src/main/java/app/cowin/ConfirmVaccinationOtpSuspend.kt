/*
 * Sends the vaccination OTP confirmation and returns the body for both success and server errors,
 * so the return value alone does not tell them apart. Network and unknown failures yield null. No
 * status code here triggers onSessionExpired.
 */
package app.cowin

import com.haroldadmin.cnradapter.NetworkResponse
import eka.care.cowin.model.request.VaccinationConfirmOTPRequest
import eka.care.cowin.model.response.CowinConfirmOTPResponse

suspend fun CowinRepository.confirmVaccinationOtp(request: VaccinationConfirmOTPRequest): CowinConfirmOTPResponse? {

    return when (val result: NetworkResponse<CowinConfirmOTPResponse, Any?> = cowinApi.confirmVaccinationOtp(
        request
    )) {

        is NetworkResponse.Success -> {
            result.body
        }
        is NetworkResponse.ServerError -> {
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
