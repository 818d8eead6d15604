package app.certificate;

import yp.D_2;

import app.records.ui2.RecordsUiKt;

public final class PostStatusLambda extends Ep.i_2 implements Np.n_2 {
    public final CowinViewModel this$0;

    public PostStatusLambda(CowinViewModel cowinViewModel, Cp.d_2 completion) {
        super(2, completion);
        this.this$0 = cowinViewModel;
    }

    @Override
    public final Cp.d_2 create(Object value, Cp.d_2 completion) {
        // Builds a fresh instance that shares only the view model. The scope argument is not kept.
        return new PostStatusLambda(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PostStatusLambda) create(coroutineScope, (Cp.d_2) continuation)).invokeSuspend(D_2.a);
    }

    /**
     * Completes without suspending. On every run it passes Boolean.TRUE to mutableRecord.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Dp.a_2 coroutineSingletons = Dp.a_2.COROUTINE_SUSPENDED;
        RecordsUiKt.throwIfFailed(result);
        this.this$0.mutableRecord.i(Boolean.TRUE);
        return D_2.a;
    }
}
