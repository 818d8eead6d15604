/*
 * OTP verification body wrapping a type string and a PayloadOTP, in the same shape as
 * LoginRequest.
 */
package com.cysalix.eka.user.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OTPVerifyRequest(
 @SerializedName("type")   val type : String,
 @SerializedName("payload")val payload: PayloadOTP
)
