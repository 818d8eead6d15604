/*
 * Coroutine body that stores a home screen result as JSON in secure preferences. It serializes the
 * data of the captured SuccessState with Gson and writes the text under the key home_response,
 * replacing any earlier value stored under that key. It never suspends and returns Unit.
 */
package app.obvolio;

import kotlin.ResultKt;

import app.res.strings.SecurePreferences;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ui.state.UiState;
import ui.state.SuccessState;

public final class SaveHomeResponseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UiState result;
    public final HomeViewModel viewModel;

    public SaveHomeResponseJob(UiState homeResult, HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.result = homeResult;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // The input scope is ignored; only the state and view model are carried over.
        return new SaveHomeResponseJob(this.result, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((SaveHomeResponseJob) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(outcome);
        // Precondition: result must be a SuccessState; any other UiState throws
        // ClassCastException before anything is written.
        String json = new Gson().toJson(((SuccessState) this.result).data);
        SecurePreferences.preferencesFactory.getSecurePreferences(this.viewModel.getApplication());
        // A null data field is stored as the Gson text null, not as a missing value.
        SecurePreferences.Companion.putValue(json, "home_response");
        return Unit.INSTANCE;
    }
}
