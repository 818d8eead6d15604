/*
 * Restart lambda that re-invokes one of 30 composable calls chosen by selector, passing on the
 * composer it receives and a flags value derived from the stored argument. Every branch calls its
 * target with updateChangedFlags(argument | 1) and returns Unit, so the branches differ only in
 * which function is called. Selectors 0 to 28 each name one target; any other value, negative ones
 * included, falls to SharedUtils.NoResultsContent. The caller's own changed flags are unboxed but
 * not used.
 */
package app.sync.ui;

import app.cognito.serializers.AppUiUtils;
import app.cognito.serializers.DefaultViewModelFactories;
import app.cognito.serializers.UiUtils;
import app.common.AppUtils;
import app.gartelin.DocumentPreviewKt;
import app.health.support.HealthSupportLoaders;
import app.shared.SharedUtils;
import options.DisabledOptionFragment;
import editor.connection.EditorWebSocket;
import androidx.util.logging.ProfileUi;
import screens.DownloadScreens;
import helpers.AppHelpers;

public final class ForwardingComposableAction implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke; it is set from the second constructor argument.
     */
    public final int selector;
    /**
     * Flags base for the target call; it is set from the first constructor argument, not the
     * second.
     */
    public final int argument;

    /**
     * The parameters are stored crosswise: i becomes argument and i2 becomes selector, so new
     * ForwardingComposableAction(0, 5) calls EditorWebSocket.twoColumnRow with
     * updateChangedFlags(0 | 1).
     */
    public ForwardingComposableAction(int i, int i2) {
        this.selector = i2;
        this.argument = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.selector;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The OR with 1 is computed freshly on each call, so the stored field never changes and
        // repeated invocations pass identical flags.
        switch (selector) {
            // Selectors 0 to 2 reach the SharedUtils synced, error and syncing contents;
            // SharedUtils is also the target of selector 19 and of the default.
            case 0:
                SharedUtils.SyncedStatusContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                SharedUtils.SyncErrorContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                SharedUtils.SyncingContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            // Several selectors share a host class: 3 and 4 go to app.compose.util.ComposeUtils, 7
            // and 8 to AppHelpers, 9 and 10 to app.common.AppUtils, and 26 and 27 to ProfileUi.
            case 3:
                app.compose.util.ComposeUtils.LoadingPlaceholder(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 4:
                app.compose.util.ComposeUtils.LoadingCard(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                EditorWebSocket.twoColumnRow(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 6:
                UiUtils.SkeletonPlaceholder(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 7:
                AppHelpers.LoadingScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 8:
                AppHelpers.LoadingSkeleton(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 9:
                AppUtils.EmptySpacer(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 10:
                AppUtils.ImagePlaceholder(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 11:
                HealthSupportLoaders.loadingPlaceholder(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            // Selectors 12, 15, 16, 22 and 23 call into the com.bumptech.glide classes e_2, f_2
            // and c_2, passing the same two arguments as every other branch.
            case 12:
                com.bumptech.glide.e_2.f(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 13:
                DownloadScreens.DownloadingIndicator(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 14:
                // Two different ComposeUtils classes are reached: selectors 3 and 4 use
                // app.compose.util.ComposeUtils, while 14 and 20 use
                // app.health.support.ComposeUtils, so the fully qualified name matters when
                // editing these lines.
                app.health.support.ComposeUtils.showSkeletonLoader(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 15:
                com.bumptech.glide.e_2.b(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 16:
                com.bumptech.glide.f_2.a(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 17:
                EditorWebSocket.consentAnimation(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 18:
                DefaultViewModelFactories.placeholderBlock(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 19:
                SharedUtils.WelviTixTag(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 20:
                app.health.support.ComposeUtils.ConsentAnimation(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 21:
                DocumentPreviewKt.LoadingIndicator(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 22:
                com.bumptech.glide.c_2.d(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 23:
                com.bumptech.glide.c_2.b(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 24:
                DisabledOptionFragment.optionRow(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 25:
                // This is app.firestore.value.AppUtils, not the imported app.common.AppUtils that
                // selectors 9 and 10 use.
                app.firestore.value.AppUtils.LoadingIndicator(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 26:
                ProfileUi.SkeletonRows(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 27:
                ProfileUi.ShimmerPlaceholder(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            case 28:
                AppUiUtils.NeedHelpSection(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
            // Selector 29 and above, and any negative selector, end here.
            default:
                SharedUtils.NoResultsContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
