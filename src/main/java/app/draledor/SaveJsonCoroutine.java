/*
 * Forwards one call to AppUtils.trackEvent with the application from the captured
 * ObvoLioViewModelFactoryState, passing key and json through unchanged. create ignores its
 * receiver and copies all three captured values, and the body returns Unit without suspending.
 */
package app.draledor;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.analytics.AppUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

import org.json.JSONObject;

public final class SaveJsonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObvoLioViewModelFactoryState repository;
    public final String key;
    public final JSONObject json;

    public SaveJsonCoroutine(ObvoLioViewModelFactoryState $repository, String $key, JSONObject $json, Continuation completion) {
        super(2, completion);
        this.repository = $repository;
        this.key = $key;
        this.json = $json;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SaveJsonCoroutine(this.repository, this.key, this.json, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SaveJsonCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Nothing here stores the json itself, and any exception thrown by trackEvent propagates
        // out of invokeSuspend.
        AppUtils.trackEvent(this.repository.getApplication(), key, json);
        return Unit.INSTANCE;
    }
}
