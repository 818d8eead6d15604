package app.cart.ui;

import F0.o_2;

import Np.n_2;

import R0.r_2;

import yp.D_2;

import app.cognito.serializers.StoryComposables;

/**
 * Two renderers share this class, and $r8$classId picks which one runs.
 */
public final class LabelSectionLambda implements n_2 {
    public final int $r8$classId;
    public final int $value;
    public final r_2 $modifier;
    public final int $$changed;
    public final int $$default;

    /**
     * This (value, modifier, …) order selects StoryComposables.render.
     */
    public LabelSectionLambda(int i10, r_2 modifier2, int i11, int i12) {
        this.$r8$classId = 1;
        this.$value = i10;
        this.$modifier = modifier2;
        this.$$changed = i11;
        this.$$default = i12;
    }

    /**
     * This (modifier, value, …) order selects animatedNumber. The overloads differ only in
     * argument order, so swapping them changes the renderer.
     */
    public LabelSectionLambda(r_2 modifier2, int i10, int i11, int i12) {
        this.$r8$classId = 0;
        this.$modifier = modifier2;
        this.$value = i10;
        this.$$changed = i11;
        this.$$default = i12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                // Only the changed flags gain bit 1. $$default is passed through as stored.
                int updateChangedFlags = F0.e_2.h0(this.$$changed | 1);
                r_2 modifier2 = this.$modifier;
                CartItemsKt.animatedNumber(this.$value, updateChangedFlags, this.$$default, composer, modifier2);
                return D_2.a;
            default:
                int updateChangedFlags2 = F0.e_2.h0(this.$$changed | 1);
                int i10 = this.$value;
                StoryComposables.render(i10, updateChangedFlags2, this.$$default, composer, this.$modifier);
                return D_2.a;
        }
    }
}
