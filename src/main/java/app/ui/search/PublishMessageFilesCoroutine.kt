/*
 * Runs FileMessageCoroutine for each message concurrently in the view model's scope and gathers
 * the results in message order. It then publishes them, sorted with ListComparator(4), as a
 * non-loading SessionMessagesState.
 */
package app.ui.search

import androidx.lifecycle.viewModelScope
import app.util.ListComparator
import chat.session.SessionMessagesState
import com.zalnerix.conversation.data.local.db.entities.MessageEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class PublishMessageFilesCoroutine(
    private val messages: List<MessageEntity>,
    private val deferreds: MutableList<Deferred<Any?>>,
    private val viewModel: ChatViewModel,
    private val resultList: MutableList<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        messages.forEach {
            deferreds.add(viewModel.viewModelScope.async(block = FileMessageCoroutine(it)))
        }

        // uiState is assigned once, only after every deferred has completed, so no partial list is
        // ever published.
        deferreds.forEach { deferred ->
            resultList.add(deferred.await())
        }

        // Publish the sorted results
        viewModel.uiState.value = SessionMessagesState(
            loading = false,
            messages = resultList.sortedWith(ListComparator(4))
        )
    }
}
