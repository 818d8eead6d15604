/*
 * Counts the files attached to every message in the given entity's session, using the first list
 * that the session's message flow emits. It returns the total, paired with the entity, in a
 * MessageFileCount whose third value is 0.
 */
package app.ui.search

import app.chat.model.MessageFileCount
import chat2.QueryHandler
import com.zalnerix.conversation.data.local.db.entities.MessageEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class CountMessageFilesCoroutine(
    private val entity: MessageEntity
) : suspend (CoroutineScope) -> MessageFileCount {

    override suspend fun invoke(scope: CoroutineScope): MessageFileCount {
        val sessionId = entity.sessionId
        val response = QueryHandler.handler?.observeMessages(sessionId)
        var sum = 0
        // A null handler, null data or a flow that completes without emitting leaves sum at 0. A
        // message with null messageFiles adds 0, so two messages with 2 files and null files give
        // 2.
        val flow = response?.data as Flow<List<MessageEntity>>?
        if (flow != null) {
            val list = flow.firstOrNull()
            list?.forEach { message ->
                sum += message.messageFiles?.size ?: 0
            }
        }
        return MessageFileCount(entity, sum, 0)
    }
}
