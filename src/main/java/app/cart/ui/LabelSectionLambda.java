/*
 * Restart lambda shared by two composables: the constructor used fixes $r8$classId, and invoke
 * dispatches on it to CartItemsKt.animatedNumber or StoryComposables.render. Both paths pass the
 * saved value, modifier and default mask, with the changed flags forced to recompose.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.cognito.serializers.StoryComposables;

public final class LabelSectionLambda implements Function2 {
    public final int $r8$classId;
    public final int $value;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    /**
     * An integer as the first argument selects StoryComposables.render (classId 1).
     */
    public LabelSectionLambda(int i10, Modifier modifier2, int i11, int i12) {
        this.$r8$classId = 1;
        this.$value = i10;
        this.$modifier = modifier2;
        this.$$changed = i11;
        this.$$default = i12;
    }

    /**
     * A Modifier as the first argument selects CartItemsKt.animatedNumber (classId 0); only the
     * argument order tells the two constructors apart.
     */
    public LabelSectionLambda(Modifier modifier2, int i10, int i11, int i12) {
        this.$r8$classId = 0;
        this.$modifier = modifier2;
        this.$value = i10;
        this.$$changed = i11;
        this.$$default = i12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                // ORing 1 into $$changed forces the restarted call to recompose rather than skip.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Modifier modifier2 = this.$modifier;
                CartItemsKt.animatedNumber(this.$value, updateChangedFlags, this.$$default, composer, modifier2);
                return Unit.INSTANCE;
            // Any classId other than 0 lands here, and the other constructor sets 1.
            default:
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int i10 = this.$value;
                StoryComposables.render(i10, updateChangedFlags2, this.$$default, composer, this.$modifier);
                return Unit.INSTANCE;
        }
    }
}
