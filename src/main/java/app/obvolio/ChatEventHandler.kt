/*
 * Translates one chat-initialisation result into action-state events on the view model: loading
 * maps to ChatStateReady, an error to ChatStateIdle, and a success to ChatInitSuccess.
 */
package app.obvolio

import app.messaging.ChatInitSuccess
import app.messaging.ChatStateIdle
import app.messaging.ChatStateReady
import domain.ChatInitDomain
import ui.state.ErrorState
import ui.state.UiState
import ui.state.LoadingState
import ui.state.SuccessState

internal class ChatEventHandler(
    private val event: UiState<*>,
    private val viewModel: ObvoLioViewModel,
) {
    suspend operator fun invoke() {
        when (event) {
            is LoadingState<*> -> viewModel.mutableActionState.emit(ChatStateReady.INSTANCE)
            is ErrorState<*> -> viewModel.mutableActionState.emit(ChatStateIdle.INSTANCE)
            is SuccessState<*> -> {
                (event.data as ChatInitDomain?)?.let {
                    // pendingId is set before the emit, so collectors of ChatInitSuccess already
                    // see the new session id.
                    viewModel.pendingId = it.sessionId
                    viewModel.mutableActionState.emit(ChatInitSuccess(it))
                }
            }
        }
    }
}
