/*
 * Describes a message attachment by local id, optional name and source, with type defaulting to
 * ANY.
 */
package com.zalnerix.conversation.data.local.db.entities

import androidx.annotation.Keep

import com.zalnerix.conversation.data.local.db.entities.models.MessageFileType

@Keep
data class MessageFile(
    val localFileId: Int,
    val name: String? = null,
    val src: String,
    val fileType: MessageFileType = MessageFileType.ANY
)
