/*
 * A single shared Compose content lambda that draws SharedUtils.NoResultsContent, or skips to the
 * end of its group when the composer allows it.
 */
package app.doctors;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

import app.shared.SharedUtils;

import kotlin.Unit;

public final class ContentLambda implements Function2 {

    public static final ContentLambda INSTANCE = new ContentLambda();

    public ContentLambda() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // Keeps bits 0, 1 and 3 of the changed flags. Only the result 2 can lead to a skip below.
        int i = ((Number) changed).intValue() & 0xb;
        // This stays null unless i is 2, because the && stops before the cast. It is read only on
        // the skip path.
        ComposerImpl optimisticMarker = null;
        // Skip only when nothing changed and the composer reports it may skip.
        boolean shouldSkip = (i == 2) && (optimisticMarker = (ComposerImpl) $composer).getSkipping();

        if (shouldSkip) {
            optimisticMarker.skipToGroupEnd();
        } else {

            SharedUtils.NoResultsContent($composer, 0);
        }

        return Unit.INSTANCE;
    }
}
