package com.zalnerix.conversation.data.local.db.entities

import androidx.annotation.Keep
import com.zalnerix.conversation.data.local.db.entities.models.MessageRole

/**
 * One chat message, a row of the messages table: its id within the session, who wrote it, the
 * attached file paths, the text (plain and HTML), when it was written and the chat context.
 */
@Keep
data class MessageEntity(
    val msgId: Int,
    val sessionId: String?,
    val sessionIdentity: String?,
    val role: MessageRole,
    val messageFiles: List<String>?,
    val messageText: String?,
    val messageHtmlText: String?,
    val createdAt: Long,
    val chatContext: String?,
    val chatSubContext: String?,
    val chatSessionConfig: String?,
    val msgType: String?,
    val ownerId: String?
)
