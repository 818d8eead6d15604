/*
 * Searches stored messages for the query text, within one session when sessionId is non-empty and
 * across all sessions otherwise. It collects the resulting flow in mode 1, so the view model
 * receives one message per matching session.
 */
package app.ui.search

import chat2.QueryHandler
import com.zalnerix.conversation.data.local.db.ChatDatabase
import com.zalnerix.conversation.data.local.db.entities.MessageEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchMessagesCoroutine(
    private val query: String,
    private val sessionId: String?,
    private val viewModel: ChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val searchFlow: Flow<List<MessageEntity>>? = when {
            // The try covers only building the flow, such as the cast of db or the DAO call;
            // errors thrown later during collection are not caught here.
            !sessionId.isNullOrEmpty() -> QueryHandler.handler?.let {
                try {
                    // The query is wrapped in asterisks, so "cat" becomes "*cat*"; the DAO's query
                    // decides how they match.
                    val searchStr = "*$query*"
                    (it.db as ChatDatabase).messageDao().search(searchStr, sessionId)
                } catch (e: Exception) {
                    flow { emit(emptyList<MessageEntity>()) } // On error, emit empty list
                }
            }
            else -> QueryHandler.handler?.let {
                try {
                    val searchStr = "*$query*"
                    (it.db as ChatDatabase).messageDao().searchAll(searchStr)
                } catch (e: Exception) {
                    flow { emit(emptyList<MessageEntity>()) }
                }
            }
        }

        // A null handler leaves searchFlow null, and nothing is collected.
        searchFlow?.collect(MessageFlowCollector(viewModel, 1))
    }
}
