package app.ui.widget;

import D0.C8;
import D0.J3_2;

import kotlin.Unit;

import app.resources7.DrawableIds;
import app.resources7.ResourceIds;

import androidx.compose.runtime.ComposerImpl;

import app.typography.TextStyles;

public final class ShareButtonContent implements kotlin.jvm.functions.Function2 {
    /**
     * Kinds 0 and 2 draw the same share-now text, while kinds 1 and 3 draw the same brand-colour
     * share icon; the alternate instances exist only for the second lambda holder.
     */
    public static final ShareButtonContent INSTANCE = new ShareButtonContent(0);
    public static final ShareButtonContent shareIcon = new ShareButtonContent(1);
    public static final ShareButtonContent shareTextAlt = new ShareButtonContent(2);
    public static final ShareButtonContent shareIconAlt = new ShareButtonContent(3);
    // Even kinds draw the "share now" text, odd kinds the share icon
    public final int kind;

    public ShareButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                // Draws unless the masked changed flags equal 2 while the composer is skipping, in
                // which case the group is skipped.
                if ((((Number) changed).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    C8.b(i1.c_2.K(composer, ResourceIds.share_now), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body14, composer, 0, 0, 65534);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerValue;
                if ((((Number) changed).intValue() & 11) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    J3_2.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.ic_share_brand_color, composer2, 0), "", null, 0L, composer2, 56, 12);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerValue;
                if ((((Number) changed).intValue() & 11) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    C8.b(i1.c_2.K(composer3, ResourceIds.share_now), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body14, composer3, 0, 0, 65534);
                    break;
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                    break;
                }
            // Kind 3 lands here, and so does any other value outside 0 to 2, so an unknown kind
            // draws the icon rather than failing.
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerValue;
                if ((((Number) changed).intValue() & 11) != 2 || !((ComposerImpl) composer4).getSkipping()) {
                    J3_2.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.ic_share_brand_color, composer4, 0), "", null, 0L, composer4, 56, 12);
                    break;
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
