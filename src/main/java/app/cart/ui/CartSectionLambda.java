/*
 * Restart lambda that redraws UiHelpers.IconLabel with the label and dirty flags saved at
 * construction, so Compose can call it again when that scope is invalidated.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.sdk.UiHelpers;

public final class CartSectionLambda implements Function2 {
    public final int $label;
    public final int $$dirty;

    public CartSectionLambda(int i10, int i11) {
        this.$label = i10;
        this.$$dirty = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit forces the restarted call to recompose instead of skipping.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
        UiHelpers.IconLabel(this.$label, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
