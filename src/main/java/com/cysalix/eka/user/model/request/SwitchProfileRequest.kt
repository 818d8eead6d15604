/*
 * Holds a nullable oid and refresh token; Gson writes the token under the key refresh.
 */
package com.cysalix.eka.user.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SwitchProfileRequest(
    @SerializedName("oid") val oid: String?,
    @SerializedName("refresh") val refreshToken: String?,
)
