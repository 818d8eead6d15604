/*
 * Coroutine that, when invoked with a scope, launches a child job in that scope to run
 * stateCollectCoroutine for the stored activity, then returns at once without waiting for the
 * child. create copies the activity into a new instance and keeps the scope in L$0, which
 * invokeSuspend reads back, so create must run before invokeSuspend.
 */
package app.bpm.flow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.cysalix.bpm.ui.activity.BpmStateActivityNew;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

public final class BpmStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BpmStateActivityNew activity;
    public Object L$0; // Cached field for the scope

    public BpmStateCoroutine(BpmStateActivityNew activity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        BpmStateCoroutine coroutine = new BpmStateCoroutine(activity, continuation2);
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BpmStateCoroutine instance = (BpmStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded; invoke always returns Unit.
        instance.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        // The empty context makes the child inherit the scope's dispatcher and job, so cancelling
        // the scope cancels it; default start schedules it immediately.
        BuildersKt.launch(
                scope,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (Function2) (child, completion) -> StateCollectCoroutineKt.stateCollectCoroutine(this.activity, (Continuation) completion)
        );
        return Unit.INSTANCE;
    }
}
