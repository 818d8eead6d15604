package app.abha.ui2;

import Cp.d_2;
import Dp.a_2;
import Ep.i_2;
import Np.n_2;
import We.m_2;
import hr.F_2;
import yp.D_2;

/**
 * Coroutine body that dismisses the fragment without ever suspending.
 */
public final class DismissAllSuspendAction extends i_2 implements n_2 {
    public final TransparentBottomSheetFragment fragment;

    public DismissAllSuspendAction(TransparentBottomSheetFragment fragment2, d_2 continuation2) {
        super(2, continuation2);
        this.fragment = fragment2;
    }

    @Override
    public final d_2 create(Object obj, d_2 $completion) {
        // Each run gets a fresh instance bound to the same fragment.
        return new DismissAllSuspendAction(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DismissAllSuspendAction) create((F_2) p1, (d_2) p2)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        m_2.Q($result);
        // Allowing state loss means a dismiss after the state is saved does not throw
        // IllegalStateException.
        this.fragment.dismissAllowingStateLoss();
        return D_2.a;
    }
}
