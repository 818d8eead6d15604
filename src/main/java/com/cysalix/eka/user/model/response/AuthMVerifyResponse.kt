/*
 * Carries session and refresh tokens that Gson fills from the JSON keys sess and refresh.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuthMVerifyResponse(
    @SerializedName(value = "sess")
    val sessionToken: String,
    @SerializedName(value = "refresh")
    val refreshToken: String
)
