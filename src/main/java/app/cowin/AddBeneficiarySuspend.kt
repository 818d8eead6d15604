/*
 * Calls the add-beneficiary endpoint and reduces all four NetworkResponse outcomes to a nullable
 * BeneficiaryIdData. A 491 status fires the repository's onSessionExpired callback, if one is set.
 */
package app.cowin

import com.haroldadmin.cnradapter.NetworkResponse
import eka.care.cowin.model.request.AddBeneficiaryData
import eka.care.cowin.model.request.BeneficiaryIdData

suspend fun CowinRepository.addBeneficiary(userId: String, data: AddBeneficiaryData): BeneficiaryIdData? {

    return when (val result: NetworkResponse<BeneficiaryIdData, BeneficiaryIdData> = cowinApi.addBeneficiary(userId, data)) {

        is NetworkResponse.Success -> {
            result.body
        }
        is NetworkResponse.ServerError -> {
            // A 491 server error drops the body and returns null after the callback. Any other
            // server error returns its parsed error body, which may itself be null.
            if (result.code == 491) {
                onSessionExpired?.invoke()
                null
            } else result.body
        }
        is NetworkResponse.NetworkError -> {
            null
        }
        is NetworkResponse.UnknownError -> {
            // UnknownError's code is nullable, so it is null-checked first. Without a 491 code, no
            // callback runs.
            if (result.code != null && result.code == 491) {
                onSessionExpired?.invoke()
            }
            null
        }
    }
}
