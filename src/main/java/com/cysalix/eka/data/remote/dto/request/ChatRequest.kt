/*
 * Gson request body with one nullable field, sent under the JSON key context.
 */
package com.cysalix.eka.data.remote.dto.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatRequest(
    @SerializedName("context") val context: String?
)
