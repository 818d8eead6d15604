package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Defaults apply only when an argument is omitted. autoLink has none, so it must always be given.
 */
@Keep
data class ABHALoginGenerateOtpReq(
    @b_2("value") val mobile: String?,
    @b_2("is_wa_allowed") val allowWhatsapp: Boolean,
    @b_2("params") val params: Map<String, String>?,
    @b_2("auth_mode") val authMode: String? = "MOBILE_OTP",
    @b_2("intent") val intent: String? = "ONBOARD",
    @b_2("screen") val screen: String? = "EKA_LOGIN",
    @b_2("auto_link") val autoLink: Boolean,
)
