/*
 * Body for verifying a login OTP within a session, with intent and screen strings.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and has no default.
 */
@Keep
data class ConfirmLoginOtpReq (
    @SerializedName("session_id")
    val sessionId: String?,
    @SerializedName("otp")
    val otp: String?,
    @SerializedName("intent")
    val intent: String?,
    @SerializedName("screen")
    val screen: String?,
)
