/*
 * Holds the JSON body Gson maps onto these fields by key name: the error, code and action fields
 * from ApiErrorResponse, plus transaction id, skip state, health id and nested profile data.
 */
package eka.care.uhi.data.remote.model.response

import app.creators.ApiErrorResponse
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

@Keep
data class AadhaarOnboardingGenerateMobileOtpResp(
    @SerializedName("error") override val error: String?,
    @SerializedName("code") override val code: Int?,
    @SerializedName("action") override val errorAction: ErrorAction?,
    @SerializedName("transaction_id") val txnId: String?,
    @SerializedName("skip_state") val skipState: String?,
    @SerializedName("health_id") val healthId: String?,
    @SerializedName("eka_profile") val profileData: AadhaarOnboardingProfileData?,
) : ApiErrorResponse()
