/*
 * Models the JSON reply to a profile creation request. It has the same fields and ApiErrorResponse
 * overrides as ABHALoginConfirmOtpResp, so both decode into one ABHALoginProfileData type.
 */
package eka.care.uhi.data.remote.model.response

import androidx.annotation.Keep
import app.creators.ApiErrorResponse
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

@Keep
data class ABHALoginCreateProfileResp(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("code")
    override val code: Int?,
    @SerializedName("action")
    override val errorAction: ErrorAction?,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: ABHALoginProfileData?
) : ApiErrorResponse()
