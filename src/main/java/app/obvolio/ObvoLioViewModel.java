package app.obvolio;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2;

import app.cart.update.SlotHolderB;

import app.coroutine2.ChatSendFlow;

import app.delegate.DelegatingHandler;

import app.messaging.ChatState;
import app.messaging.ChatStateReady;

import app.notification.sync.NotificationSyncer;

import obvolio.ObvoLioSource;

import com.cysalix.eka.data.remote.dto.request.ChatRequest;
import com.cysalix.eka.monetize.pass.domain.model.EkaObvoLio;

import kotlinx.coroutines.BuildersKt;

import kotlin.collections.EmptyList;

import kr.U_2;
import kr.V_2;
import kr.b0_2;
import kr.o0_2;

/**
 * Holds the care pass screen's page, action and loading states, plus the last pass received from
 * ObvoLioSource.
 */
public final class ObvoLioViewModel extends ViewModel {
    public final Application application;
    public final o0_2 mutablePageState;
    public final U_2 pageState;
    public final o0_2 mutableActionState;
    public final U_2 actionState;
    public String pendingId;
    public long lastUpdated;
    public final DelegatingHandler chatApi;
    public final SlotHolderB chatRepository;
    public final o0_2 mutableLoading;
    public final U_2 isLoading;

    public final NotificationSyncer notificationRepo;
    public final ObvoLioSource eventChannel;

    public EkaObvoLio obvoLio;

    /**
     * Only application and chatClient come from the caller; the repository, syncer and event
     * source are created here.
     */
    public ObvoLioViewModel(Application application, DelegatingHandler chatClient) {
        this.application = application;
        this.chatApi = chatClient;
        this.chatRepository = new SlotHolderB(0);
        this.notificationRepo = new NotificationSyncer(14);
        this.eventChannel = new ObvoLioSource();
        // Initial states are an empty page list, ChatStateReady for the action, and not loading.
        this.mutablePageState = b0_2.c(EmptyList.INSTANCE);
        this.pageState = new U_2(this.mutablePageState);
        this.mutableActionState = b0_2.c(ChatStateReady.INSTANCE);
        this.actionState = new U_2(this.mutableActionState);
        this.mutableLoading = b0_2.c(Boolean.FALSE);
        this.isLoading = new U_2(this.mutableLoading);
    }

    /**
     * Builds a ChatSendFlow for the request and hands its results to ChatEventHandler, tied to
     * this view model.
     */
    public static final void sendChatRequest(ObvoLioViewModel obvoLioViewModel, ChatRequest chatRequest) {
        DelegatingHandler delegatingHandler = obvoLioViewModel.chatApi;
        delegatingHandler.getClass();
        ChatSendFlow chatSendFlow = new ChatSendFlow(delegatingHandler, chatRequest, null);
        V_2 flow = new V_2(chatSendFlow);
        ChatEventHandler chatEventHandler = new ChatEventHandler(obvoLioViewModel, null);
        b0_2.p(new kr.u_2(flow, chatEventHandler, 3), e0_2.l(obvoLioViewModel));
    }

    /**
     * Does not write mutableActionState directly; a ChatLoader job created here applies chatState.
     */
    public static void updateActionState(ObvoLioViewModel obvoLioViewModel, ChatState chatState) {
        obvoLioViewModel.getClass();
        BuildersKt.launch$default(e0_2.l(obvoLioViewModel), null, null, new ChatLoader(chatState, obvoLioViewModel, null, null), 3, null);
    }

    /**
     * The value is applied by SetLoadingContinuation, not by a direct write to mutableLoading.
     */
    public final void setLoading(boolean isLoading) {
        BuildersKt.launch$default(e0_2.l(this), null, null, new SetLoadingContinuation(this, isLoading, null), 3, null);
    }
}
