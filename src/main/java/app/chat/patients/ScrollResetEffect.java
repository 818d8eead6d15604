package app.chat.patients;

import app.records.ui2.RecordsUiKt;

import hr.F_2;

import r1.L0_2;
import r1.j0_2;

import yp.D_2;

public final class ScrollResetEffect extends Ep.i_2 implements Np.n_2 {
    public final W0.r_2 scrollState;
    public final L0_2 disposable;

    public ScrollResetEffect(
            W0.r_2 scrollState,
            L0_2 disposable,
            Cp.d_2 completion) {
        super(2, completion);
        this.scrollState = scrollState;
        this.disposable = disposable;
    }

    @Override
    public final Cp.d_2 create(Object value, Cp.d_2 completion) {
        return new ScrollResetEffect(this.scrollState, this.disposable, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScrollResetEffect) this.create((F_2) scope, (Cp.d_2) completion)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Dp.a_2 coroutineSuspended = Dp.a_2.COROUTINE_SUSPENDED;
        RecordsUiKt.throwIfFailed($result);

        // scrollState is always handled first. A null disposable is skipped, and a non-null one
        // must be a j0_2, or the cast throws.
        this.scrollState.b();
        L0_2 current = this.disposable;
        if (current != null) {
            ((j0_2) current).b();
        }
        return D_2.a;
    }
}
