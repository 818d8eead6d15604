/*
 * Confirms the vaccination OTP through the V2 endpoint. It returns a CreateProfileResponse on
 * success or server error, and null on network or unknown failures.
 */
package app.cowin

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.user.model.response.CreateProfileResponse
import eka.care.cowin.model.request.VaccinationConfirmOTPRequest

suspend fun CowinRepository.confirmVaccinationOtpV2(request: VaccinationConfirmOTPRequest): CreateProfileResponse? {

    val result: NetworkResponse<CreateProfileResponse, CreateProfileResponse> = cowinApi.confirmVaccinationOtpV2(
        request
    )
    // Logs the whole response before branching, so every outcome, successes included, is recorded
    // under the same tag prefix.
    logI("CoWinOtpActivity : confirmVaccinationOTPV2-  $result")

    return when (result) {

        is NetworkResponse.Success -> {
            result.body
        }
        is NetworkResponse.ServerError -> {
            result.body
        }
        is NetworkResponse.NetworkError -> {
            // Failure branches also log the underlying error beside the response, since they
            // return only null to the caller.
            logI("CoWinOtpActivity : confirmVaccinationOTPV2-  ${result.error} | Response : $result")
            null
        }
        is NetworkResponse.UnknownError -> {
            logI("CoWinOtpActivity : confirmVaccinationOTPV2-Unknown  ${result.error} | Response : $result")
            null
        }
    }
}
