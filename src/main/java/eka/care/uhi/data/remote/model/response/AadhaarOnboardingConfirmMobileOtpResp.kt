/*
 * Holds the JSON body Gson maps onto these fields through their serialized key names, combining
 * the error, code and action fields overridden from ApiErrorResponse with a transaction id, skip
 * state, health id and nested profile data.
 */
package eka.care.uhi.data.remote.model.response

import app.creators.ApiErrorResponse
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

@Keep
data class AadhaarOnboardingConfirmMobileOtpResp(
    @SerializedName("error") override val error: String?,
    @SerializedName("code") override val code: Int?,
    @SerializedName("action") override val errorAction: ErrorAction?,
    @SerializedName("type") val type: String?,
    @SerializedName("message") val msg: String?,
    @SerializedName("transaction_id") val txnId: String?,
    @SerializedName("skip_state") val skipState: String?,
    @SerializedName("health_id") val healthId: String?,
    @SerializedName("eka_profile") val profileData: AadhaarOnboardingProfileData?,
) : ApiErrorResponse()
