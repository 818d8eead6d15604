/*
 * Request body for confirming a login OTP, serialized by Gson under each SerializedName key, so
 * mobile is sent as "value".
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Defaults fill auth_mode, intent and screen whenever the constructor call omits them.
 */
@Keep
data class ABHALoginConfirmOtpReq(
    @SerializedName("session_id")
    val sessionId: String?,
    @SerializedName("value")
    val mobile: String?,
    @SerializedName("otp")
    val otp: String?,
    @SerializedName("allow_whatsapp")
    val allowWhatsapp: Boolean,
    @SerializedName("params")
    val params: Map<String, String>?,
    @SerializedName("auth_mode")
    val authMode: String? = "MOBILE_OTP",
    @SerializedName("intent")
    val intent: String? = "ONBOARD",
    @SerializedName("screen")
    val screen: String? = "EKA_LOGIN"
)
