/*
 * Compose content body called with a Composer and an int of flags. It either skips its group or
 * calls a_2.a with the composer and 0.
 */
package app.abha.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import M6.a_2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DismissNoopListenerFunction implements Function2 {
    public static final DismissNoopListenerFunction INSTANCE = new DismissNoopListenerFunction();

    public DismissNoopListenerFunction() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // p2 must be a Number. Example: flags 2 with a skipping composer skip the group; flags 3
        // give 3 & 11 = 3, so a_2.a runs.
        int i = ((Number) p2).intValue();
        // Skip the content when the composer reports nothing changed.
        if (!(((i & 11) != 2) || !((ComposerImpl) $composer).getSkipping())) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            a_2.a($composer, 0);
        }
        return Unit.INSTANCE;
    }
}
