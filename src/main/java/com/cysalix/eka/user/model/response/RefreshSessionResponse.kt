/*
 * Wrapper for a session refresh reply: a success flag, the refreshed tokens and an error.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RefreshSessionResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: RefreshData,
    @SerializedName("error") val error: Error
)
