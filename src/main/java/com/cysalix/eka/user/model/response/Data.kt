/*
 * Maps a JSON object that pairs an OTP field with two booleans, pwdEnabled and mfaEnabled.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("otp") val otp: OTP,
    @SerializedName("pwdEnabled") val pwdEnabled: Boolean,
    @SerializedName("mfaEnabled") val mfaEnabled: Boolean
)
