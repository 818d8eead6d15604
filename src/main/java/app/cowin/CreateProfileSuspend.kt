/*
 * Creates a profile by posting beneficiary data for userId to the V2 add-beneficiary endpoint,
 * returning a CreateProfileResponse. A 491 code on a server or unknown error fires
 * onSessionExpired and yields null.
 */
package app.cowin

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.user.model.response.CreateProfileResponse
import eka.care.cowin.model.request.AddBeneficiaryData

suspend fun CowinRepository.createProfile(
    userId: String,
    data: AddBeneficiaryData
) : CreateProfileResponse? {

    return when (val result: NetworkResponse<CreateProfileResponse, CreateProfileResponse> = cowinApi.addBeneficiaryV2(
        userId,
        data
    )) {

        is NetworkResponse.Success -> {
            result.body
        }
        is NetworkResponse.ServerError -> {
            // Non-491 server errors still hand back their body, so callers receive the server's
            // error payload rather than null.
            if (result.code == 491) {
                onSessionExpired?.invoke()
                null
            } else result.body
        }
        is NetworkResponse.NetworkError -> {
            null
        }
        is NetworkResponse.UnknownError -> {
            // The code must be non-null before comparing. Any other unknown failure returns null
            // without notifying.
            if (result.code != null && result.code == 491) {
                onSessionExpired?.invoke()
            }
            null
        }
    }
}
