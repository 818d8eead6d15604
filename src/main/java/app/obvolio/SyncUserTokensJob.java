/*
 * Coroutine body that starts a token refresh for the chat. It reads the stored refresh and session
 * tokens and builds an AuthRefreshFlow on the view model's NotificationSyncer. It collects that
 * flow in the view model scope, handing each emitted state to HandleAuthRefreshJob, which saves
 * new tokens and launches SaveSessionJob. This job returns Unit once collection is launched and
 * does not wait for any emission.
 */
package app.obvolio;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.notification.sync.NotificationSyncer;

import app.res.strings.SecurePreferences;

import kotlin.ResultKt;

import obvolio.AuthRefreshFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class SyncUserTokensJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObvoLioViewModel viewModel;

    public SyncUserTokensJob(ObvoLioViewModel obvoLioViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = obvoLioViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // The input scope is ignored; only the view model is carried over.
        return new SyncUserTokensJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((SyncUserTokensJob) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ObvoLioViewModel obvoLioViewModel = this.viewModel;
        NotificationSyncer notificationSyncer = obvoLioViewModel.notificationRepo;
        Application application = obvoLioViewModel.application;
        String storedRefreshToken = SecurePreferences.preferencesFactory.getSecurePreferences(application).getRefreshToken();
        // A missing refresh token becomes an empty string, so the flow always gets non-null text.
        String refreshToken = storedRefreshToken == null ? "" : storedRefreshToken;
        String storedSessionToken = SecurePreferences.preferencesFactory.getSecurePreferences(application).getSessionToken();
        // The session token gets the same empty-string default.
        String sessionToken = storedSessionToken != null ? storedSessionToken : "";
        // Called only for its null check, so a null syncer throws before the flow is built.
        notificationSyncer.getClass();
        AuthRefreshFlow authRefreshFlow = new AuthRefreshFlow(notificationSyncer, sessionToken, refreshToken);
        // The Job returned by launchIn is discarded, so collection runs until the flow ends or the
        // view model scope is cancelled.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.flow((Function2) (collector, c) -> authRefreshFlow.collectAuthRefresh((FlowCollector) collector, (Continuation) c)), new HandleAuthRefreshJob(obvoLioViewModel, null)), ViewModelKt.getViewModelScope(obvoLioViewModel));
        return Unit.INSTANCE;
    }
}
