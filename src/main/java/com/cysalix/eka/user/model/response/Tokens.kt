/*
 * Pairs the session and refresh tokens, read from the sess and refresh JSON keys.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Tokens(
    @SerializedName("sess")
    val sessionToken: String,
    @SerializedName("refresh")
    val refresh: String
)
