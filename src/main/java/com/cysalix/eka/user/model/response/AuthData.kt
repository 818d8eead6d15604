/*
 * Carries two token sets, a profile and two flags, parsed by Gson from snake_case JSON keys.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.UserData

/**
 * Only isFirstTimeUser has a default, so Kotlin callers must pass the other four properties.
 */
@Keep
data class AuthData(
    @SerializedName("tokens")
    val authTokens: AuthTokens?,
    @SerializedName("external_tokens")
    val externalTokens: ExternalTokens?,
    @SerializedName("profile")
    val profile: UserData?,
    @SerializedName("has_more_profile")
    val hasMoreProfiles: Boolean,
    @SerializedName("first_time_user")
    val isFirstTimeUser: Boolean = false
)
