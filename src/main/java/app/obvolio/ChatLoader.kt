/*
 * Reacts to a single chat action state by changing the page list, the action state, or both on
 * ObvoLioViewModel. A loaded state can pin a trial-end marker at the top and lock input. A busy
 * state starts a new chat-init request. Clearing history drops that marker, sends the given
 * request and re-enables input. A closed state disables input.
 */
package app.obvolio

import app.coroutine2.ChatSendFlow
import androidx.lifecycle.viewModelScope
import app.messaging.ChatEnabledState
import app.messaging.ChatInitSuccess
import app.messaging.ChatState
import app.messaging.ChatStateBusy
import app.messaging.ChatStateClosed
import app.messaging.ChatStateHistoryCleared
import app.messaging.ChatStateIdle
import app.messaging.ChatStateLoaded
import app.messaging.ChatStateReady
import com.cysalix.eka.data.remote.dto.request.ChatRequest
import com.cysalix.eka.presentation.ui.model.Conversation
import domain.ChatInitDomain
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.state.ErrorState
import ui.state.LoadingState
import ui.state.SuccessState

internal class ChatLoader(
    private val event: ChatState,
    private val viewModel: ObvoLioViewModel,
    private val request: ChatRequest?,
) {
    suspend fun load() {
        when (event) {
            is ChatStateLoaded -> {
                // Works on a copy of the current page list, which is emitted at the end even when
                // the trial condition is false.
                val currentList = viewModel.mutablePageState.value.toMutableList()
                if (viewModel.obvoLio?.hasTakenTrial == true || viewModel.obvoLio?.hasPurchased == false) {
                    // Removing before inserting keeps at most one trial_end entry, always at index
                    // 0.
                    currentList.removeIf { it.role == "trial_end" }
                    currentList.add(
                        0,
                        Conversation(
                            id = -1L,
                            role = "trial_end",
                        ),
                    )
                    viewModel.mutableActionState.emit(ChatEnabledState(false))
                }
                viewModel.mutablePageState.emit(currentList)
            }

            is ChatStateBusy -> {
                // The flow is launched in viewModelScope, so load returns without waiting for the
                // request to finish.
                ChatSendFlow(viewModel.chatApi, ChatRequest(
                    "chat",
                ))().onEach { resultState ->
                    when (resultState) {
                        is ErrorState<*> -> {
                            viewModel.mutableActionState.emit(ChatStateIdle.INSTANCE)
                        }
                        is LoadingState<*> -> {
                            viewModel.mutableActionState.emit(ChatStateReady.INSTANCE)
                        }
                        is SuccessState<*> -> {
                            // The same mapping as in ChatEventHandler, except that the data is
                            // cast as non-null here.
                            val chatInit = resultState.data as ChatInitDomain
                            // pendingId is stored before ChatInitSuccess is emitted, so its
                            // collectors see the new session id.
                            viewModel.pendingId = chatInit.sessionId
                            viewModel.mutableActionState.emit(ChatInitSuccess(chatInit))
                        }
                    }
                }.launchIn(viewModel.viewModelScope)
            }
            is ChatStateHistoryCleared -> {
                val messages = viewModel.mutablePageState.value.toMutableList()
                messages.removeIf { it.role == "trial_end" }
                // The request is sent before the trimmed list is emitted and input is re-enabled.
                viewModel.sendChatRequest(request)
                viewModel.mutablePageState.emit(messages)
                viewModel.mutableActionState.emit(ChatEnabledState(true))
            }
            is ChatStateClosed -> {
                viewModel.mutableActionState.emit(ChatEnabledState(false))
            }
            else -> Unit
        }
    }
}
