package app.compose.shared;

import F0.d0_2;

import app.records.ui2.RecordsUiKt;

import yp.D_2;

/**
 * Flips the visible flag once per launch. Despite the field name, no wait happens here.
 */
public final class ToggleVisibilityEffect extends Ep.i_2 implements Np.n_2 {
    public final Long $delayMs;
    public final d0_2 $visible$delegate;

    public ToggleVisibilityEffect(Long l10, d0_2 mutableState, Cp.d_2 continuation2) {
        super(2, continuation2);
        this.$delayMs = l10;
        this.$visible$delegate = mutableState;
    }

    @Override
    public final Cp.d_2 create(Object obj, Cp.d_2 completion) {
        return new ToggleVisibilityEffect(this.$delayMs, this.$visible$delegate, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToggleVisibilityEffect effect = (ToggleVisibilityEffect) create((hr.F_2) obj, (Cp.d_2) obj2);
        D_2 unit = D_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Dp.a_2 coroutineSingletons = Dp.a_2.COROUTINE_SUSPENDED;
        // Runs before any state change, so the flag is never touched after this call throws.
        RecordsUiKt.throwIfFailed(obj);
        Long l10 = this.$delayMs;
        // A null, zero or negative delay leaves visibility unchanged. Only a positive value
        // toggles it, and each launch toggles it again.
        if (l10 != null && l10.longValue() > 0) {
            d0_2 mutableState = this.$visible$delegate;
            mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        }
        return D_2.a;
    }
}
