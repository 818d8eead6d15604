package chat.session

import com.zalnerix.conversation.data.local.db.entities.MessageEntity

/**
 * error is null unless given; isLoading and the message list are always given.
 */
data class SessionMessagesState(
    val isLoading: Boolean,
    val messageEntityResp: List<MessageEntity>,
    val error: String? = null
) {
    /** The message list, under the name its readers use. */
    val messages: List<MessageEntity> get() = messageEntityResp
}
