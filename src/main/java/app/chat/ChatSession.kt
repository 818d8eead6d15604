/*
 * Pairs a message entity with its total record and conversation counts.
 */
package app.chat

import com.zalnerix.conversation.data.local.db.entities.MessageEntity

data class ChatSession(
    val message: MessageEntity,
    val totalRecords: Int,
    val totalConversations: Int,
)
