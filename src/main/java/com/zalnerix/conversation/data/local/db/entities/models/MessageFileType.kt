package com.zalnerix.conversation.data.local.db.entities.models

/**
 * Kind of a file attached to a chat message; ANY when not known.
 */
enum class MessageFileType {
    ANY,
    AUDIO
}
