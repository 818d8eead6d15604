/*
 * Draws fixed premium content as a composable body that takes only the composer and change flags.
 * The INSTANCE singleton is the body that PremiumComposables wraps.
 */
package app.bpm.premium;

import D0.J3_2;

import kotlin.Unit;

public final class PremiumContentLambda implements kotlin.jvm.functions.Function2 {
    public static final PremiumContentLambda INSTANCE = new PremiumContentLambda();

    public PremiumContentLambda() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the change bits masked with 11 equal 2 and the composer reports it may skip, the
        // group is skipped without emitting anything; otherwise the call below always runs.
        if ((((Number) changed).intValue() & 11) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        J3_2.b(Dt.g_2.J(), "", null, 0L, composer, 48, 12);
        return Unit.INSTANCE;
    }
}
