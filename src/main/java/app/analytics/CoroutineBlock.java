package app.analytics;

import yp.D_2;

import app.records.ui2.RecordsUiKt;

public final class CoroutineBlock extends Ep.i_2 implements Np.n_2 {
    public CoroutineBlock(int arity, Cp.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Cp.d_2 create(Object value, Cp.d_2 completion) {
        // Every call builds a fresh block with arity 2. The value argument is not kept.
        return new CoroutineBlock(2, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CoroutineBlock) create(coroutineScope, (Cp.d_2) continuation)).invokeSuspend(D_2.a);
    }

    /**
     * The block never suspends. Its result is whatever AppBridge.isInternetAvailable returns.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Dp.a_2 coroutineSingletons = Dp.a_2.COROUTINE_SUSPENDED;
        RecordsUiKt.throwIfFailed(result);
        return AppBridge.isInternetAvailable();
    }
}
