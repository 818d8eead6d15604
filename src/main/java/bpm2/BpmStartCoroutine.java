package bpm2;

import hr.F_2;
import yp.D_2;

public final class BpmStartCoroutine extends Ep.i_2 implements Np.n_2 {
    public final BpmViewModel owner;

    public BpmStartCoroutine(BpmViewModel bpmViewModel, Cp.d_2 continuation2) {
        super(2, continuation2);
        this.owner = bpmViewModel;
    }

    @Override
    public final Cp.d_2 create(Object object, Cp.d_2 continuation2) {
        // A new instance per launch, bound to the same owner and the given continuation.
        return new BpmStartCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be an F_2, or this cast throws ClassCastException.
        return ((BpmStartCoroutine)this.create((F_2)object, (Cp.d_2)object2)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Dp.a_2 coroutineSingletons = Dp.a_2.COROUTINE_SUSPENDED;
        We.m_2.Q(object);
        this.owner.showDialogLive.i(Boolean.FALSE);
        return D_2.a;
    }
}
