/*
 * Maps the JSON key firebase to an optional Firebase token string.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExternalTokens(
    @SerializedName("firebase") val firebaseToken: String?
)
