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

import yp.D_2;

public final class ChatComposables implements Np.n_2 {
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
        R0.o_2 modifier = R0.o_2.b;
        // Each static instance above carries one of these indices; keep the constants and cases in
        // step.
        switch(this.index) {
            case 0:
                F0.o_2 composer = (F0.o_2) composerValue;
                // If the masked change flags equal 2 and F() returns true, U() is called and
                // nothing is drawn.
                if ((0b1011 & $changed) == 2) {
                    F0.s_2 skippingComposer = (F0.s_2) composer;
                    if (skippingComposer.F()) {
                        skippingComposer.U();
                        return D_2.a;
                    }
                }

                d1.c_2 icon = f6.f_2.B(DrawableResources.ic_back_arrow_dark, composer, 0);
                long tint = ThemeColors.PRIMARY_NOT_EMPTY;
                // From API 29 the filter comes from Y0.o_2; older versions build a
                // PorterDuffColorFilter. Both get the same tint and mode 5.
                Y0.n_2 colorFilter = new Y0.n_2(tint, 5, Build.VERSION.SDK_INT >= 29 ? Y0.o_2.a.a(tint, 5) : new PorterDuffColorFilter(Q_2.K(tint), Q_2.N(5)));
                // Back arrow at size 20, tinted with PRIMARY_NOT_EMPTY.
                i1.c_2.i(icon, null, androidx.compose.foundation.layout.d_2.q(modifier, 20), null, null, 0.0F, colorFilter, composer, 0b00_0000_0001_1011_1000, 56);
                return D_2.a;
            case 1:
                composer = (F0.o_2) composerValue;
                if ((0b1011 & $changed) == 2) {
                    F0.s_2 skippingComposer = (F0.s_2) composer;
                    if (skippingComposer.F()) {
                        skippingComposer.U();
                        return D_2.a;
                    }
                }
                String title = i1.c_2.K(composer, StringResources.start_new_chat);
                // Title text in PRIMARY_VARIANT with the LABEL style.
                C8.b(title, null, ThemeColors.PRIMARY_VARIANT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.LABEL, composer, 0, 0, 65530);
                return D_2.a;
            case 2:
                composer = (F0.o_2) composerValue;
                if ((0b1011 & $changed) == 2 && ((F0.s_2) composer).F()) {
                    ((F0.s_2) composer).U();
                    return D_2.a;
                } else {
                    // Send icon at size 40 with no color filter, unlike the back arrow.
                    i1.c_2.i(f6.f_2.B(DrawableResources.ic_bot_send, composer, 0), null, androidx.compose.foundation.layout.d_2.q(modifier, 40), null, null, 0.0F, null, composer, 0b00_0000_0001_1011_1000, 120);
                    return D_2.a;
                }
            default:
                composer = (F0.o_2) composerValue;
                if ((0b1011 & $changed) == 2) {
                    F0.s_2 skippingComposer = (F0.s_2) composer;
                    if (skippingComposer.F()) {
                        skippingComposer.U();
                        return D_2.a;
                    }
                }
                // Chevron at size 16.
                J3_2.a(f6.f_2.B(DrawableResources.ic_chevron_right_regular, composer, 0), null, androidx.compose.foundation.layout.d_2.q(modifier, 16), 0L, composer, 0b00_0000_0001_1011_1000, 8);
                return D_2.a;
        }
    }
}
