/*
 * Gson maps the reply to an OTP request key by key through SerializedName, and nextOtpRequest
 * stays a raw string rather than a parsed value.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OTP(
    @SerializedName("success") val success:Boolean,
    @SerializedName("message") val message:String,
    @SerializedName("triggered") val triggered:Boolean,
    @SerializedName("length") val length:Int,
    @SerializedName("retries") val retries:Int,
    @SerializedName("nextOtpRequest") val nextOtpRequest:String
)
