/*
 * Draws a bordered container around an alert banner from the cart response, using AlertBannerView
 * as its content. The body sits in a restart group. Every exit ends that group and, if a scope is
 * returned, registers an AlertBannerBlock so Compose can call AlertBanner again with the same
 * arguments.
 */
package app.ui.widget;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto;

import style.Borders;
import app.theme.ColorPalette;

public abstract class AlertBannerKt {
    public static final void AlertBanner(androidx.compose.ui.Modifier modifier, CartDto.Data.Cart.AlertBanner alertBanner, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1906883310);
        // Bit 1 of defaults means the caller omitted the modifier, so the empty Modifier.Companion
        // is used.
        if ((defaults & 1) != 0) {
            modifier = androidx.compose.ui.Modifier.Companion;
        }
        // A null banner draws nothing, but the restart group must still be closed, and a restart
        // block (index 0) is still registered.
        if (alertBanner == null) {
            androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new AlertBannerBlock(modifier, alertBanner, changed, defaults, 0));
                return;
            }
            return;
        }
        // The Android Context is read from the composition locals so AlertBannerView can use it.
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f);
        // The border uses the banner border colour at width 1.
        c0.v_2 border = Borders.stroke(ColorPalette.bannerBorder, 1);
        // The content is wrapped in a remembered composable lambda keyed 1110231915, so the
        // AlertBannerView instance is tied to this call site.
        M6.q_2.e(fillModifier, o0.g_2.c(8), 0L, border, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1110231915, true, new AlertBannerView(alertBanner, context)), composerImpl, 1572864, 44);
        androidx.compose.runtime.ScopeUpdateScope endScope = composerImpl.endRestartGroup();
        if (endScope != null) {
            // This registration (index 1) marks the normal path, after the bordered container was
            // emitted.
            endScope.updateScope(new AlertBannerBlock(modifier, alertBanner, changed, defaults, 1));
        }
    }
}
