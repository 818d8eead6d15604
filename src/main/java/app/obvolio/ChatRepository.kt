package app.obvolio

import app.messaging.ChatState
import app.messaging.ChatStateClosed
import app.messaging.ChatStateHistoryCleared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The chat screen's session. Without a session token the chat stays closed; with one, a session
 * starts with an empty history, which sends the screen's request and enables input.
 */
class ChatRepository {

    fun connect(sessionToken: String): Flow<ChatState> = flow {
        emit(if (sessionToken.isEmpty()) ChatStateClosed.INSTANCE else ChatStateHistoryCleared)
    }
}
