/*
 * Observes a session's messages and drives uiState from the result. A loading result publishes an
 * empty loading state, while a success result's flow is collected in mode 2, so each emitted list
 * starts file processing and a session refresh.
 */
package app.ui.search

import app.chat.LoadingResult
import app.chat.SuccessResult
import chat.session.SessionMessagesState
import chat2.QueryHandler
import com.zalnerix.conversation.data.local.db.entities.MessageEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SessionSearchCoroutine(
    private val sessionId: String,
    private val viewModel: ChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = QueryHandler.handler?.observeMessages(sessionId)
        when (response) {
            is LoadingResult -> {
                viewModel.uiState.value = SessionMessagesState(loading = true, messages = emptyList())
            }
            is SuccessResult -> {
                val flow = response.data as Flow<List<MessageEntity>>?
                if (flow != null) {
                    // collect suspends for as long as the flow keeps emitting, so this coroutine
                    // stays active until the flow completes or its scope is cancelled.
                    flow.collect(MessageFlowCollector(viewModel, 2))
                }
            }
            else -> Unit
        }
    }
}
