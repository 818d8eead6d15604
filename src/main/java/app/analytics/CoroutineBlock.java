/*
 * Suspend lambda whose body returns whatever AppBridge.isInternetAvailable gives and never
 * suspends. invoke builds a fresh instance through create and runs its invokeSuspend with Unit, so
 * each run starts from a new object.
 */
package app.analytics;

import kotlin.Unit;

import kotlin.ResultKt;

public final class CoroutineBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public CoroutineBlock(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The passed value is ignored, and the new instance always gets arity 2 whatever arity
        // this one was built with.
        return new CoroutineBlock(2, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CoroutineBlock) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resumption is rethrown before the check is made.
        ResultKt.throwOnFailure(result);
        return AppBridge.isInternetAvailable();
    }
}
