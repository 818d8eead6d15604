package app.chat.patients;

import D0.C8;
import D0.J3_2;

import Y0.Q_2;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import colors.ThemeColors;

import app.resources10.DrawableResources;
import app.resources10.StringResources;

import app.typography.TextStyles;

import kotlin.Unit;

public final class ChatComposables implements kotlin.jvm.functions.Function2 {
    public static final ChatComposables BACK_BUTTON = new ChatComposables(0);
    public static final ChatComposables NEW_CHAT_TITLE = new ChatComposables(1);
    public static final ChatComposables SEND_BUTTON = new ChatComposables(2);
    /**
     * This index reaches the default branch. Any index other than 0 to 2 also draws the chevron.
     */
    public static final ChatComposables CHEVRON_ICON = new ChatComposables(3);

    public ChatComposables(int id) {
        this.index = id;
    }

    public final int index;

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        int $changed = ((Number) changed).intValue();
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // Each static instance above carries one of these indices; keep the constants and cases in
        // step.
        switch(this.index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                // If the masked change flags equal 2 and F() returns true, U() is called and
                // nothing is drawn.
                if ((0b1011 & $changed) == 2) {
                    androidx.compose.runtime.ComposerImpl skippingComposer = (androidx.compose.runtime.ComposerImpl) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }

                androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.ic_back_arrow_dark, composer, 0);
                long tint = ThemeColors.PRIMARY_NOT_EMPTY;
                // From API 29 the filter comes from Y0.o_2; older versions build a
                // PorterDuffColorFilter. Both get the same tint and mode 5.
                Y0.n_2 colorFilter = new Y0.n_2(tint, 5, Build.VERSION.SDK_INT >= 29 ? Y0.o_2.a.a(tint, 5) : new PorterDuffColorFilter(Q_2.K(tint), Q_2.N(5)));
                // Back arrow at size 20, tinted with PRIMARY_NOT_EMPTY.
                androidx.compose.foundation.ImageKt.Image(icon, null, androidx.compose.foundation.layout.d_2.q(modifier, 20), null, null, 0.0F, colorFilter, composer, 0b00_0000_0001_1011_1000, 56);
                return Unit.INSTANCE;
            case 1:
                composer = (androidx.compose.runtime.Composer) composerValue;
                if ((0b1011 & $changed) == 2) {
                    androidx.compose.runtime.ComposerImpl skippingComposer = (androidx.compose.runtime.ComposerImpl) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String title = i1.c_2.K(composer, StringResources.start_new_chat);
                // Title text in PRIMARY_VARIANT with the LABEL style.
                C8.b(title, null, ThemeColors.PRIMARY_VARIANT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.LABEL, composer, 0, 0, 65530);
                return Unit.INSTANCE;
            case 2:
                composer = (androidx.compose.runtime.Composer) composerValue;
                if ((0b1011 & $changed) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    // Send icon at size 40 with no color filter, unlike the back arrow.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.ic_bot_send, composer, 0), null, androidx.compose.foundation.layout.d_2.q(modifier, 40), null, null, 0.0F, null, composer, 0b00_0000_0001_1011_1000, 120);
                    return Unit.INSTANCE;
                }
            default:
                composer = (androidx.compose.runtime.Composer) composerValue;
                if ((0b1011 & $changed) == 2) {
                    androidx.compose.runtime.ComposerImpl skippingComposer = (androidx.compose.runtime.ComposerImpl) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Chevron at size 16.
                J3_2.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.ic_chevron_right_regular, composer, 0), null, androidx.compose.foundation.layout.d_2.q(modifier, 16), 0L, composer, 0b00_0000_0001_1011_1000, 8);
                return Unit.INSTANCE;
        }
    }
}
