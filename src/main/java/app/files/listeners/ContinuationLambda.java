package app.files.listeners;

import app.records.ui2.RecordsUiKt;

public final class ContinuationLambda extends Ep.i_2 implements Np.n_2 {
    @Override
    public final Cp.d_2 create(Object obj, Cp.d_2 continuation) {
        // The new instance always gets arity 2, whatever this instance holds.
        return new ContinuationLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs it at once, always returning the same
        // constant.
        ContinuationLambda lambda = (ContinuationLambda) create((hr.F_2) obj, (Cp.d_2) obj2);
        yp.D_2 unit = yp.D_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Dp.a_2 suspended = Dp.a_2.COROUTINE_SUSPENDED;
        // The resumed value goes through throwIfFailed first; nothing here suspends.
        RecordsUiKt.throwIfFailed(obj);
        return yp.D_2.a;
    }

    public ContinuationLambda(int arity, Cp.d_2 continuation) {
        super(arity, continuation);
    }
}
