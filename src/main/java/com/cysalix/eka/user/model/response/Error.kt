/*
 * Maps a JSON error object to its message and type strings.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Error(
    @SerializedName("message") val message: String,
    @SerializedName("type") val type: String
)
