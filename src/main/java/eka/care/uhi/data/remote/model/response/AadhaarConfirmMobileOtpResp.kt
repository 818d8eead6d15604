/*
 * Gson maps a JSON response onto this class: error, code and action override members declared by
 * ApiErrorResponse, while the other fields carry the message, type, transaction ID, skip_state,
 * health ID and profile.
 */
package eka.care.uhi.data.remote.model.response

import androidx.annotation.Keep
import app.creators.ApiErrorResponse
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

/**
 * Every field is nullable, so callers must check each one, since a missing key leaves it null.
 */
@Keep
data class AadhaarConfirmMobileOtpResp(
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
