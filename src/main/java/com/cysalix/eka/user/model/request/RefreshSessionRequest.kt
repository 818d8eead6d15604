/*
 * Holds the refresh and session tokens, which Gson sends under the keys refresh and sess.
 */
package com.cysalix.eka.user.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RefreshSessionRequest(
    @SerializedName("refresh") val refresh: String,
    @SerializedName("sess") val sessionToken: String
)
