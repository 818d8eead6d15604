/*
 * Receives values from several flows and routes them into ChatViewModel, with mode choosing how
 * each value is read. Mode 0 treats the value as a query response event, mode 1 as search results,
 * and any other number as a session's message list. The collector keeps no state of its own beyond
 * the view model and the mode.
 */
package app.ui.search

import androidx.lifecycle.viewModelScope
import com.zalnerix.conversation.data.local.db.entities.MessageEntity
import com.zalnerix.conversation.data.remote.models.QueryResponseEvent
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MessageFlowCollector(
    private val viewModel: ChatViewModel,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val event = value as QueryResponseEvent
                // Loading state turns off only on the event flagged as last; earlier events change
                // nothing.
                if (event.isLastEvent) {
                    viewModel.isLoadingState.value = false
                }
            }
            1 -> {
                val messages = value as List<MessageEntity>
                // One message per session, in the order the sessions first appear
                val mapped =
                    messages.groupBy { it.sessionId }.map { it.value.first() }
                viewModel.addSessions(mapped)
            }
            else -> {
                val list = value as List<MessageEntity>
                val results = ArrayList<Any?>()
                val deferreds = ArrayList<Deferred<Any?>>()
                // The file work is launched rather than awaited, so emit returns at once and
                // refreshSessions runs before the results are published. Each emission gets fresh
                // result and deferred lists.
                viewModel.viewModelScope.launch(
                    block = PublishMessageFilesCoroutine(list, deferreds, viewModel, results)
                )
                viewModel.refreshSessions()
            }
        }
    }
}
