/*
 * Coroutine body launched by HandleAuthRefreshJob once new tokens are saved. It reads the session
 * token back from secure preferences and passes it to the view model's ObvoLioSource through
 * observeObvoLio. It never suspends and returns Unit.
 */
package app.obvolio;

import kotlin.ResultKt;

import app.res.strings.SecurePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveSessionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObvoLioViewModel viewModel;

    public SaveSessionJob(ObvoLioViewModel obvoLioViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = obvoLioViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // The input scope is ignored; only the view model is carried over.
        return new SaveSessionJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((SaveSessionJob) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ObvoLioViewModel obvoLioViewModel = this.viewModel;
        // Read from storage at run time rather than passed in, so the token used is whatever
        // preferences hold when the job runs.
        String sessionToken = SecurePreferences.preferencesFactory.getSecurePreferences(obvoLioViewModel.application).getSessionToken();
        // A missing session token is passed as an empty string, so observeObvoLio never receives
        // null.
        obvoLioViewModel.eventChannel.observeObvoLio(sessionToken == null ? "" : sessionToken);
        new StoreObvoLioJob(obvoLioViewModel, null);
        return Unit.INSTANCE;
    }
}
