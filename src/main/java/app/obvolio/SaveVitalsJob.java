/*
 * Coroutine body that stores one vitals result as JSON in secure preferences under a key built
 * from the vitals type. It unwraps the TaggedValue into VitalStreaksDomain, serializes its DTO
 * with Gson and writes the text. It never suspends and returns Unit.
 */
package app.obvolio;

import app.domain.VitalStreaksDomain;

import app.healthconnect.notify.TaggedValue;

import kotlin.ResultKt;

import app.res.strings.SecurePreferences;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveVitalsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaggedValue vitalsResult;
    public final HomeViewModel viewModel;
    public final String vitalsType;

    public SaveVitalsJob(TaggedValue taggedValue, HomeViewModel homeViewModel, String vitalsType, Continuation continuation) {
        super(2, continuation);
        this.vitalsResult = taggedValue;
        this.viewModel = homeViewModel;
        this.vitalsType = vitalsType;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // The input scope is ignored; the result, view model and type are carried over.
        return new SaveVitalsJob(this.vitalsResult, this.viewModel, this.vitalsType, continuation);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((SaveVitalsJob) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Gson gson = new Gson();
        // A value of any other non-null type throws ClassCastException here, before anything is
        // written.
        VitalStreaksDomain vitalStreaksDomain = (VitalStreaksDomain) this.vitalsResult.value;
        // A null value serializes to the Gson text null, so a key is still written.
        String json = gson.toJson(vitalStreaksDomain != null ? vitalStreaksDomain.getVitalStreaksDto() : null);
        SecurePreferences.preferencesFactory.getSecurePreferences(this.viewModel.getApplication());
        // Example: type steps gives the key vitals_response_steps, so each type keeps its own
        // entry.
        SecurePreferences.Companion.putValue(json, "vitals_response_" + this.vitalsType);
        return Unit.INSTANCE;
    }
}
