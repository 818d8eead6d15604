package app.obvolio

import app.messaging.ChatState
import app.messaging.ChatStateClosed
import app.messaging.ChatStateHistoryCleared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Stand-in for the chat service's connection (a server, not rebuilt here; README). Without a session
 * token the chat stays closed; with one, a session starts with an empty history, which sends the
 * screen's request and enables input.
 */
class ChatRepository {

    fun connect(sessionToken: String): Flow<ChatState> = flow {
        emit(if (sessionToken.isEmpty()) ChatStateClosed.INSTANCE else ChatStateHistoryCleared)
    }
}
