/*
 * Defines the JSON body for requesting a login OTP; Gson writes each property under the key named
 * in its annotation, so mobile is sent as value.
 */
package com.cysalix.eka.user.model.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * authMode, intent and screen have defaults, while mobile, allowWhatsapp, params and autoLink must
 * always be passed.
 */
@Keep
data class ABHALoginGenerateOtpReq(
    @SerializedName("value")
    val mobile: String?,
    @SerializedName("is_wa_allowed")
    val allowWhatsapp: Boolean,
    @SerializedName("params")
    val params: Map<String, String>?,
    @SerializedName("auth_mode")
    val authMode: String? = "MOBILE_OTP",
    @SerializedName("intent")
    val intent: String? = "ONBOARD",
    @SerializedName("screen")
    val screen: String? = "EKA_LOGIN",
    @SerializedName("auto_link")
    val autoLink: Boolean
)
