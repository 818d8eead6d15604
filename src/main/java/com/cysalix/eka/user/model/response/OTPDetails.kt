/*
 * Gson-mapped one-time-password status read from a server response.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing JSON key reads as null.
 */
@Keep
data class OTPDetails(
    @SerializedName("triggered") val triggered: Boolean?,
    @SerializedName("retries") val retries: Int?,
    @SerializedName("next_otp_request") val nextOTPRequest: String?
)
