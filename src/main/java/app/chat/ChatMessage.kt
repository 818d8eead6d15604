/*
 * Pairs a stored message entity with its attached files, empty by default.
 */
package app.chat

import com.zalnerix.conversation.data.local.db.entities.MessageEntity

data class ChatMessage(
    val message: MessageEntity,
    val files: List<Any> = emptyList(),
)
