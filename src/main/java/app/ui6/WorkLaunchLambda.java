/*
 * Recomposition entry point that calls Interpolator2.Content with a stored long, a stored int and
 * the current composer.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.work.Interpolator2;
import kotlin.Unit;

public final class WorkLaunchLambda implements Function2 {
    public final long $chatNavController;
    public final int $bottomPadding;
    public final int changed;

    /**
     * i becomes $bottomPadding, i2 becomes the changed flags, and the long goes to
     * $chatNavController.
     */
    public WorkLaunchLambda(int i, int i2, long chatNavController) {
        this.$chatNavController = chatNavController;
        this.$bottomPadding = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is set first; for example, changed 4 becomes 5.
        int $$dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Interpolator2.Content(this.$chatNavController, this.$bottomPadding, composer, $$dirty);
        return Unit.INSTANCE;
    }
}
