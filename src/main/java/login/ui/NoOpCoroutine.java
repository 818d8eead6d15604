/*
 * Coroutine body that does nothing: invokeSuspend only rethrows a failed result and returns Unit,
 * so running it completes at once with no effect.
 */
package login.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NoOpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The arity comes from the caller, while create always builds copies with arity 2 to match the
     * two-argument invoke.
     */
    public NoOpCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoOpCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts need a CoroutineScope and a Continuation; the scope is not used after that.
        NoOpCoroutine coroutine = (NoOpCoroutine) create(
                (CoroutineScope) obj, (Continuation) obj2);

        Unit unit = Unit.INSTANCE;

        coroutine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);

        return Unit.INSTANCE;
    }
}
