/*
 * Holds the session token, refresh token and JWT returned by a session refresh.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key sess maps onto sessionToken.
 */
@Keep
data class RefreshData (
    @SerializedName("sess") val sessionToken: String,
    @SerializedName("refresh") val refresh: String,
    @SerializedName("resJwt") val resJwt: String
)
