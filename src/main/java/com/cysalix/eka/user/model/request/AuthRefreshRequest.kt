/*
 * Pairs a session token and a refresh value, sent under the sess and refresh keys.
 */
package com.cysalix.eka.user.model.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AuthRefreshRequest(
    @SerializedName("sess") val sessionToken: String,
    @SerializedName("refresh") val refresh: String
)
