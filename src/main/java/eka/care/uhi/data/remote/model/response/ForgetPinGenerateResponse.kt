/*
 * Holds the reply to a forget-PIN OTP request: the inherited error fields plus a session id, the
 * OTP medium and its value, and an expiry counted in minutes.
 */
package eka.care.uhi.data.remote.model.response

import app.creators.ApiErrorResponse
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction
import kotlinx.parcelize.Parcelize

/**
 * Each of the seven properties is nullable, so a reply that lacks any key still maps; expiryMins
 * comes from "expiry_in_minutes".
 */
@Keep
@Parcelize
data class ForgetPinGenerateResponse(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("code")
    override val code: Int?,
    @SerializedName("action")
    override val errorAction: ErrorAction?,
    @SerializedName("session_id")
    val sessionID: String?,
    @SerializedName("otp_medium")
    val otpMedium: String?,
    @SerializedName("otp_medium_value")
    val otpMediumValue: String?,
    @SerializedName("expiry_in_minutes")
    val expiryMins: Int?,
) : ApiErrorResponse(), Parcelable
