/*
 * Holds one message's searchable text, keyed by message and session, with optional context fields.
 */
package com.zalnerix.conversation.data.local.db.entities

import androidx.annotation.Keep

@Keep
data class MessageFTSEntity(
    val msgId: Int,
    val sessionId: String,
    val messageText: String,
    val chatContext: String? = null,
    val chatSubContext: String? = null
)
