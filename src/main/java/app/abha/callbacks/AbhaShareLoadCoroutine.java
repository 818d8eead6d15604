package app.abha.callbacks;

import abha.auth.EmitReferralStateCoroutine;
import abha.auth.ReferralViewModel;
import eka.care.uhi.presentation.ui.activity.AbhaShareProfileActivity;
import hr.F_2;
import yp.D_2;

public final class AbhaShareLoadCoroutine extends Ep.i_2 implements Np.n_2 {
    public final AbhaShareProfileActivity activity;

    public AbhaShareLoadCoroutine(AbhaShareProfileActivity abhaShareProfileActivity, Cp.d_2 continuation2) {
        super(2, continuation2);
        this.activity = abhaShareProfileActivity;
    }

    @Override
    public final Cp.d_2 create(Object object, Cp.d_2 continuation2) {
        // Each launch gets a fresh instance that keeps the same activity and takes the new
        // continuation.
        return new AbhaShareLoadCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be an F_2, or this cast throws ClassCastException.
        return ((AbhaShareLoadCoroutine)this.create((F_2)object, (Cp.d_2)object2)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Dp.a_2 coroutineSingletons = Dp.a_2.COROUTINE_SUSPENDED;
        We.m_2.Q(object);
        // The view model is read once, so the scope lookup and the new coroutine share one
        // instance.
        ReferralViewModel referralViewModel = this.activity.getViewModel();
        hr.I_2.B(androidx.lifecycle.e0_2.l(referralViewModel), null, null, new EmitReferralStateCoroutine(referralViewModel, null), 3);
        return D_2.a;
    }
}
