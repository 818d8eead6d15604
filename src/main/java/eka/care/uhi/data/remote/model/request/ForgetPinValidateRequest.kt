/*
 * Request body pairing a session ID with an OTP, serialized as session_id and otp; neither may be
 * null.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ForgetPinValidateRequest(
    @SerializedName("session_id")
    val sessionID: String,
    @SerializedName("otp")
    val otp: String
)
