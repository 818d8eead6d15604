/*
 * Gson maps a JSON response onto this class, which has the same keys as
 * AadhaarConfirmMobileOtpResp: error, code and action override ApiErrorResponse members, and the
 * rest carry the message, transaction ID, skip_state, health ID and profile.
 */
package eka.care.uhi.data.remote.model.response

import androidx.annotation.Keep
import app.creators.ApiErrorResponse
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

/**
 * Each field is nullable, so an absent key in the JSON stays null and is not an error.
 */
@Keep
data class AadhaarConfirmOtpResp(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("code")
    override val code: Int?,
    @SerializedName("action")
    override val errorAction: ErrorAction?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("message")
    val msg: String?,
    @SerializedName("transaction_id")
    val txnId: String?,
    @SerializedName("skip_state")
    val skipState: String?,
    @SerializedName("health_id")
    val healthId: String?,
    @SerializedName("eka_profile")
    val profileData: AadhaarProfileData?
): ApiErrorResponse()
