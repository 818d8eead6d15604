/*
 * Mirrors LoadPassCoroutine but works from an ObvoLioViewModel and carries a HealthSection.
 * invokeSuspend reads the key, starts collection and returns at once without suspending. create
 * ignores its receiver and copies both captured values, so every run uses the same view model and
 * section.
 */
package app.draledor;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import flow.CollectFlow;
import flow.FlowCollectorKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.res.strings.SecurePreferences;

import kotlin.ResultKt;

import app.health.HealthSection;

/**
 * Loads the stored pass for the current key and feeds each emission, with the requested section,
 * to ActiveObvoLioStateBuilder.
 */
public final class LoadPassStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObvoLioViewModel $viewModel;
    /**
     * Fixed at construction; the builder gets it unchanged.
     */
    public final HealthSection $section;

    public LoadPassStatusCoroutine(ObvoLioViewModel $viewModel, HealthSection $section, Continuation completion) {
        super(2, completion);
        this.$viewModel = $viewModel;
        this.$section = $section;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new LoadPassStatusCoroutine(this.$viewModel, this.$section, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LoadPassStatusCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String key = SecurePreferences.preferencesFactory.storeFor(this.$viewModel.application).getValue();
        // With no stored key, the load uses the empty string.
        if (key == null) {
            key = "";
        }
        Flow flow = this.$viewModel.repository.load(key);
        // Given a null completion, it has no parent continuation of its own.
        ActiveObvoLioStateBuilder activeObvoLioStateBuilder = new ActiveObvoLioStateBuilder(this.$viewModel, this.$section, (Continuation)null);
        CollectFlow activeObvoLioStateBuilder1 = new CollectFlow(flow, activeObvoLioStateBuilder, 3);
        // Collected in the view model's own scope, so collection keeps running after this body
        // returns.
        FlowCollectorKt.collectIn(activeObvoLioStateBuilder1, ViewModelKt.getViewModelScope(this.$viewModel));
        return Unit.INSTANCE;
    }
}
