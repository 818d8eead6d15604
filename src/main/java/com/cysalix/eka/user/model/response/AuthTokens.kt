/*
 * Uses the same two token keys, but both fields are nullable, so either may be absent.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuthTokens(
    @SerializedName(value = "sess")
    val sessionToken: String?,
    @SerializedName(value = "refresh")
    val refreshToken: String?
)
