package app.cart.ui;

import F0.o_2;

import Np.n_2;

import yp.D_2;

import app.sdk.UiHelpers;

/**
 * Re-runs IconLabel with the stored label and flags. The lowest bit is forced on through OR with
 * 1.
 */
public final class CartSectionLambda implements n_2 {
    public final int $label;
    public final int $$dirty;

    public CartSectionLambda(int i10, int i11) {
        this.$label = i10;
        this.$$dirty = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = F0.e_2.h0(this.$$dirty | 1);
        UiHelpers.IconLabel(this.$label, composer, updateChangedFlags);
        return D_2.a;
    }
}
