/*
 * Writes the user's question as a new conversation entry under the current user's chat session
 * path.
 */
package app.obvolio

import app.brimevio.BrimeVioContext
import app.messaging.ChatEnabledState
import app.res.strings.UserSession
import com.cysalix.eka.presentation.ui.model.Conversation

internal class SendQuestionContinuation(
    private val viewModel: ObvoLioViewModel,
    private val repository: BrimeVioContext,
    private val question: String,
) {
    operator fun invoke() {
        // Nothing is written while input is disabled or before a session id has been received into
        // pendingId.
        if (viewModel.mutableActionState.value == ChatEnabledState(false)) return
        viewModel.pendingId?.let {
            // The new entry's id is one past the last id the list updater saw, so [.., id 7] gives
            // child "8".
            val lastId = viewModel.lastUpdated + 1L
            val user = UserSession.getCurrentUser()
            val path = "chat/users/${user?.oid}/${repository.sessionId}"
            val conversation = Conversation(lastId, question, true, false, "user", null)
            BrimeVioContext.defaultConfig.getReference(path).child(lastId.toString()).setValue(conversation)
        }
    }
}
