/*
 * Publishes a new conversation list to the chat view model and derives whether input should be
 * enabled from its tail.
 */
package app.obvolio

import app.messaging.ChatEnabledState
import app.messaging.ChatStateLoaded
import com.cysalix.eka.presentation.ui.model.Conversation

internal class ChatListUpdater(
    private val list: List<Conversation>,
    private val viewModel: ObvoLioViewModel,
) {
    suspend fun update() {
        val messages = list.toMutableList()
        // An empty list records 0L as the last update id.
        val lastId = messages.lastOrNull()?.id ?: 0L
        viewModel.lastUpdated = lastId
        // A trailing user message gets a placeholder loader entry (id -1), which also makes
        // isLoading true below and keeps input disabled.
        if (messages.lastOrNull()?.role == "user") {
            messages.add(
                Conversation(
                    id = -1L,
                    role = "loader",
                ),
            )
        }
        if (messages.lastOrNull()?.endOfTrial == true) {
            viewModel.updateActionState(
                ChatStateLoaded,
            )
        }
        viewModel.mutablePageState.emit(messages.toList())

        val isLoading = messages.lastOrNull()?.role == "loader"
        // Example: [user, assistant(eof=true)] gives enabled=true, while [assistant(eof=true),
        // user] appends a loader and gives false.
        val isResponseComplete = messages.lastOrNull { it.role == "assistant" }?.eof == true
        // Input is enabled only once the latest assistant reply is complete and no loader is pending
        val isEnabled = isResponseComplete && !isLoading
        viewModel.mutableActionState.emit(ChatEnabledState(isEnabled))
    }
}
