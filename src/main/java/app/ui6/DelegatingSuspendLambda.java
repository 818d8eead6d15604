/*
 * Coroutine body that runs a stored no-argument action once and then finishes with Unit.
 */
package app.ui6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class DelegatingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 $action;

    public DelegatingSuspendLambda(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.$action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DelegatingSuspendLambda(this.$action, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh instance is made for each call so that the action is bound to this completion.
        // invokeSuspend then runs synchronously, so the action has finished before invoke returns.
        DelegatingSuspendLambda lambda = (DelegatingSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the action never runs after an
        // error.
        ResultKt.throwOnFailure(result);
        // No suspension point follows, so this body never returns COROUTINE_SUSPENDED.
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
