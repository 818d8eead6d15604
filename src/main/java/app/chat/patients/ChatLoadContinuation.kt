package app.chat.patients

import androidx.compose.runtime.State
import chat.session.SessionMessagesState
import androidx.compose.foundation.lazy.LazyListState

class ChatLoadContinuation(private val paginator: LazyListState, private val stateHolder: State<*>) {
    /**
     * stateHolder must hold a SessionMessagesState, otherwise run throws ClassCastException.
     */
    suspend fun run() {
        // Jump back to the first item once there are messages to show.
        if ((stateHolder.value as SessionMessagesState).messages.isNotEmpty()) {
            paginator.scrollToItem(0, 0)
        }
    }
}
