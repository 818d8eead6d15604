/*
 * Sends the entity as a query through QueryHandler with the given network configuration and
 * collects the response events in mode 0, so the view model's loading state clears on the last
 * event. A null flow collects nothing.
 */
package app.ui.search

import app.network.NetworkConfiguration
import chat2.QueryHandler
import com.zalnerix.conversation.data.local.db.entities.MessageEntity
import kotlinx.coroutines.CoroutineScope

class MessageLoadCoroutine(
    private val entity: MessageEntity,
    private val callbackUrl: NetworkConfiguration,
    private val viewModel: ChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = QueryHandler.askQuery(entity, callbackUrl)
        flow?.collect(MessageFlowCollector(viewModel, 0))
    }
}
