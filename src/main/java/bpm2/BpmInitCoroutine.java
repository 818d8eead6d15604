package bpm2;

import com.cysalix.bpm.model.BpmInitResponse;

import hr.F_2;
import yp.D_2;

/**
 * Each launch gets a fresh instance with the same response, so no state is shared between runs.
 */
public final class BpmInitCoroutine extends Ep.i_2 implements Np.n_2 {
    public final BpmInitResponse response;

    public BpmInitCoroutine(BpmInitResponse bpmInitResponse, Cp.d_2 continuation2) {
        super(2, continuation2);
        this.response = bpmInitResponse;
    }

    @Override
    public final Cp.d_2 create(Object object, Cp.d_2 continuation2) {
        return new BpmInitCoroutine(this.response, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be an F_2, or this cast throws ClassCastException.
        return ((BpmInitCoroutine)this.create((F_2)object, (Cp.d_2)object2)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Dp.a_2 coroutineSingletons = Dp.a_2.COROUTINE_SUSPENDED;
        We.m_2.Q(object);
        return D_2.a;
    }
}
