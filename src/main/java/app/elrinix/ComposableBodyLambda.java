/*
 * Composable lambda body that draws nothing and returns Unit. It is shared as one static instance,
 * which ComposableLambdaHolder wraps.
 */
package app.elrinix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Empty composable body that only skips its group when nothing changed.
public final class ComposableBodyLambda implements Function2 {
    public static final ComposableBodyLambda instance = new ComposableBodyLambda();

    @Override
    public final Object invoke(Object composerArgument, Object changed) {
        Composer composer = (Composer) composerArgument;
        // Masking with 11 (binary 1011) keeps only some flag bits, so changed = 2 or 6 (6 & 11 =
        // 2) can skip, while 3 gives 3 and runs through.
        if ((((Number) changed).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
