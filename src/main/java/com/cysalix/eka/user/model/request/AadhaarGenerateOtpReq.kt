/*
 * Holds the JSON body sent to generate an OTP for an Aadhaar number.
 */
package com.cysalix.eka.user.model.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * isEncryp defaults to false and is written under the is_encrypted key.
 */
@Keep
data class AadhaarGenerateOtpReq(
    @SerializedName("aadhaar_number")
    val aadhaarNumber: String?,
    @SerializedName("is_encrypted")
    val isEncryp: Boolean? = false,
    @SerializedName("auto_link")
    val autoLink: Boolean?
)
