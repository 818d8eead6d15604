package app.ui6;

import Cp.Continuation;
import Dp.CoroutineSingletons;
import Ep.SuspendLambda;
import Np.Function0;
import Np.Function2;
import app.records.ui2.RecordsUiKt;
import hr.CoroutineScope;
import yp.Unit;

/**
 * Coroutine body that runs the captured action once and never suspends; the scope argument is not
 * used.
 */
public final class DelegatingSuspendLambda extends SuspendLambda implements Function2 {

    public final Function0 $action;

    public DelegatingSuspendLambda(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.$action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelegatingSuspendLambda(this.$action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DelegatingSuspendLambda lambda = (DelegatingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Nothing here suspends, so the result of invokeSuspend is dropped and Unit is returned
        // directly.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        RecordsUiKt.throwOnFailure(obj);
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
