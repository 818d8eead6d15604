/*
 * Starts collecting the stored pass so the pass widget's state follows it. invokeSuspend reads a
 * key from the application's SecurePreferences store and loads a Flow for it from the inner
 * repository. It pairs that flow with a BuildPassStateCoroutine template in a CollectFlow. It then
 * collects that CollectFlow in the view-model scope of the same ObvoLioViewModelFactoryState,
 * whose stateFlow the template writes.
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

public final class LoadPassCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObvoLioViewModelFactoryState repository;

    public LoadPassCoroutine(ObvoLioViewModelFactoryState $repository, Continuation completion) {
        super(2, completion);
        this.repository = $repository;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new LoadPassCoroutine(this.repository, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LoadPassCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String key = SecurePreferences.preferencesFactory.storeFor(this.repository.application).getValue();
        // A missing stored key falls back to the empty string rather than skipping the load.
        if (key == null) {
            key = "";
        }
        Flow flow = this.repository.repository.load(key);
        BuildPassStateCoroutine passState = new BuildPassStateCoroutine(this.repository, (Continuation)null);
        CollectFlow buildPassStateCoroutine = new CollectFlow(flow, passState, 3);
        // Collection runs in viewModelScope, not the scope given to invoke, so it outlives this
        // body and stops when that ViewModel is cleared.
        FlowCollectorKt.collectIn(buildPassStateCoroutine, ViewModelKt.getViewModelScope(this.repository));
        return Unit.INSTANCE;
    }
}
