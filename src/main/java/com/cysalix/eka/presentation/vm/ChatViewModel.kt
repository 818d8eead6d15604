/*
 * Holds the chat screen's state as flows and decides whether a chat may start. checkPassStatus
 * collects the pass status and caches it in ekaObvoLio, then either opens the chat stream through
 * startChat or sets the UI state to Paywall. startChat hands each chat event to a ChatEventHandler
 * built around this view model, and that handler receives this view model so it can reach
 * setUiState and setSheetState. All collections run in viewModelScope and stop when the view model
 * is cleared.
 */
package com.cysalix.eka.presentation.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import billing.PassStatusSource
import billing.StateFlowFactory
import chatflow.ChatEventHandler
import chatstate.ChatUiState
import com.cysalix.eka.data.remote.dto.request.ChatRequest
import com.cysalix.eka.monetize.pass.domain.model.EkaObvoLio
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import repository.ChatRepository
import app.analytics.AppUtils as EventTracker

class ChatViewModel(
    private val application: Application,
    private val chatRepository: ChatRepository
) : AndroidViewModel(application) {
    var pendingRequestId: String? = null
    var lastRequestTime: Long = 0L
    private val eventTracker = EventTracker()
    private  val stateFlowFactory = StateFlowFactory()

    private val passStatusSource = PassStatusSource()
    private var ekaObvoLio: EkaObvoLio? = null

    private val screenState = MutableStateFlow(vd0.b0_2.d)

    val screenStateFlow = screenState.asStateFlow()

    private val uiState: MutableStateFlow<ChatUiState?> =
        MutableStateFlow(ChatUiState.Default)
    val uiStateFlow: StateFlow<ChatUiState?> = uiState.asStateFlow()

    private val sheetOpenState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    val sheetOpenFlow: StateFlow<Boolean> = sheetOpenState.asStateFlow()

    fun checkPassStatus(phoneNumber: String, chatRequest: ChatRequest) {
        passStatusSource.fetch(phoneNumber)
            .onEach {
                // The status is stored before branching, so shouldShowPaywall reads the newest
                // value even when the paywall is shown.
                ekaObvoLio = it
                when {
                    // Only hasPurchased decides here, so a status with a trial but no purchase
                    // still leads to Paywall. Each call to this method, and each purchased
                    // emission, starts another chat collection.
                    it.hasPurchased ->
                        startChat(chatRequest)
                    else ->
                        setUiState(ChatUiState.Paywall)
                }
            }
            .launchIn(viewModelScope)

    }
    /**
     * A null ekaObvoLio, before any status has arrived, counts as neither trial nor purchase, so
     * this returns true.
     */
    fun shouldShowPaywall() = ekaObvoLio?.hasTakenTrial != true && ekaObvoLio?.hasPurchased != true

    fun startChat(chatRequest: ChatRequest) {
        chatRepository.chatFlow(chatRequest)
            .onEach { event ->
                ChatEventHandler(this).invoke(event)
            }
            .launchIn(viewModelScope)
    }

    fun setSheetState(value: Boolean) {
        viewModelScope.launch {
            sheetOpenState.value  = value
        }
    }

    /**
     * viewModelScope dispatches on Dispatchers.Main.immediate, so a call from the main thread sets
     * the value at once and a call from another thread is posted to the main thread. The same
     * holds for setSheetState.
     */
    fun setUiState(state: ChatUiState) {
        viewModelScope.launch {
            uiState.value = state
        }
    }
}
