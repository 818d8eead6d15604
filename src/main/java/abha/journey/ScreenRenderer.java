/*
 * Re-runs one of two composables with a stored click callback and flags: which 0 calls
 * BookAppointmentButton, and any other value calls BuyPassBanner. The stored changed flags get
 * their lowest bit set and pass through updateChangedFlags before the call. The defaults pass
 * unchanged.
 */
package abha.journey;

import app.ui.compose2.ComposeScreenUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import screens.AppScreens;

/** Re-invokes a composable with its click callback; which selects the composable. */
public final class ScreenRenderer implements Function2 {
    public final int which;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * The selector is the last constructor argument, though its field is declared first.
     */
    public ScreenRenderer(Function0 function0, int i, int i2, int i3) {
        this.which = i3;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.which;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeScreenUtils.BookAppointmentButton(this.onClick, composer, iUpdateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppScreens.BuyPassBanner(this.onClick, composer, iUpdateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
