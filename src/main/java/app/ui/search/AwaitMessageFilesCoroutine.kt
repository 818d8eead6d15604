/*
 * Starts one CountMessageFilesCoroutine per message in the view model's scope, then awaits them
 * and appends each result to the shared result list. Once all of them have returned, it clears the
 * view model's loading flag.
 */
package app.ui.search

import androidx.lifecycle.viewModelScope
import com.zalnerix.conversation.data.local.db.entities.MessageEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class AwaitMessageFilesCoroutine(
    private val messages: List<MessageEntity>,
    private val deferreds: MutableList<Deferred<Any?>>,
    private val viewModel: ChatViewModel,
    private val resultList: MutableList<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        messages.forEach { msg ->
            deferreds.add(viewModel.viewModelScope.async(block = CountMessageFilesCoroutine(msg)))
        }
        // Awaiting in list order keeps results aligned with the input messages, even if later
        // counts finish first.
        deferreds.forEach { deferred -> resultList.add(deferred.await()) }

        viewModel.loadingFlag.value = false
    }
}
