package app.compose.shared;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Draws nothing on either path. Both return Unit.INSTANCE; the first path only adds the U() call.
 */
public final class SkipableContentLambda implements Function2 {
    public static final SkipableContentLambda INSTANCE = new SkipableContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Checks that the flag bits under mask 11 equal exactly 2. For example, 2 & 11 = 2
        // matches, while 6 & 11 = 2 also matches because bit 4 is outside the mask.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
