/*
 * Model with a single id string, used as the x_groq part of a transcription reply.
 */
package com.zalnerix.chat.data.remote.models

import androidx.annotation.Keep

@Keep
data class XGroqInternal(
    val id: String,
)
