/*
 * Composable body shared by four singleton instances that differ only in kind. Each instance
 * checks the Compose skip condition and, when not skipping, draws either the share-now text or the
 * share brand icon. ShareButtonLambdas and ShareIconLambdas wrap these singletons in
 * ComposableLambdaImpl.
 */
package app.ui.widget;


import kotlin.Unit;

import app.resources7.DrawableIds;
import app.resources7.ResourceIds;

import androidx.compose.runtime.ComposerImpl;

import app.typography.TextStyles;

public final class ShareButtonContent implements kotlin.jvm.functions.Function2 {
    /**
     * Kind 0, wrapped by shareNowLambda.
     */
    public static final ShareButtonContent INSTANCE = new ShareButtonContent(0);
    /**
     * Kind 1, wrapped by shareBrandLambda.
     */
    public static final ShareButtonContent shareIcon = new ShareButtonContent(1);
    /**
     * Kind 2, wrapped by shareNowLambdaAlt.
     */
    public static final ShareButtonContent shareTextAlt = new ShareButtonContent(2);
    /**
     * Kind 3, wrapped by shareBrandLambdaAlt.
     */
    public static final ShareButtonContent shareIconAlt = new ShareButtonContent(3);
    // Even kinds draw the "share now" text, odd kinds the share icon
    public final int kind;

    public ShareButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        // Only 0, 1 and 2 have their own cases; kind 3 and any other value fall to default and
        // draw the icon.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                // Each case redraws unless the masked changed flags equal 2 and the composer is
                // skipping, in which case it calls skipToGroupEnd.
                if ((((Number) changed).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The 0 passed to ShareNowText and ShareBrandIcon is the changed-flags
                    // argument for the inner composable.
                    ShareButtonPartsKt.ShareNowText(composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerValue;
                if ((((Number) changed).intValue() & 11) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    ShareButtonPartsKt.ShareBrandIcon(composer2, 0);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerValue;
                if ((((Number) changed).intValue() & 11) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    ShareButtonPartsKt.ShareNowText(composer3, 0);
                    break;
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                    break;
                }
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerValue;
                if ((((Number) changed).intValue() & 11) != 2 || !((ComposerImpl) composer4).getSkipping()) {
                    ShareButtonPartsKt.ShareBrandIcon(composer4, 0);
                    break;
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                    break;
                }
        }
        // Every case breaks out of the switch, so each call draws or skips exactly once.
        return Unit.INSTANCE;
    }
}
