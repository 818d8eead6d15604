/*
 * Request body for a login OTP: the mobile number goes under value, alongside auth_mode, intent,
 * screen and auto_link.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * authMode becomes MOBILE_OTP only when that argument is left out; an explicit null replaces the
 * default.
 */
@Keep
data class GenerateLoginOtpReq(
    @SerializedName("value")
    val mobile: String?,
    @SerializedName("auth_mode")
    val authMode: String? = "MOBILE_OTP",
    @SerializedName("intent")
    val intent: String?,
    @SerializedName("screen")
    val screen: String?,
    @SerializedName("auto_link")
    val autoLink: Boolean?
)
