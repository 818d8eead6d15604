/*
 * Handles each UiState emitted by the auth refresh flow that SyncUserTokensJob starts. Error and
 * loading states end the call with no effect. A success that carries an AuthRefreshResponse saves
 * the session and refresh tokens to secure preferences, then launches SaveSessionJob in the view
 * model scope. Because the tokens are saved first, SaveSessionJob reads back the tokens just
 * written.
 */
package app.obvolio;

import androidx.lifecycle.ViewModelKt;

import app.callbacks.ErrorCodeException;

import kotlin.ResultKt;

import app.res.strings.SecurePreferences;

import com.cysalix.eka.user.model.response.AuthRefreshResponse;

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

public final class HandleAuthRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted UiState; create sets it and invokeSuspend casts it back.
     */
    public Object result;
    public final ObvoLioViewModel viewModel;

    public HandleAuthRefreshJob(ObvoLioViewModel obvoLioViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = obvoLioViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        HandleAuthRefreshJob handleAuthRefreshJob = new HandleAuthRefreshJob(this.viewModel, continuation);
        handleAuthRefreshJob.result = input;
        return handleAuthRefreshJob;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // A new job per emission keeps each state in its own instance.
        return ((HandleAuthRefreshJob) create((UiState) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        UiState homeResult = (UiState) this.result;
        boolean z = homeResult instanceof ErrorState;
        ObvoLioViewModel obvoLioViewModel = this.viewModel;
        // Failed or in-progress refreshes are dropped silently, with no state change on the view
        // model.
        if (z || (homeResult instanceof LoadingState)) {
            return Unit.INSTANCE;
        }
        if (homeResult instanceof SuccessState) {
            AuthRefreshResponse authRefreshResponse = (AuthRefreshResponse) ((SuccessState) homeResult).data;
            // A success with null data returns Unit without saving or launching anything.
            if (authRefreshResponse != null) {
                // Both tokens are written in one call, so the session and refresh tokens are
                // replaced together.
                SecurePreferences.Companion.saveTokens(SecurePreferences.preferencesFactory.getSecurePreferences(obvoLioViewModel.application), authRefreshResponse.getSessionToken(), authRefreshResponse.getRefreshToken());
                // The launched coroutine is not awaited; this job returns while SaveSessionJob may
                // still be pending.
                BuildersKt.launch(ViewModelKt.getViewModelScope(obvoLioViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveSessionJob(obvoLioViewModel, null));
            }
            return Unit.INSTANCE;
        }
        // Any other UiState subtype is treated as unreachable and throws.
        throw new ErrorCodeException(26, '\0');
    }
}
