package bpm2;

import yp.D_2;

public final class StressMeasureCoroutine extends Ep.i_2 implements Np.n_2 {
    public final BpmViewModel owner;

    /**
     * The owner is held for the life of this instance and used by every run.
     */
    public StressMeasureCoroutine(BpmViewModel bpmViewModel, Cp.d_2 continuation2) {
        super(2, continuation2);
        this.owner = bpmViewModel;
    }

    @Override
    public final Cp.d_2 create(Object object, Cp.d_2 continuation2) {
        return new StressMeasureCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The receiver must be a kr.i_2, or this cast throws ClassCastException.
        return ((StressMeasureCoroutine)this.create((kr.i_2)object, (Cp.d_2)object2)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Dp.a_2 coroutineSingletons = Dp.a_2.COROUTINE_SUSPENDED;
        We.m_2.Q(object);
        // Every run posts this same fixed prompt, however many times it starts.
        this.owner.toastLive.i("Measuring stress and HRV, continue to place a steady finger");
        return D_2.a;
    }
}
