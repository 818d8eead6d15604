/*
 * Removes the beneficiary identified by data for userId and returns a DeleteBeneficiaryResponse.
 * Session expiry, signalled by a 491 code, is reported through onSessionExpired.
 */
package app.cowin

import com.haroldadmin.cnradapter.NetworkResponse
import eka.care.cowin.model.request.BeneficiaryIdData
import eka.care.cowin.model.request.DeleteBeneficiaryResponse

suspend fun CowinRepository.deleteBeneficiary(userId: String, data: BeneficiaryIdData): DeleteBeneficiaryResponse? {

    return when (val result: NetworkResponse<DeleteBeneficiaryResponse, DeleteBeneficiaryResponse> = cowinApi.deleteBeneficiary(userId, data)) {

        is NetworkResponse.Success -> {
            result.body
        }
        is NetworkResponse.ServerError -> {
            // For example, a ServerError with code 500 returns its parsed body, while one with
            // code 491 runs the session callback and returns null.
            if (result.code == 491) {
                onSessionExpired?.invoke()
                null
            } else result.body
        }
        is NetworkResponse.NetworkError -> {
            null
        }
        is NetworkResponse.UnknownError -> {
            if (result.code != null && result.code == 491) {
                onSessionExpired?.invoke()
            }
            null
        }
    }
}
