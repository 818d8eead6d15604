/*
 * Resend-OTP request carrying session_id, intent and screen, where intent and screen have no
 * defaults, unlike the login profile request.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResendLoginOtpReq(
    @SerializedName("session_id")
    val sessionId: String?,
    @SerializedName("intent")
    val intent: String?,
    @SerializedName("screen")
    val screen: String?
)
