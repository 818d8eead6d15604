/*
 * Gson model for a transcription reply: text defaults to empty, and x_groq maps to nullable
 * metadata.
 */
package com.zalnerix.chat.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AudioFileTranscribeResponse(
    var text: String = "",
    @SerializedName("x_groq") val xGroq: XGroqInternal?,
)
