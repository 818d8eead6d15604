package app.chat.patients

import androidx.compose.runtime.State as b1_2
import chat.session.SessionMessagesState
import androidx.compose.foundation.lazy.LazyListState as v_2

class ChatLoadContinuation(private val paginator: v_2, private val stateHolder: b1_2<*>) {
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
