package com.zalnerix.conversation.data.local.db.entities.models

/**
 * Who wrote a chat message; stored in the role column by name.
 */
enum class MessageRole {
    USER,
    AI
}
