package app.cart.ui;

import D0.e8_2;
import D0.h8_2;
import D0.s8;

import F0.d0_2;
import F0.o_2;
import F0.s_2;

import Np.n_2;

import app.theme.ColorPalette;
import app.typography.TextStyles;

import yp.D_2;

/**
 * Coupon entry field. The text it shows is read from codeState on every invocation.
 */
public final class CouponCodeField implements n_2 {
    public final d0_2 $codeState;
    public final d0_2 $messageState;

    public CouponCodeField(d0_2 mutableState, d0_2 mutableState2) {
        this.$codeState = mutableState;
        this.$messageState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2) {
            s_2 composerImpl = (s_2) composer;
            if (composerImpl.F()) {
                composerImpl.U();
                return D_2.a;
            }
        }
        String str = (String) this.$codeState.getValue();
        z1.O_2 label14Bold = TextStyles.label14Bold;
        h8_2 colorDefaults = h8_2.a;
        long j10 = ColorPalette.fieldBorder;
        // fieldBorder is passed in two slots, so both border colours match. Changing one slot
        // alone makes them differ.
        e8_2 d10 = h8_2.d(ColorPalette.fieldText, 0L, 0L, j10, j10, 0L, 0L, 0L, null, ColorPalette.fieldAccent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147481550);
        s_2 composerImpl2 = (s_2) composer;
        composerImpl2.a0(-97147813);
        Object remembered = composerImpl2.P();
        // The StateUpdateCallback is built only when P() returns F0.n_2.a. Otherwise the stored
        // object is reused, so later invocations keep the same callback over both states.
        if (remembered == F0.n_2.a) {
            remembered = new StateUpdateCallback(this.$messageState, this.$codeState, 0);
            composerImpl2.k0(remembered);
        }
        composerImpl2.r(false);
        // Uses SlotsLambdaHolderD's shared lambda for one slot, and a SearchScreenContent over
        // codeState for another.
        s8.b(str, (Np.k_2) remembered, null, false, false, label14Bold, null, SlotsLambdaHolderD.composableLambda, null, N0.b_2.c(623736019, composerImpl2, new SearchScreenContent(0, this.$codeState)), null, null, null, false, null, null, null, true, 0, 0, null, null, d10, composerImpl2, 817889328, 12582912, 0, 4062556);
        return D_2.a;
    }
}
