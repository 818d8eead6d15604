/*
 * Gson model of a chat reply holding nullable message, user_friendly_message and session_id
 * values.
 */
package com.cysalix.eka.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatDto(
    @SerializedName("message") val message: String?,
    @SerializedName("user_friendly_message") val userMessage: String?,
    @SerializedName("session_id") val sessionId: String?
)
