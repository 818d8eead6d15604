/*
 * Gson request body for generating an OTP, with the mobile number sent under "value". The
 * auth_mode, intent and screen defaults apply unless the caller passes other values.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ABHALoginGenerateOtpReq(
    @SerializedName("value") val mobile: String?,
    @SerializedName("is_wa_allowed") val allowWhatsapp: Boolean,
    @SerializedName("params") val params: Map<String, String>?,
    @SerializedName("auth_mode") val authMode: String? = "MOBILE_OTP",
    @SerializedName("intent") val intent: String? = "ONBOARD",
    @SerializedName("screen") val screen: String? = "EKA_LOGIN",
    @SerializedName("auto_link") val autoLink: Boolean,
)
