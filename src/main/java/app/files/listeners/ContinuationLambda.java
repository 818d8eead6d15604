/*
 * Implements a coroutine lambda whose body does no work. create makes a fresh instance bound to
 * the given continuation, invoke builds one and runs it at once, and invokeSuspend only rethrows a
 * failed incoming result before returning Unit.
 */
package app.files.listeners;

import kotlin.ResultKt;

public final class ContinuationLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the two-argument Function2 shape this lambda implements.
        return new ContinuationLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // The first argument is cast to CoroutineScope, so a non-scope argument fails with
        // ClassCastException before the body runs.
        ContinuationLambda lambda = (ContinuationLambda) create((kotlinx.coroutines.CoroutineScope) input, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body never suspends, so its return value can be ignored and Unit returned directly.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception carried by a failed Result; a successful result passes through
        // and the body finishes.
        ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }

    public ContinuationLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
