/*
 * Supplies the composable bodies for the trend screen, with variant choosing which one runs.
 * Variants 1 and 3 build a scaffold through ScaffoldHost.showContent, and its content slot is a
 * composable lambda wrapping a new ViewTrendContent of variant 0 or 2. Variants 0 and 2 then
 * render ScreenHelpers.showScreen with an AbhaNavigationCallback bound to the activity, built with
 * 3 and 4 respectively. Before doing any work, each variant checks whether Compose may skip the
 * call.
 */
package app.files.listeners;

import app.health.support.ScreenHelpers;
import app.lambdas.ScaffoldHost;

import com.cysalix.eka.files.ui.activity.ViewTrendActivity;

public final class ViewTrendContent implements kotlin.jvm.functions.Function2 {
    /**
     * Picks one of four bodies; values above 2 take the default branch.
     */
    public final int variant;
    public final ViewTrendActivity activity;

    public ViewTrendContent(ViewTrendActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.ComposerImpl composerImpl;
                // In the change flags, masking with 11 and getting 2 means no input changed, so a
                // skipping composer jumps to the group end and keeps the previous output.
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ScreenHelpers.showScreen(new AbhaNavigationCallback(this.activity, 3), composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // composableLambda keys the wrapper by the composer and the given key so it
                    // persists across recompositions; the trailing ints are Compose's change and
                    // default flags for the arguments.
                    ScaffoldHost.showContent(null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1325304225, true, new ViewTrendContent(this.activity, 0)), composer, 3072, 7);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ScreenHelpers.showScreen(new AbhaNavigationCallback(this.activity, 4), composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same scaffold as variant 1, except its content is variant 2, so the screen's
                    // callback is built with 4.
                    ScaffoldHost.showContent(null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -562289391, true, new ViewTrendContent(this.activity, 2)), composer, 3072, 7);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
