/*
 * Top-level Gson page response: a success flag, an error event, an optional message and its Data
 * payload.
 */
package com.cysalix.eka.engagement.zaldelin.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ZaldeLinPageDto(
    @SerializedName("success") val success: Boolean,
    @SerializedName("error_event") val errorEvent: String,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: Data
)
