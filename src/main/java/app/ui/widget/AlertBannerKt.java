package app.ui.widget;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto;

import style.Borders;
import theme.ColorPalette;

public abstract class AlertBannerKt {
    /**
     * Draws the banner as a bordered card. Bit 0 of defaults means the caller left modifier out.
     */
    public static final void AlertBanner(R0.r_2 modifier, CartDto.Data.Cart.AlertBanner alertBanner, F0.o_2 composer, int changed, int defaults) {
        F0.s_2 composerImpl = (F0.s_2) composer;
        composerImpl.c0(1906883310);
        if ((defaults & 1) != 0) {
            modifier = R0.o_2.b;
        }
        // A null banner draws nothing but still registers a restart block with index 0, so the
        // call runs again when recomposed.
        if (alertBanner == null) {
            F0.v0_2 scope = composerImpl.v();
            if (scope != null) {
                scope.d = new AlertBannerBlock(modifier, alertBanner, changed, defaults, 0);
                return;
            }
            return;
        }
        Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
        R0.r_2 fillModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f);
        // Border stroke of width 1 in the banner border colour.
        c0.v_2 border = Borders.stroke(ColorPalette.bannerBorder, 1);
        M6.q_2.e(fillModifier, o0.g_2.c(8), 0L, border, 0.0f, N0.b_2.c(1110231915, composerImpl, new AlertBannerView(alertBanner, context)), composerImpl, 1572864, 44);
        // After drawing, the restart block uses index 1. It repeats the same call as index 0.
        F0.v0_2 endScope = composerImpl.v();
        if (endScope != null) {
            endScope.d = new AlertBannerBlock(modifier, alertBanner, changed, defaults, 1);
        }
    }
}
