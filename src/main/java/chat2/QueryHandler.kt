/*
 * Saves the given message and then requests an answer for it, both through the adapter held in
 * handler. The insert finishes on the IO dispatcher before the flow is returned, and the flow
 * emits the answer once.
 */
package chat2

import android.util.Log
import com.zalnerix.conversation.data.local.db.entities.MessageEntity
import app.dispatch7.DispatchAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import app.network.NetworkConfiguration

object QueryHandler {
    /**
     * Must be set before askQuery is used; while it is null, askQuery skips the insert and returns
     * null instead of a flow.
     */
    var handler: DispatchAdapter? = null

    suspend fun askQuery(messageEntity: MessageEntity, networkConfiguration: NetworkConfiguration): Flow<Any?>? {
        handler?.let { callback ->
            val list: List<MessageEntity> = listOf(messageEntity)
            withContext(Dispatchers.IO) {
                callback.insertMessages(list)
            }
        }
        Log.d("askNewQuery", messageEntity.toString())
        Log.d("askNewQuery", networkConfiguration.toString())
        return handler?.let { callback ->
            flow<Any?> {
                // The query runs only when the flow is collected, and on IO.
                emit(callback.askNewQuery(messageEntity, networkConfiguration))
            }.flowOn(Dispatchers.IO)
        }
    }
}
