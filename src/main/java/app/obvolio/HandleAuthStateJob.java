/*
 * Maps each UiState from an auth check onto the chat action state. A loading state changes
 * nothing. An error moves the chat to ChatStateClosed. A success launches SyncUserTokensJob in the
 * view model scope and sets ChatStateLoading. updateActionState itself launches a coroutine, so
 * the action state is written through that coroutine and not by this job directly.
 */
package app.obvolio;

import androidx.lifecycle.ViewModelKt;

import app.callbacks.ErrorCodeException;

import app.messaging.ChatStateClosed;
import app.messaging.ChatStateLoading;

import kotlin.ResultKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ui.state.ErrorState;
import ui.state.UiState;
import ui.state.LoadingState;
import ui.state.SuccessState;

public final class HandleAuthStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted UiState; create sets it and invokeSuspend casts it back.
     */
    public Object result;
    public final ObvoLioViewModel viewModel;

    public HandleAuthStateJob(ObvoLioViewModel obvoLioViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = obvoLioViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        HandleAuthStateJob handleAuthStateJob = new HandleAuthStateJob(this.viewModel, continuation);
        handleAuthStateJob.result = input;
        return handleAuthStateJob;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // Each emission gets its own job instance through create.
        return ((HandleAuthStateJob) create((UiState) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        UiState homeResult = (UiState) this.result;
        boolean z = homeResult instanceof LoadingState;
        ObvoLioViewModel obvoLioViewModel = this.viewModel;
        if (z) {
            return Unit.INSTANCE;
        }
        if (homeResult instanceof ErrorState) {
            // A failed auth check closes the chat and starts no token work.
            obvoLioViewModel.updateActionState(ChatStateClosed.INSTANCE);
            return Unit.INSTANCE;
        }
        if (homeResult instanceof SuccessState) {
            // Called only for its null check; a null view model throws here before anything is
            // launched.
            obvoLioViewModel.getClass();
            // The token sync runs in its own coroutine and is not awaited, so the loading state
            // below is posted without waiting for it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(obvoLioViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SyncUserTokensJob(obvoLioViewModel, null));
            obvoLioViewModel.updateActionState(ChatStateLoading.INSTANCE);
            return Unit.INSTANCE;
        }
        // Any other UiState subtype is treated as unreachable and throws.
        throw new ErrorCodeException(26, '\0');
    }
}
