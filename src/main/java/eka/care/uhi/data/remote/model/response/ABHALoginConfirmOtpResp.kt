/*
 * Models the JSON reply to an OTP confirmation. The error, code and action fields override members
 * of ApiErrorResponse, while success and data carry the outcome.
 */
package eka.care.uhi.data.remote.model.response

import androidx.annotation.Keep
import app.creators.ApiErrorResponse
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

/**
 * data is nullable, so callers must handle a reply that has no profile payload.
 */
@Keep
data class ABHALoginConfirmOtpResp(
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
