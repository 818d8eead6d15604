/*
 * Recomposition entry point that calls one of two Body composables with the stored request code
 * and flags, choosing which one by kind.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.work.Interpolator2;
import app.ui.common.UiHelpers;
import kotlin.Unit;

public final class BranchingLambda implements Function2 {

    /**
     * Selects the target: 0 calls Interpolator2.Body, and every other value calls UiHelpers.Body.
     */
    public final int kind;
    public final int requestCode;
    public final int flags;
    public final int extraFlags;

    /**
     * Parameter order differs from field order: kind comes last here, so callers pass it as the
     * fourth argument.
     */
    public BranchingLambda(int requestCode, int flags, int extraFlags, int kind) {
        this.kind = kind;
        this.requestCode = requestCode;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        int k = kind;



        Composer composer = (Composer) composerArg;

        ((Integer) changedArg).intValue();

        switch (k) {
            case 0: {

                // The lowest bit is set before the flags go through updateChangedFlags. For
                // example, extraFlags 6 becomes 7, and the default branch does the same.
                int $$dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.extraFlags | 1);

                Interpolator2.Body(this.requestCode, this.flags, $$dirty, composer);

                return Unit.INSTANCE;
            }


            default: {

                int $$dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.extraFlags | 1);
                UiHelpers.Body(this.requestCode, this.flags, $$dirty, composer);

                return Unit.INSTANCE;


            }

        }


    }
}
