/*
 * OTP payload repeating Payload's mobile and allowWhatsapp fields, and adding the otp and an
 * optional magic_token that defaults to null.
 */
package com.cysalix.eka.user.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PayloadOTP(
  @SerializedName("mobile") val mobile: String,
  @SerializedName("otp") val otp: String,
  @SerializedName("allowWhatsapp") val allowWhatsapp: Boolean,
  @SerializedName("magic_token") val magicToken: String? =null,
)
