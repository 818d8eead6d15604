/*
 * View model for the chat screen that owns its state flows and starts the coroutines that change
 * them. Each mutable flow is exposed through a read-only StateFlow wrapper: the page state starts
 * as an empty list, the action state at ChatStateReady and the loading flag at false.
 * sendChatRequest collects ChatSendFlow in the view model scope and gives each event to a new
 * ChatEventHandler. Action-state and loading changes are each launched as their own coroutine in
 * that scope, and that scope is cancelled when the view model is cleared.
 */
package app.obvolio;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.cart.update.SlotHolderB;

import app.coroutine2.ChatSendFlow;

import app.delegate.DelegatingHandler;

import app.messaging.ChatState;
import app.messaging.ChatStateReady;

import app.notification.sync.NotificationSyncer;

import obvolio.ObvoLioSource;

import com.cysalix.eka.data.remote.dto.request.ChatRequest;
import com.cysalix.eka.monetize.pass.domain.model.EkaObvoLio;

import com.cysalix.eka.presentation.ui.model.Conversation;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.CollectionsKt;

/**
 * Holds the care pass screen's page, action and loading states, plus the last pass received from
 * ObvoLioSource.
 */
public final class ObvoLioViewModel extends ViewModel {
    public final Application application;
    /**
     * Written only through this field; observers read pageState, which cannot be cast back to set
     * values.
     */
    public final MutableStateFlow<List<Conversation>> mutablePageState;
    public final StateFlow<List<Conversation>> pageState;
    /**
     * Starts at ChatStateReady, before any request has been made.
     */
    public final MutableStateFlow<ChatState> mutableActionState;
    public final StateFlow<ChatState> actionState;
    public String pendingId;
    public long lastUpdated;
    /**
     * Used by sendChatRequest as the source of ChatSendFlow.
     */
    public final DelegatingHandler chatApi;
    public final ChatRepository chatRepository;
    public final MutableStateFlow<Boolean> mutableLoading;
    public final StateFlow<Boolean> isLoading;

    /**
     * Read by SyncUserTokensJob to build its auth refresh flow.
     */
    public final NotificationSyncer notificationRepo;
    /**
     * Receives the session token from SaveSessionJob through observeObvoLio.
     */
    public final ObvoLioSource eventChannel;

    /**
     * Last pass written by CheckPassPurchaseJob or StoreObvoLioJob; it is null until one of them
     * runs.
     */
    public EkaObvoLio obvoLio;

    public ObvoLioViewModel(Application application, DelegatingHandler chatClient) {
        this.application = application;
        this.chatApi = chatClient;
        this.chatRepository = new ChatRepository();
        this.notificationRepo = new NotificationSyncer(14);
        this.eventChannel = new ObvoLioSource();
        this.mutablePageState = StateFlowKt.MutableStateFlow(CollectionsKt.<Conversation>emptyList());
        this.pageState = FlowKt.asStateFlow(this.mutablePageState);
        this.mutableActionState = StateFlowKt.<ChatState>MutableStateFlow(ChatStateReady.INSTANCE);
        this.actionState = FlowKt.asStateFlow(this.mutableActionState);
        this.mutableLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isLoading = FlowKt.asStateFlow(this.mutableLoading);
    }

    public final void sendChatRequest(ChatRequest chatRequest) {
        ObvoLioViewModel obvoLioViewModel = this;
        DelegatingHandler delegatingHandler = obvoLioViewModel.chatApi;
        // Called only for its null check, so a null client throws before the flow is built.
        delegatingHandler.getClass();
        ChatSendFlow chatSendFlow = new ChatSendFlow(delegatingHandler, chatRequest);
        // launchIn's Job is discarded, so each call starts another independent collection that
        // ends only with the flow or the view model scope.
        FlowKt.launchIn(FlowKt.onEach(chatSendFlow.invoke(), (event, continuation) -> new ChatEventHandler((ui.state.UiState<?>) event, obvoLioViewModel).invoke(continuation)), ViewModelKt.getViewModelScope(obvoLioViewModel));
    }

    public void updateActionState(ChatState chatState) {
        // Passes a null request, so the ChatLoader has no request to send again.
        onSessionEvent(chatState, null);
    }

    /**
     * Hands one chat state, with the request to send again after a cleared history, to a ChatLoader job.
     */
    public void onSessionEvent(ChatState chatState, ChatRequest chatRequest) {
        // Each call starts a new ChatLoader coroutine, and this method returns without waiting for
        // it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ChatLoader(chatState, this, chatRequest).load(continuation));
    }

    public final void setLoading(boolean isLoading) {
        // The flag is changed inside a launched SetLoadingContinuation, not in this call.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SetLoadingContinuation(this, isLoading).invoke(continuation));
    }
}
